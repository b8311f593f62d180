/*
 * Adds the descView binding on top of DefaultSmallProductView_ViewBinding. unbind clears this
 * class's field before calling super.unbind, which clears the parent's fields; a second unbind
 * throws here before reaching the parent.
 */
package com.garrorix.highgarden.ui.widget;

import android.view.View;
import android.widget.TextView;

import com.garrorix.highgarden.R;

public class ExpressSmallProductView_ViewBinding extends DefaultSmallProductView_ViewBinding {
  private ExpressSmallProductView target;

  public ExpressSmallProductView_ViewBinding(ExpressSmallProductView target, View source) {
    super(target, source);
    this.target = target;

    target.descView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.desc_view, "field 'descView'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpressSmallProductView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descView = null;

    super.unbind();
  }
}
