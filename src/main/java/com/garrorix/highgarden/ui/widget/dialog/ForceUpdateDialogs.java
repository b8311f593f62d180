/*
 * Builds an alert that outside taps cannot close, with one positive action, and reports either
 * that action or a cancel to a ForceUpdateListener. createForceUpdateDialog wires two anonymous
 * callbacks to the listener and returns the dialog unshown, so the caller decides when to show it.
 */
package com.garrorix.highgarden.ui.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.garrorix.highgarden.R;

/**
 * 强制更新对话框
 */
public class ForceUpdateDialogs {

    /**
     * 强制更新对话框
     */
    public static Dialog createForceUpdateDialog(Context context, final String url,
                                                 final ForceUpdateListener listener) {

        // The positive label depends only on whether url is null: null gives the download label,
        // and any non-null string, even an empty one, gives the install label. The same url is
        // then handed back unchanged to onDownload.
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
                .setTitle(R.string.force_update_dialog_title)
                .setMessage(R.string.force_update_sub_title)
                .setPositiveButton(url == null ? R.string.download : R.string.install,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // The listener is only dereferenced here and in onCancel, so a
                                // null listener fails only when the user acts, not at creation.
                                listener.onDownload(url);
                            }
                        })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        listener.onCancel();
                    }
                })
                .create();


        // Outside taps are ignored; a cancel such as the back key reports through onCancel
        // without the URL.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    /**
     * onDownload receives the url exactly as it was passed to createForceUpdateDialog, which may
     * be null.
     */
    public interface ForceUpdateListener {

        void onDownload(String url);

        void onCancel();
    }


}
