/*
 * Builds the dialog shown after a successful share: a borderless, 295dp-wide window holding the
 * given text, with close and OK buttons. Both buttons dismiss the dialog and report a cancel to
 * the optional listener. The same listener is also set as the dialog's own cancel listener, so
 * back-press and outside-touch cancels reach it too. The caller is responsible for showing the
 * dialog.
 */
package com.garrorix.highgarden.core.share;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.AppUtils;

public class ShareSuccessDialog {

    public static Dialog createShareSuccessDialog(Context context, String dialogContent, DialogInterface.OnCancelListener cancelListener) {
        Dialog dialog = new Dialog(context);
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_share_success);
        Window window = dialog.getWindow();
        if (window != null) {
            // Fully transparent background, so only the layout's own shapes are visible and not
            // the default window frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        TextView textView = (TextView) dialog.findViewById(R.id.text_share_get_coupon);
        // A null dialogContent gives an empty text view.
        textView.setText(dialogContent);

        dialog.findViewById(R.id.image_dialog_close).setOnClickListener(CloseClickListener.create(dialog, cancelListener));
        dialog.findViewById(R.id.button_ok).setOnClickListener(OkClickListener.create(dialog, cancelListener));

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The width is fixed in density-independent pixels, converted for the current screen. The
        // height follows the content.
        lp.width = (int) AppUtils.dpToPx(context.getResources(), 295);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        // With a null listener, the buttons only dismiss, and cancelling the dialog reports
        // nothing.
        if (cancelListener != null) {
            dialog.setOnCancelListener(cancelListener);
        }
        return dialog;
    }

}
