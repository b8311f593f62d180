/*
 * Connects PhoneFragment to its inflated layout. bind looks up five views by id, casts them into
 * the fragment's fields, and routes clicks on the send-code button to sendVerifyCode through a
 * debouncing listener. unbind nulls the same five fields. Each lookup is required, so a layout
 * that lacks any of these ids fails with the quoted field description.
 */
package com.garrorix.highgarden.ui.purchase.create;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garrorix.highgarden.R;

/**
 * View Binder
 */
public class PhoneFragment$$ViewBinder<T extends PhoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.rootView = finder.findRequiredView(source, R.id.phone_layout, "field 'rootView'");
    target.inputPhoneView = finder.castView(finder.findRequiredView(source, R.id.input_phone, "field 'inputPhoneView'"), R.id.input_phone, "field 'inputPhoneView'");
    // The same looked-up view serves both as the sendCodeView field and as the click target.
    view = finder.findRequiredView(source, R.id.send_verify_code, "field 'sendCodeView' and method 'sendVerifyCode'");
    target.sendCodeView = finder.castView(view, R.id.send_verify_code, "field 'sendCodeView'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.sendVerifyCode();
        }
      });
    target.inputVerifyCode = finder.castView(finder.findRequiredView(source, R.id.input_verify_code, "field 'inputVerifyCode'"), R.id.input_verify_code, "field 'inputVerifyCode'");
    target.loginTipView = finder.castView(finder.findRequiredView(source, R.id.login_tip, "field 'loginTipView'"), R.id.login_tip, "field 'loginTipView'");
  }

  /**
   * Only the field references are cleared. The click listener stays attached to the button view
   * itself.
   */
  @Override public void unbind(T target) {
    target.rootView = null;
    target.inputPhoneView = null;
    target.sendCodeView = null;
    target.inputVerifyCode = null;
    target.loginTipView = null;
  }
}
