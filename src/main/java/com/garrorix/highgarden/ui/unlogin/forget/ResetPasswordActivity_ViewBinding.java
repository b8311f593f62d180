/*
 * Connects ResetPasswordActivity's toolbar and two password fields to their views under the given
 * root, and clears those fields again in unbind.
 */
package com.garrorix.highgarden.ui.unlogin.forget;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.resetPassword = Utils.findRequiredViewAsType(source, R.id.reset_password_new_password_edittext, "field 'resetPassword'", EditText.class);
    target.confirmResetPassword = Utils.findRequiredViewAsType(source, R.id.reset_password_check_new_password_edittext, "field 'confirmResetPassword'", EditText.class);
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.resetPassword = null;
    target.confirmResetPassword = null;
  }
}
