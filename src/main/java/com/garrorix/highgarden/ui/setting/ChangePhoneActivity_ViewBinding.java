/*
 * Attaches the phone-change screen's views to ChangePhoneActivity: the toolbar, the old and new
 * phone fields, the verification-code field and button, and a text view for the old phone. The
 * verification-code button is also a click target that calls onVerificationCodeButtonClicked, so
 * its view is kept for unbind to remove the listener. unbind clears all six fields and the
 * listener and may run only once.
 */
package com.garrorix.highgarden.ui.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  /**
   * Kept only so unbind can detach the click listener, and null after unbind.
   */
  private View verificationCodeClickView;

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.changePhoneOldPhoneEdittext = Utils.findRequiredViewAsType(source, R.id.chenge_phone_old_phone_edittext, "field 'changePhoneOldPhoneEdittext'", EditText.class);
    // Found as a plain View first because the same view serves as both field and click target.
    // castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.phone_verification_code_button, "field 'phoneVerificationCodeButton' and method 'onVerificationCodeButtonClicked'");
    target.phoneVerificationCodeButton = Utils.castView(view, R.id.phone_verification_code_button, "field 'phoneVerificationCodeButton'", Button.class);
    verificationCodeClickView = view;
    // The debouncing listener keeps rapid repeated taps from each reaching
    // onVerificationCodeButtonClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVerificationCodeButtonClicked();
      }
    });
    target.changePhoneNewPhoneEdittext = Utils.findRequiredViewAsType(source, R.id.chenge_phone_new_phone_edittext, "field 'changePhoneNewPhoneEdittext'", EditText.class);
    target.phoneVerificationCodeEdittext = Utils.findRequiredViewAsType(source, R.id.phone_verification_code_edittext, "field 'phoneVerificationCodeEdittext'", EditText.class);
    // The old phone is bound both as the EditText above and as this TextView, each under its own
    // id.
    target.changePhoneOldPhoneView = Utils.findRequiredViewAsType(source, R.id.chenge_phone_old_phone_textview, "field 'changePhoneOldPhoneView'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // A second unbind finds target null and throws, so the listener is never cleared twice and its
    // field is never dereferenced after being nulled.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.changePhoneOldPhoneEdittext = null;
    target.phoneVerificationCodeButton = null;
    target.changePhoneNewPhoneEdittext = null;
    target.phoneVerificationCodeEdittext = null;
    target.changePhoneOldPhoneView = null;

    verificationCodeClickView.setOnClickListener(null);
    verificationCodeClickView = null;
  }
}
