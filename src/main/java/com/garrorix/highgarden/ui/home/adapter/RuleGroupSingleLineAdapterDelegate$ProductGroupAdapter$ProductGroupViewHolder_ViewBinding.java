/*
 * Finds the two views a product tab row needs in its inflated layout, stores them in the
 * ProductGroupViewHolder fields, and clears them again on unbind.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.SmallProductView;

public class RuleGroupSingleLineAdapterDelegate$ProductGroupAdapter$ProductGroupViewHolder_ViewBinding implements Unbinder {
  private RuleGroupSingleLineAdapterDelegate.ProductGroupAdapter.ProductGroupViewHolder target;

  public RuleGroupSingleLineAdapterDelegate$ProductGroupAdapter$ProductGroupViewHolder_ViewBinding(RuleGroupSingleLineAdapterDelegate.ProductGroupAdapter.ProductGroupViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the layout, or the view there is of
    // another type, findRequiredViewAsType throws an exception that names the field.
    target.smallProductView = Utils.findRequiredViewAsType(source, R.id.home_small_product_view, "field 'smallProductView'", SmallProductView.class);
    target.playBackContainer = Utils.findRequiredViewAsType(source, R.id.playback_container, "field 'playBackContainer'", AspectRatioFrameLayout.class);
  }

  @Override
  public void unbind() {
    RuleGroupSingleLineAdapterDelegate.ProductGroupAdapter.ProductGroupViewHolder target = this.target;
    // Unbinding works only once, because target is set to null on the first call; nulling the
    // fields lets the holder drop its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smallProductView = null;
    target.playBackContainer = null;
  }
}
