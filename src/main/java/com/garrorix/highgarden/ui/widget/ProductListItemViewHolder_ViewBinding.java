/*
 * Assigns the eleven annotated view fields of a ProductListItemViewHolder from the row view and
 * sets them back to null on unbind. Each lookup goes by resource id under source, so the row
 * layout must contain every id listed here. Each binder can be unbound once.
 */
package com.garrorix.highgarden.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ProductListItemViewHolder_ViewBinding implements Unbinder {
  private ProductListItemViewHolder target;

  public ProductListItemViewHolder_ViewBinding(ProductListItemViewHolder target, View source) {
    this.target = target;

    // findRequiredView only checks that the view exists, for fields typed as plain View; the typed
    // lookups also check the class.
    target.itemView = Utils.findRequiredView(source, R.id.layout_product_item_container, "field 'itemView'");
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.image_product, "field 'productImageView'", ImageView.class);
    target.productStatusView = Utils.findRequiredViewAsType(source, R.id.text_product_status, "field 'productStatusView'", TextView.class);
    target.productNameView = Utils.findRequiredViewAsType(source, R.id.text_product_name, "field 'productNameView'", TextView.class);
    target.productPriceView = Utils.findRequiredViewAsType(source, R.id.text_product_price, "field 'productPriceView'", TextView.class);
    target.originPriceView = Utils.findRequiredViewAsType(source, R.id.text_origin_price, "field 'originPriceView'", TextView.class);
    target.distanceView = Utils.findRequiredViewAsType(source, R.id.text_distance, "field 'distanceView'", TextView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'addressView'", TextView.class);
    target.feedBackView = Utils.findRequiredViewAsType(source, R.id.feed_back_view, "field 'feedBackView'", TextView.class);
    target.productTagsLayoutContainer = Utils.findRequiredView(source, R.id.layout_product_tags_container, "field 'productTagsLayoutContainer'");
    // The tag container must be a FlowLayout, to match the FlowLayoutParams the holder creates for
    // each tag.
    target.productTagsLayout = Utils.findRequiredViewAsType(source, R.id.layout_product_tags, "field 'productTagsLayout'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    ProductListItemViewHolder target = this.target;
    // A repeat call throws, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's fields are null, so bind must not be called on it again.
    target.itemView = null;
    target.productImageView = null;
    target.productStatusView = null;
    target.productNameView = null;
    target.productPriceView = null;
    target.originPriceView = null;
    target.distanceView = null;
    target.addressView = null;
    target.feedBackView = null;
    target.productTagsLayoutContainer = null;
    target.productTagsLayout = null;
  }
}
