/*
 * ButterKnife binding for UserBindPhoneActivity. The constructor looks up the four views by id and
 * fails if a required view is missing or has the wrong type. It routes clicks on the code and
 * confirm buttons to target.onClick through debouncing listeners, while unbind clears the fields
 * and listeners and may run only once.
 */
package com.garrorix.highgarden.ui.bind;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class UserBindPhoneActivity_ViewBinding implements Unbinder {
  private UserBindPhoneActivity target;

  /**
   * Kept so that unbind can remove the click listeners.
   */
  private View buttonCodeView;

  private View buttonConfirmView;

  public UserBindPhoneActivity_ViewBinding(final UserBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editPhone'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_code, "field 'buttonCode' and method 'onClick'");
    target.buttonCode = Utils.castView(view, R.id.button_code, "field 'buttonCode'", TextView.class);
    buttonCodeView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.button_confirm, "method 'onClick'");
    buttonConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UserBindPhoneActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.editCode = null;
    target.buttonCode = null;
    target.toolbar = null;

    buttonCodeView.setOnClickListener(null);
    buttonCodeView = null;
    buttonConfirmView.setOnClickListener(null);
    buttonConfirmView = null;
  }
}
