/*
 * Plain toolbar navigation listener for the pay screen, without debouncing. It sends the tap into
 * the activity's own back handling, so both ways out follow one path.
 */
package com.garrorix.highgarden.ui.purchase;

import android.view.View;

/**
 * The toolbar back arrow behaves exactly like the system back key.
 */
class PayActivityBackClickListener implements View.OnClickListener {
    final PayActivity activity;

    PayActivityBackClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
