/*
 * Looks up the product view inside a holder's root view, stores it in the holder's
 * smallProductView field, and nulls that field on unbind. The constructor binds at once; unbind
 * may run only once.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.SmallProductView;

public class RuleGroupSingleLine1AdapterDelegate$ProductGroupAdapter$ProductGroupViewHolder_ViewBinding implements Unbinder {
  private RuleGroupSingleLineAdapterDelegate.ProductGroupAdapter.ProductGroupViewHolder target;

  public RuleGroupSingleLine1AdapterDelegate$ProductGroupAdapter$ProductGroupViewHolder_ViewBinding(RuleGroupSingleLineAdapterDelegate.ProductGroupAdapter.ProductGroupViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent under source or the view found is not a SmallProductView.
    target.smallProductView = Utils.findRequiredViewAsType(source, R.id.home_small_product_view, "field 'smallProductView'", SmallProductView.class);
  }

  @Override
  public void unbind() {
    RuleGroupSingleLineAdapterDelegate.ProductGroupAdapter.ProductGroupViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smallProductView = null;
  }
}
