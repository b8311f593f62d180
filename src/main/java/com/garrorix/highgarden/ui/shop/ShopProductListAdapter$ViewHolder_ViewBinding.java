/*
 * Connects a product cell's layout to ShopProductListAdapter.ViewHolder. The constructor looks up
 * the product view, the tag text and the tag container, and unbind nulls them once, throwing if it
 * is called again.
 */
package com.garrorix.highgarden.ui.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.SmallProductView;

public class ShopProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopProductListAdapter.ViewHolder target;

  public ShopProductListAdapter$ViewHolder_ViewBinding(ShopProductListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the cell layout; the quoted text names the field
    // in the error.
    target.smallProductView = Utils.findRequiredViewAsType(source, R.id.home_small_product_view, "field 'smallProductView'", SmallProductView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.text_tag, "field 'tag'", TextView.class);
    target.containerTag = Utils.findRequiredView(source, R.id.container_tag, "field 'containerTag'");
  }

  @Override
  public void unbind() {
    ShopProductListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smallProductView = null;
    target.tag = null;
    target.containerTag = null;
  }
}
