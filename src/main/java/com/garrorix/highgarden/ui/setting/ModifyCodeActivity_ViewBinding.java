/*
 * Assigns ModifyCodeActivity's toolbar and code field from the root view through required,
 * type-checked lookups by id. unbind clears both fields and the target, and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.garrorix.highgarden.ui.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class ModifyCodeActivity_ViewBinding implements Unbinder {
  private ModifyCodeActivity target;

  public ModifyCodeActivity_ViewBinding(ModifyCodeActivity target, View source) {
    this.target = target;

    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.modifyCodeEdittext = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.modify_code_edittext, "field 'modifyCodeEdittext'", EditText.class);
  }

  @Override
  public void unbind() {
    ModifyCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.modifyCodeEdittext = null;
  }
}
