/*
 * Binds the toolbar and the three password fields of ChangePasswordActivity by id from the given
 * root view. The activity may later hide the old-password field, but it is always looked up here,
 * so the layout must contain it. unbind nulls all four fields once, and a second call throws
 * IllegalStateException because target is already cleared.
 */
package com.garrorix.highgarden.ui.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards.
   */
  private ChangePasswordActivity target;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.changePasswordOldPasswordEdittext = Utils.findRequiredViewAsType(source, R.id.change_password_old_password_edittext, "field 'changePasswordOldPasswordEdittext'", EditText.class);
    target.changePasswordNewPasswordEdittext = Utils.findRequiredViewAsType(source, R.id.change_password_new_password_edittext, "field 'changePasswordNewPasswordEdittext'", EditText.class);
    target.changePasswordCheckNewPasswordEdittext = Utils.findRequiredViewAsType(source, R.id.change_password_check_new_password_edittext, "field 'changePasswordCheckNewPasswordEdittext'", EditText.class);
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.changePasswordOldPasswordEdittext = null;
    target.changePasswordNewPasswordEdittext = null;
    target.changePasswordCheckNewPasswordEdittext = null;
  }
}
