/*
 * Handles toolbar menu clicks on the pay success screen. The finish item opens HomeActivity with
 * FLAG_ACTIVITY_CLEAR_TOP, which clears activities above an existing home instance, and then
 * finishes this activity.
 */
package com.garrorix.highgarden.ui.order.payment.result;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.HomeActivity;

final class PaySuccessMenuListener implements Toolbar.OnMenuItemClickListener {

    private final PaySuccessActivity activity;

    private PaySuccessMenuListener(PaySuccessActivity activity) {
        this.activity = activity;
    }

    public static Toolbar.OnMenuItemClickListener create(PaySuccessActivity activity) {
        return new PaySuccessMenuListener(activity);
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_finish) {
            Intent intent = new Intent(activity, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }
        // Returns true for every item, so items other than finish are consumed without effect.
        return true;
    }
}
