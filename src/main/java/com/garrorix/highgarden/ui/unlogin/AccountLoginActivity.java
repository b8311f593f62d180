/*
 * Single-pane host whose createFragment returns a new AccountLoginFragment; release injects this
 * activity's fields through getComponentInstance().
 */
package com.garrorix.highgarden.ui.unlogin;

import android.support.v4.app.Fragment;

import com.garrorix.highgarden.ui.base.SinglePaneActivity;
import com.garrorix.highgarden.ui.unlogin.account.AccountLoginFragment;

/**
 * 用户名登录
 */
public class AccountLoginActivity extends SinglePaneActivity {

    @Override
    public void release() {
        getComponentInstance().inject(this);
    }

    @Override
    protected Fragment createFragment() {
        return AccountLoginFragment.newInstance();
    }
}
