/*
 * Generated view binding that sets LoginAgreementActivity's toolbar field and clears it on unbind.
 */
package com.garrorix.highgarden.ui.unlogin;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class LoginAgreementActivity_ViewBinding implements Unbinder {
  private LoginAgreementActivity target;

  public LoginAgreementActivity_ViewBinding(LoginAgreementActivity target, View source) {
    this.target = target;

    // Throws when the layout has no toolbar of type Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    LoginAgreementActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
