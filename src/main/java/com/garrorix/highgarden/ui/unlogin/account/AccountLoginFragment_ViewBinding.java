/*
 * Connects AccountLoginFragment to its layout: it looks up the toolbar and both text fields, and
 * routes clicks on four views to the fragment's onClick. unbind reverses this and can run only
 * once.
 */
package com.garrorix.highgarden.ui.unlogin.account;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class AccountLoginFragment_ViewBinding implements Unbinder {

    private AccountLoginFragment fragment;
    private View viewForgetPassword;
    private View viewLoginButton;
    private View viewWeibo;

    /**
     * Each lookup throws when its id is missing or the view has the wrong type, and the
     * description string names the field or method in that error.
     */
    public AccountLoginFragment_ViewBinding(final AccountLoginFragment fragment, View source) {
        this.fragment = fragment;
        View view;
        fragment.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        fragment.loginEmailEdittext = Utils.findRequiredViewAsType(source, R.id.login_email_edittext, "field 'loginEmailEdittext'", EditText.class);
        fragment.loginPasswordEdittext = Utils.findRequiredViewAsType(source, R.id.login_password_edittext, "field 'loginPasswordEdittext'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_forget_password_textview, "method 'onClick'");
        viewForgetPassword = view;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap does not call
        // onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_button, "method 'onClick'");
        viewLoginButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.regist_weibo_textview, "method 'onClick'");
        viewWeibo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.regist_qq_textview, "method 'onClick'");
        viewWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onClick(p0);
            }
        });
    }

    /**
     * Declared after the constructor, but fields are initialized before the constructor body runs,
     * so the assignment above is kept.
     */
    private View viewWechat;

    @Override
    public void unbind() {
        AccountLoginFragment target = fragment;
        // Clearing fragment first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;

        target.toolbar = null;
        target.loginEmailEdittext = null;
        target.loginPasswordEdittext = null;

        // Removing the listeners means the views no longer keep a reference to the fragment.
        viewForgetPassword.setOnClickListener(null);
        viewForgetPassword = null;
        viewLoginButton.setOnClickListener(null);
        viewLoginButton = null;
        viewWeibo.setOnClickListener(null);
        viewWeibo = null;
        viewWechat.setOnClickListener(null);
        viewWechat = null;
    }
}
