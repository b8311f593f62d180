/*
 * Looks up the plus layout, the two buttons and the quantity text of a QtyChooser by id under
 * source, failing if any is missing or of the wrong type. unbind sets all four back to null.
 */
package com.garrorix.highgarden.ui.widget;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class QtyChooser_ViewBinding implements Unbinder {
  private QtyChooser target;

  public QtyChooser_ViewBinding(QtyChooser target, View source) {
    this.target = target;

    target.plusLayout = Utils.findRequiredView(source, R.id.plus_layout, "field 'plusLayout'");
    target.plusView = Utils.findRequiredViewAsType(source, R.id.plus, "field 'plusView'", ImageButton.class);
    target.quantityView = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantityView'", TextView.class);
    target.minusView = Utils.findRequiredViewAsType(source, R.id.minus, "field 'minusView'", ImageButton.class);
  }

  @Override
  public void unbind() {
    QtyChooser target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plusLayout = null;
    target.plusView = null;
    target.quantityView = null;
    target.minusView = null;
  }
}
