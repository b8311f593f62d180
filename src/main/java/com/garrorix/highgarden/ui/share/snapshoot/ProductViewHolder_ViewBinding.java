/*
 * Wires a ProductViewHolder to its inflated layout. The constructor first lets the base binding
 * attach the shared fields, then looks up the product-specific views by id and copies colours and
 * pixel sizes from the view's resources into the holder. unbind later clears the view references.
 * Each lookup is required, so a layout missing any of these ids makes construction throw rather
 * than leave a null field.
 */
package com.garrorix.highgarden.ui.share.snapshoot;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ProductViewHolder_ViewBinding extends BasicViewHolder_ViewBinding {
  /**
   * Non-null from construction until the first unbind, which uses null here to detect a second
   * call.
   */
  private ProductViewHolder target;

  public ProductViewHolder_ViewBinding(ProductViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.restaurantNameTop = Utils.findRequiredViewAsType(source, R.id.text_restaurant_name_top, "field 'restaurantNameTop'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.text_product_name, "field 'productName'", TextView.class);
    target.productDesc = Utils.findRequiredViewAsType(source, R.id.text_product_desc, "field 'productDesc'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_product_image, "field 'imageView'", ImageView.class);
    target.menuView = Utils.findRequiredViewAsType(source, R.id.menu_text_view, "field 'menuView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'priceView'", TextView.class);
    target.restaurantNameView = Utils.findRequiredViewAsType(source, R.id.text_restaurant_name, "field 'restaurantNameView'", TextView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'addressView'", TextView.class);
    target.shareMessageView = Utils.findRequiredViewAsType(source, R.id.text_share_message, "field 'shareMessageView'", TextView.class);

    // Colours and sizes are resolved through the source view's context, so they follow that
    // context's configuration. getDimensionPixelSize rounds each dimension to a whole pixel count.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.titleColor = ContextCompat.getColor(context, R.color.enjoy_color_1);
    target.contentColor = ContextCompat.getColor(context, R.color.color_snapshoot_menu);
    target.menuTitleUnderlineSpaceHeight = res.getDimensionPixelSize(R.dimen.snapshoot_menu_title_underline_space);
    target.menuTitleSpaceHeight = res.getDimensionPixelSize(R.dimen.snapshoot_menu_title_space);
    target.menuContentSpaceHeight = res.getDimensionPixelSize(R.dimen.snapshoot_menu_content_space);
    target.menuTitleUnderlineHeight = res.getDimensionPixelSize(R.dimen.snapshoot_menu_title_underline_height);
    target.menuTitleTextSize = res.getDimensionPixelSize(R.dimen.snapshoot_menu_title_text_size);
    target.priceUnitSzie = res.getDimensionPixelSize(R.dimen.price_unit_size);
  }

  @Override
  public void unbind() {
    // Only view references are cleared, and the colour and size ints stay on the holder.
    // super.unbind runs last, after this.target is nulled, so a repeated call fails here before it
    // reaches the base binding.
    ProductViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.restaurantNameTop = null;
    target.productName = null;
    target.productDesc = null;
    target.imageView = null;
    target.menuView = null;
    target.priceView = null;
    target.restaurantNameView = null;
    target.addressView = null;
    target.shareMessageView = null;

    super.unbind();
  }
}
