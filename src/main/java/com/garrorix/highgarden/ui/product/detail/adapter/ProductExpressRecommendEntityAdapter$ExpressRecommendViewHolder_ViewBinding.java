/*
 * Binds the recommendation row's holder to its layout. The header text, product grid and spacer
 * are looked up by id and cast to their field types. The divider is taken as a plain View with no
 * type check. unbind clears all four fields and throws if the bindings were already cleared.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.support.v4.widget.Space;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ProductExpressRecommendEntityAdapter$ExpressRecommendViewHolder_ViewBinding implements Unbinder {
  private ProductExpressRecommendEntityAdapter.ExpressRecommendViewHolder target;

  public ProductExpressRecommendEntityAdapter$ExpressRecommendViewHolder_ViewBinding(ProductExpressRecommendEntityAdapter.ExpressRecommendViewHolder target,
      View source) {
    this.target = target;

    // The textView field is bound to the text_header_title id, not to an id matching its own name.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textView'", TextView.class);
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'gridLayout'", GridLayout.class);
    target.spaceView = Utils.findRequiredViewAsType(source, R.id.space_view, "field 'spaceView'", Space.class);
    target.dividerView = Utils.findRequiredView(source, R.id.divider_view, "field 'dividerView'");
  }

  @Override
  public void unbind() {
    ProductExpressRecommendEntityAdapter.ExpressRecommendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.gridLayout = null;
    target.spaceView = null;
    target.dividerView = null;
  }
}
