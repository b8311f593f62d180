/*
 * Connects ForgetPasswordPhoneActivity's toolbar, send button and both edit texts to their views,
 * and routes clicks on the send button to onVerificationCodeButtonClicked; unbind undoes both.
 */
package com.garrorix.highgarden.ui.unlogin.forget;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ForgetPasswordPhoneActivity_ViewBinding implements Unbinder {
  private ForgetPasswordPhoneActivity target;

  /**
   * Kept so that unbind can remove the click listener after clearing the target's fields.
   */
  private View verificationCodeButtonView;

  public ForgetPasswordPhoneActivity_ViewBinding(final ForgetPasswordPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One lookup serves both the field and the click method, so the description names both for the
    // error raised when the id is absent; castView then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.forget_password_verification_code_button, "field 'getVerificationCode' and method 'onVerificationCodeButtonClicked'");
    target.getVerificationCode = Utils.castView(view, R.id.forget_password_verification_code_button, "field 'getVerificationCode'", Button.class);
    verificationCodeButtonView = view;
    // The debouncing listener ignores clicks that come in right after one has been handled, so a
    // fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVerificationCodeButtonClicked();
      }
    });
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.forget_password_phone_edittext, "field 'editPhone'", EditText.class);
    target.editVerificationCode = Utils.findRequiredViewAsType(source, R.id.forget_password_verification_code_edittext, "field 'editVerificationCode'", EditText.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordPhoneActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.getVerificationCode = null;
    target.editPhone = null;
    target.editVerificationCode = null;

    verificationCodeButtonView.setOnClickListener(null);
    verificationCodeButtonView = null;
  }
}
