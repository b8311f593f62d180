/*
 * Connects an AccountLoginFragment to its inflated layout. The binding method fills four view
 * fields on the fragment and attaches click listeners that call sinaBind, weixinBind and
 * loginWithAccount. The three clicked views are kept on the returned ViewUnbinder. Unbinding later
 * nulls the fragment's view fields and detaches those listeners, so the result must be held until
 * the views are torn down, and unbound only once.
 */
package com.garrorix.highgarden.ui.unlogin;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class AccountLoginFragment$$ViewBinder<T extends AccountLoginFragment> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder a(butterknife.internal.Finder finder, T target, Object source) {
    // The holder is created before any lookup so each clicked view can be recorded on it as its
    // listener is attached; unbindFields needs all three set.
    ViewUnbinder<T> unbinder = createHolder(target);
    View view;
    view = finder.a(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.a(view, R.id.toolbar, "field 'toolbar'");
    view = finder.a(source, R.id.login_email_edittext, "field 'loginEmailEdittext'");
    target.loginEmailEdittext = finder.a(view, R.id.login_email_edittext, "field 'loginEmailEdittext'");
    view = finder.a(source, R.id.login_password_edittext, "field 'loginPasswordEdittext'");
    target.loginPasswordEdittext = finder.a(view, R.id.login_password_edittext, "field 'loginPasswordEdittext'");
    view = finder.a(source, R.id.login_forget_password_textview, "field 'loginForgetPasswordTextview'");
    target.loginForgetPasswordTextview = finder.a(view, R.id.login_forget_password_textview, "field 'loginForgetPasswordTextview'");
    // The view is kept on the unbinder because the fragment has no field for it; without this the
    // listener could not be removed on unbind.
    view = finder.a(source, R.id.regist_weibo_textview, "method 'sinaBind'");
    unbinder.sinaButton = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sinaBind();
      }
    });
    // Clicks on the view with id regist_qq_textview go to weixinBind, the Weixin login entry.
    view = finder.a(source, R.id.regist_qq_textview, "method 'weixinBind'");
    unbinder.weixinButton = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weixinBind();
      }
    });
    view = finder.a(source, R.id.login_button, "method 'loginWithAccount'");
    unbinder.loginButton = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginWithAccount();
      }
    });
    return unbinder;
  }

  protected ViewUnbinder<T> createHolder(T target) {
    return new ViewUnbinder<T>(target);
  }

  /**
   * Holds the fragment from binding until unbind; target becoming null marks the bindings as
   * cleared.
   */
  protected static class ViewUnbinder<T extends AccountLoginFragment> implements Unbinder {
    private T target;

    View sinaButton;

    View weixinButton;

    View loginButton;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of touching the fragment again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.toolbar = null;
      target.loginEmailEdittext = null;
      target.loginPasswordEdittext = null;
      target.loginForgetPasswordTextview = null;

      // These three fields are set during binding, so they are non-null whenever target is.
      sinaButton.setOnClickListener(null);
      weixinButton.setOnClickListener(null);
      loginButton.setOnClickListener(null);
    }
  }
}
