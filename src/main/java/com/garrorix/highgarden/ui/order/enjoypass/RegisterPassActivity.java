/*
 * Single-pane screen hosting RegisterPassFragment; release injects this activity from its
 * component instance.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.support.v4.app.Fragment;

import com.garrorix.highgarden.ui.base.SinglePaneActivity;

public class RegisterPassActivity extends SinglePaneActivity {

    @Override
    public void release() {
        this.getComponentInstance().inject(this);
    }

    @Override
    protected Fragment createFragment() {
        return RegisterPassFragment.newInstance();
    }
}
