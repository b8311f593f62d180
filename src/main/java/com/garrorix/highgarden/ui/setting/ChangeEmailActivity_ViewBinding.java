/*
 * Looks up the toolbar and the two email fields of ChangeEmailActivity by id in the given root
 * view and stores them in the activity's fields. No click listeners are set, so unbind only has
 * fields to clear. A second unbind call throws IllegalStateException because target is already
 * null.
 */
package com.garrorix.highgarden.ui.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ChangeEmailActivity_ViewBinding implements Unbinder {
  private ChangeEmailActivity target;

  public ChangeEmailActivity_ViewBinding(ChangeEmailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.changeEmailNewEmailEdittext = Utils.findRequiredViewAsType(source, R.id.change_email_new_email_edittext, "field 'changeEmailNewEmailEdittext'", EditText.class);
    target.changeEmailCheckNewEmailEdittext = Utils.findRequiredViewAsType(source, R.id.change_email_check_new_email_edittext, "field 'changeEmailCheckNewEmailEdittext'", EditText.class);
  }

  @Override
  public void unbind() {
    ChangeEmailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.changeEmailNewEmailEdittext = null;
    target.changeEmailCheckNewEmailEdittext = null;
  }
}
