/*
 * Adapts an ExpressRefundActivity to a Toolbar.OnMenuItemClickListener by delegating each menu tap
 * to handleMenuItem.
 */
package com.garrorix.highgarden.ui.order.refund;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class ExpressRefundMenuItemListener implements Toolbar.OnMenuItemClickListener {

    private final ExpressRefundActivity activity;

    private ExpressRefundMenuItemListener(ExpressRefundActivity activity) {
        this.activity = activity;
    }

    public static Toolbar.OnMenuItemClickListener create(ExpressRefundActivity activity) {
        return new ExpressRefundMenuItemListener(activity);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The activity's boolean goes back to the toolbar unchanged and decides whether the tap
        // counts as handled.
        return activity.handleMenuItem(menuItem);
    }
}
