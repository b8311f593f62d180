/*
 * Relays a dialog's dismissal to ExpressFeedActivity.onDialogDismissed, together with the activity
 * and item list captured at creation.
 */
package com.garrorix.highgarden.ui.feedback;

import android.content.DialogInterface;

import java.util.List;

final class ExpressFeedDismissListener implements DialogInterface.OnDismissListener {


    private final ExpressFeedActivity activity;
    /**
     * This holds the caller's own list object, not a copy. Any change made to that list before
     * dismissal is what the handler receives.
     */
    private final List items;

    private ExpressFeedDismissListener(ExpressFeedActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    public static DialogInterface.OnDismissListener create(ExpressFeedActivity activity, List items) {
        return new ExpressFeedDismissListener(activity, items);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ExpressFeedActivity.onDialogDismissed(activity, items, dialog);
    }
}
