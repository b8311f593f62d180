/*
 * Connects ForgetPasswordMainActivity's toolbar and edit-text fields to the views with matching
 * ids under the given root, and clears them again in unbind.
 */
package com.garrorix.highgarden.ui.unlogin.forget;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ForgetPasswordMainActivity_ViewBinding implements Unbinder {
  private ForgetPasswordMainActivity target;

  public ForgetPasswordMainActivity_ViewBinding(ForgetPasswordMainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout must contain both views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.forgetPasswordEdittext = Utils.findRequiredViewAsType(source, R.id.forget_password_edittext, "field 'forgetPasswordEdittext'", EditText.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.forgetPasswordEdittext = null;
  }
}
