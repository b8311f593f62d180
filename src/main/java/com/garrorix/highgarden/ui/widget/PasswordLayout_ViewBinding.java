/*
 * Wires the four digit EditText fields of a PasswordLayout to the views with matching ids under
 * source, and clears them again on unbind.
 */
package com.garrorix.highgarden.ui.widget;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class PasswordLayout_ViewBinding implements Unbinder {
  private PasswordLayout target;

  public PasswordLayout_ViewBinding(PasswordLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not an EditText, naming the field
    // in its message.
    target.numberOneView = Utils.findRequiredViewAsType(source, R.id.number_one_view, "field 'numberOneView'", EditText.class);
    target.numberTwoView = Utils.findRequiredViewAsType(source, R.id.number_two_view, "field 'numberTwoView'", EditText.class);
    target.numberThreeView = Utils.findRequiredViewAsType(source, R.id.number_three_view, "field 'numberThreeView'", EditText.class);
    target.numberFourView = Utils.findRequiredViewAsType(source, R.id.number_four_view, "field 'numberFourView'", EditText.class);
  }

  @Override
  public void unbind() {
    PasswordLayout target = this.target;
    // A second unbind fails loudly instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes each binder usable for one unbind only.
    this.target = null;

    target.numberOneView = null;
    target.numberTwoView = null;
    target.numberThreeView = null;
    target.numberFourView = null;
  }
}
