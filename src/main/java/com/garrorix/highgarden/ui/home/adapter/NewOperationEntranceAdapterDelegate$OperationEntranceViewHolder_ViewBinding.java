/*
 * Wires the five view fields of the new-product entrance holder to views looked up by id under the
 * given root, and clears them again on unbind. The constructor has to run before the holder's bind
 * methods touch those fields. Unbind works once only, because a second call finds the target
 * already cleared and throws.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class NewOperationEntranceAdapterDelegate$OperationEntranceViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; set to null on unbind, which is how a repeated unbind is detected.
   */
  private NewOperationEntranceAdapterDelegate.OperationEntranceViewHolder target;

  public NewOperationEntranceAdapterDelegate$OperationEntranceViewHolder_ViewBinding(NewOperationEntranceAdapterDelegate.OperationEntranceViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong class fails here, naming the
    // quoted field, instead of surfacing later as a null.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description_view, "field 'descriptionView'", TextView.class);
    // Left as a plain View because the holder only tracks it and sets a click listener on it.
    target.newProductContainer = Utils.findRequiredView(source, R.id.new_product_container, "field 'newProductContainer'");
    target.newProductImageContainer = Utils.findRequiredViewAsType(source, R.id.image_container, "field 'newProductImageContainer'", LinearLayout.class);
    target.benefitCenterContainer = Utils.findRequiredViewAsType(source, R.id.benefit_center_container, "field 'benefitCenterContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewOperationEntranceAdapterDelegate.OperationEntranceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.descriptionView = null;
    target.newProductContainer = null;
    target.newProductImageContainer = null;
    target.benefitCenterContainer = null;
  }
}
