/*
 * Sets PhonePostScriptLayout's note field to the EditText with the matching id, throwing if that
 * view is missing or of another type. unbind nulls the field and may run only once.
 */
package com.garrorix.highgarden.ui.order.create;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class PhonePostScriptLayout_ViewBinding implements Unbinder {
  private PhonePostScriptLayout target;

  public PhonePostScriptLayout_ViewBinding(PhonePostScriptLayout target, View source) {
    this.target = target;

    target.postScriptView = Utils.findRequiredViewAsType(source, R.id.post_script_view, "field 'postScriptView'", EditText.class);
  }

  @Override
  public void unbind() {
    PhonePostScriptLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postScriptView = null;
  }
}
