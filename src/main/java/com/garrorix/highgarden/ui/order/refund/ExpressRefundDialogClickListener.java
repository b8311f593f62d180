/*
 * Wraps an ExpressRefundActivity as a DialogInterface.OnClickListener; each dialog press goes
 * unchanged, dialog and index, to the activity's handleDialogClick.
 */
package com.garrorix.highgarden.ui.order.refund;

import android.content.DialogInterface;

final class ExpressRefundDialogClickListener implements DialogInterface.OnClickListener {

    private final ExpressRefundActivity activity;

    private ExpressRefundDialogClickListener(ExpressRefundActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(ExpressRefundActivity activity) {
        return new ExpressRefundDialogClickListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // i is the button or item index Android reports for the press.
        activity.handleDialogClick(dialogInterface, i);
    }
}
