/*
 * Binds the toolbar and the two password fields of SetPasswordActivtiy by view id. unbind clears
 * them again, and a second unbind throws.
 */
package com.garrorix.highgarden.ui.unlogin;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class SetPasswordActivtiy_ViewBinding implements Unbinder {

  private SetPasswordActivtiy target;

  public SetPasswordActivtiy_ViewBinding(SetPasswordActivtiy target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the source view or the found view is
    // not of the given type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.resetPasswordNewPasswordEdittext = Utils.findRequiredViewAsType(source, R.id.password, "field 'resetPasswordNewPasswordEdittext'", EditText.class);
    target.resetPasswordCheckNewPasswordEdittext = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'resetPasswordCheckNewPasswordEdittext'", EditText.class);
  }

  @Override
  public void unbind() {
    SetPasswordActivtiy target = this.target;
    // The target is cleared before the fields, so any later unbind call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops this binding's references to the views.
    target.toolbar = null;
    target.resetPasswordNewPasswordEdittext = null;
    target.resetPasswordCheckNewPasswordEdittext = null;
  }
}
