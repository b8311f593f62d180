/*
 * Binds the toolbar and the nickname field of ChangeNickNameActivity by id from the given root
 * view and clears both in unbind. unbind nulls target first, so a repeated call throws
 * IllegalStateException instead of clearing the fields twice.
 */
package com.garrorix.highgarden.ui.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ChangeNickNameActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards.
   */
  private ChangeNickNameActivity target;

  public ChangeNickNameActivity_ViewBinding(ChangeNickNameActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.changeNicknameEdittext = Utils.findRequiredViewAsType(source, R.id.change_nickname_edittext, "field 'changeNicknameEdittext'", EditText.class);
  }

  @Override
  public void unbind() {
    ChangeNickNameActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.changeNicknameEdittext = null;
  }
}
