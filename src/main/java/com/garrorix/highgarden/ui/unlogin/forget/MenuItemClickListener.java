/*
 * Toolbar menu listener for ForgetPasswordMainActivity: it calls submit when action_next is picked
 * and ignores every other item.
 */
package com.garrorix.highgarden.ui.unlogin.forget;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.garrorix.highgarden.R;

final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {

    private final ForgetPasswordMainActivity activity;

    private MenuItemClickListener(ForgetPasswordMainActivity activity) {
        this.activity = activity;
    }

    public static Toolbar.OnMenuItemClickListener create(ForgetPasswordMainActivity activity) {
        return new MenuItemClickListener(activity);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_next:
                activity.submit();
                break;
            default:
                break;
        }
        // Returns false for every item, action_next included.
        return false;
    }
}
