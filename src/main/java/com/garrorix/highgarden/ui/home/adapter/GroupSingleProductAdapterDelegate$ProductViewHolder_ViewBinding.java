/*
 * Connects one product item's views to a ProductViewHolder: the product image, title, description,
 * price, tag and video player widget. The constructor looks up each view by id in the item layout
 * and stores it in the holder. unbind nulls every reference and throws if called again.
 * ProductAdapter relies on these fields to toggle between image and video display.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.android.player.widget.VideoView;
import com.garrorix.highgarden.R;

public class GroupSingleProductAdapterDelegate$ProductViewHolder_ViewBinding implements Unbinder {
  private GroupSingleProductAdapterDelegate.ProductViewHolder target;

  public GroupSingleProductAdapterDelegate$ProductViewHolder_ViewBinding(GroupSingleProductAdapterDelegate.ProductViewHolder target,
      View source) {
    this.target = target;

    target.productImage = Utils.findRequiredViewAsType(source, R.id.image_home_group_single_product, "field 'productImage'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.text_home_group_single_product_title, "field 'titleView'", TextView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.text_home_group_single_product_desc, "field 'descView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.text_home_group_single_product_price, "field 'priceView'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.product_stunt_view, "field 'tagView'", TextView.class);
    // videoView is a VideoView from the player widget package rather than a framework view.
    // ProductAdapter checks its visibility when a holder is recycled.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.feed_video_view, "field 'videoView'", VideoView.class);
  }

  @Override
  public void unbind() {
    GroupSingleProductAdapterDelegate.ProductViewHolder target = this.target;
    // The exception text marks a double unbind; there is no way to rebind the same instance after
    // this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImage = null;
    target.titleView = null;
    target.descView = null;
    target.priceView = null;
    target.tagView = null;
    target.videoView = null;
  }
}
