/*
 * Single-pane activity whose only content is a fresh UserPassFragment; its release() injects
 * through the component instance.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.support.v4.app.Fragment;

import com.garrorix.highgarden.ui.base.SinglePaneActivity;

public class UserPassListActivity extends SinglePaneActivity {
    @Override
    protected Fragment createFragment() {
        return UserPassFragment.newInstance();
    }

    @Override
    public void release() {
        getComponentInstance().inject(this);
    }
}
