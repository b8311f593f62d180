/*
 * Builds the alert shown when a newer version is found and routes its two user signals to one
 * caller-supplied callback: the positive button asks for a download, and a checkbox in the
 * inflated layout reports reminder toggles. The dialog is only created, not shown, so the caller
 * must call show() itself.
 */
package com.garrorix.highgarden.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.garrorix.highgarden.R;

public class CheckUpdateDialog {
    private CheckUpdateDialog() {
    }


    public static Dialog createUpdateDialog(Context context, final UpdateDialogCallback callback) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_check_version_layout, null);
        // Padding is applied on the left and right only; top and bottom stay 0.
        int horizontalPadding = context.getResources().getDimensionPixelOffset(R.dimen.dialog_padding_horizontal);

        AlertDialog dialog = new AlertDialog.Builder(context, R.style.PhoneVerifyDialog)
                .setTitle(R.string.find_new_version)
                .setView(view, horizontalPadding, 0, horizontalPadding, 0)
                .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onDownload();
                    }
                })
                .setNegativeButton("以后再说", null)
                .create();
        ((CheckBox)view.findViewById(R.id.check_box_update)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Fires on every toggle, not on dismissal, so the caller sees each change and
                // should keep the last value.
                callback.onRemindChanged(isChecked);
            }
        });
        return dialog;
    }

    public interface UpdateDialogCallback{
        void onRemindChanged(boolean isChecked);
        void onDownload();
    }
}
