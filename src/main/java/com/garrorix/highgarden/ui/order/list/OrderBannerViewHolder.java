/*
 * Shows an order-list banner image and opens its link when tapped. bind loads the image and stores
 * the link, and the click listener set in the constructor later resolves that stored link through
 * EnjoyLinkRouter into an Intent to start.
 */
package com.garrorix.highgarden.ui.order.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.OrderListBanner;

public class OrderBannerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
  private final EnjoyLinkRouter enjoyLinkRouter;
  /**
   * Link from the most recent bind; a click before any bind passes null to the router.
   */
  private String enjoyUrl;

  public OrderBannerViewHolder(View itemView, EnjoyLinkRouter enjoyLinkRouter) {
    super(itemView);
    itemView.setOnClickListener(this);
    this.enjoyLinkRouter = enjoyLinkRouter;
  }

  public void bind(final OrderListBanner orderListBanner) {
    enjoyUrl = orderListBanner.getEnjoyUrl();
    // The item view itself must be an ImageView or this cast throws; the placeholder shows until
    // the image has loaded.
    com.bumptech.glide.Glide.with(itemView.getContext())
        .load(orderListBanner.getImage())
        .placeholder(R.drawable.image_placehold)
        .centerCrop()
        .into((ImageView) itemView);
  }

  @Override
  public void onClick(View view) {
    Context context = view.getContext();
    context.startActivity(enjoyLinkRouter.resolveDefault(enjoyUrl));
  }
}
