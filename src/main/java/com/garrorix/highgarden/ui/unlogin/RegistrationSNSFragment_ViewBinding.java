/*
 * Generated view binding that fills RegistrationSNSFragment's toolbar, avatar and nickname fields
 * from the inflated layout and sets them back to null on unbind.
 */
package com.garrorix.highgarden.ui.unlogin;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.AvatarView;

public class RegistrationSNSFragment_ViewBinding implements Unbinder {
  private RegistrationSNSFragment target;

  public RegistrationSNSFragment_ViewBinding(RegistrationSNSFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, when the id is missing or the
    // view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.registrationIconImagebutton = Utils.findRequiredViewAsType(source, R.id.registration_icon_imagebutton, "field 'registrationIconImagebutton'", AvatarView.class);
    target.nickNameEditText = Utils.findRequiredViewAsType(source, R.id.registration_nickname_edittxt, "field 'nickNameEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    RegistrationSNSFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets the fragment's view fields to null.
    target.toolbar = null;
    target.registrationIconImagebutton = null;
    target.nickNameEditText = null;
  }
}
