/*
 * Single-pane cart screen whose fragment is a new CartFragment; its release override injects the
 * activity through getComponentInstance().
 */
package com.garrorix.highgarden.ui.cart;

import android.support.v4.app.Fragment;

import com.garrorix.highgarden.ui.base.SinglePaneActivity;

/**
 * 购物车主界面
 */
public class CartListActivity extends SinglePaneActivity {

    @Override
    protected Fragment createFragment() {
        return CartFragment.newInstance();
    }

    @Override
    public void release() {
        getComponentInstance().inject(this);
    }
}
