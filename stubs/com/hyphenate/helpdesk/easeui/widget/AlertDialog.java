// Stand-in for the Easemob customer-service (Kefu) easeui module, which no registry serves: a confirm dialog that reports the choice.
package com.hyphenate.helpdesk.easeui.widget;

import android.content.Context;
import android.os.Bundle;

public class AlertDialog {

    private final Context context;
    private final int titleResId;
    private final int messageResId;
    private final Bundle bundle;
    private final AlertDialogUser user;
    private final boolean showCancel;

    public AlertDialog(Context context, int titleResId, int messageResId, Bundle bundle, AlertDialogUser user, boolean showCancel) {
        this.context = context;
        this.titleResId = titleResId;
        this.messageResId = messageResId;
        this.bundle = bundle;
        this.user = user;
        this.showCancel = showCancel;
    }

    public void show() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context)
                .setTitle(titleResId)
                .setMessage(messageResId)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> user.onResult(true, bundle));
        if (showCancel) {
            builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> user.onResult(false, bundle));
        }
        builder.show();
    }

    public interface AlertDialogUser {
        void onResult(boolean confirmed, Bundle bundle);
    }
}
