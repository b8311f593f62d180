/*
 * ButterKnife binding for FavoriteViewHolder. The constructor looks up nine views by id under the
 * given source and writes them into the holder's package-private fields, and unbind sets all nine
 * back to null. Each lookup fails with an exception if its id is absent; the two plain View fields
 * skip the type check the others get.
 */
package com.garrorix.highgarden.ui.profile.like;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class FavoriteViewHolder_ViewBinding implements Unbinder {
  private FavoriteViewHolder target;

  public FavoriteViewHolder_ViewBinding(FavoriteViewHolder target, View source) {
    this.target = target;

    // Fills the holder's own itemView field, which hides RecyclerView.ViewHolder.itemView.
    target.itemView = Utils.findRequiredView(source, R.id.layout_product_item_container, "field 'itemView'");
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.image_product, "field 'productImageView'", ImageView.class);
    target.productNameView = Utils.findRequiredViewAsType(source, R.id.text_product_name, "field 'productNameView'", TextView.class);
    target.productPriceView = Utils.findRequiredViewAsType(source, R.id.text_product_price, "field 'productPriceView'", TextView.class);
    target.displayMessageView = Utils.findRequiredViewAsType(source, R.id.display_message, "field 'displayMessageView'", TextView.class);
    target.activityContainer = Utils.findRequiredView(source, R.id.activity_container, "field 'activityContainer'");
    target.activityImageView = Utils.findRequiredViewAsType(source, R.id.image_activity_icon, "field 'activityImageView'", ImageView.class);
    target.activityContentView = Utils.findRequiredViewAsType(source, R.id.text_activity_content, "field 'activityContentView'", TextView.class);
    target.activityArrowView = Utils.findRequiredViewAsType(source, R.id.text_activity_link, "field 'activityArrowView'", TextView.class);
  }

  @Override
  public void unbind() {
    FavoriteViewHolder target = this.target;
    // Guards against a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.productImageView = null;
    target.productNameView = null;
    target.productPriceView = null;
    target.displayMessageView = null;
    target.activityContainer = null;
    target.activityImageView = null;
    target.activityContentView = null;
    target.activityArrowView = null;
  }
}
