/*
 * Single-pane activity hosting OrderListFragment, with its own Back key handling. Unless started
 * with the boolean extra extra_is_from_profile set true, Back first starts ProfileActivity with
 * reorder-to-front and clear-top flags, then closes this screen. Any other key goes to the default
 * handling.
 */
package com.garrorix.highgarden.ui.order;

import android.app.Fragment;
import android.content.Intent;
import android.view.KeyEvent;

import com.garrorix.highgarden.ui.base.SimpleSinglePaneActivity;
import com.garrorix.highgarden.ui.profile.ProfileActivity;

public class OrderListActivity extends SimpleSinglePaneActivity {
    @Override
    protected Fragment createFragment() {
        return new OrderListFragment();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!getIntent().getBooleanExtra("extra_is_from_profile", false)) {
                // Not opened from the profile: bring the profile screen back
                Intent profile = new Intent(OrderListActivity.this, ProfileActivity.class);
                profile.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                profile.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(profile);
            }
            // Runs in both branches, so this activity closes even after the profile screen has
            // been started.
            onBackPressed();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        // Reached only for Back, which reports the key as not consumed despite the handling above.
        return false;
    }
}
