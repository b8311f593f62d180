/*
 * Shows a verification-code prompt whose picture arrives as a base64 PNG string, and hands the
 * typed code to a callback on confirm. createDialog shows the dialog before touching its title and
 * image views, then decodes the image. When no bitmap results, the dialog is dismissed but still
 * returned.
 */
package com.garrorix.highgarden.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.app.AlertDialog;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrorix.highgarden.R;

public class PhoneVerifyCodeDialog {

    /**
     * Not assigned by this class. The confirm handler reads the input field of its own dialog
     * when clicked, not when the dialog is built.
     */
    static EditText inputField;

    private PhoneVerifyCodeDialog() {
    }

    public static Dialog createDialog(Context context, String base64ImageData,
                                      final VerifyDialogCallback callback) {
        // show() is used rather than create() because a layout passed by resource id is only
        // inflated once the dialog is shown, and the window lookups below need those views.
        Dialog dialog = new AlertDialog.Builder(context, R.style.PhoneVerifyDialog)
                .setView(R.layout.dialog_layout_phone_verify)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EditText field = (EditText) ((Dialog) dialog).findViewById(R.id.verify_edit_text);
                        // The field is read from the clicked dialog at click time; a missing field
                        // gives an empty string, so the callback never receives null.
                        String verify = (field != null) ? field.getText().toString() : null;
                        if (verify == null) {
                            verify = "";
                        }
                        callback.onCodeEntered(verify);
                    }
                })
                .setNegativeButton("取消", null)
                .show();

        TextView dialogTitle = (TextView) dialog.getWindow().findViewById(R.id.dialog_title_text);
        dialogTitle.setText("请输入验证码");


        Bitmap bitmap = null;
        try {
            // Strips a data-URL prefix so input with or without it decodes the same. A null input
            // throws here and bad base64 throws in decode; both are caught and leave bitmap null,
            // and bytes that are not an image also give a null bitmap.
            base64ImageData = base64ImageData.replace("data:image/png;base64,", "");
            byte[] decodedString = Base64.decode(base64ImageData, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ImageView verifyCodeImage = (ImageView) dialog.getWindow().findViewById(R.id.verify_code_image);
        if (bitmap != null) {
            verifyCodeImage.setImageBitmap(bitmap);
        } else {
            dialog.dismiss();
        }

        return dialog;
    }

    public interface VerifyDialogCallback {
        void onCodeEntered(String text);
    }
}
