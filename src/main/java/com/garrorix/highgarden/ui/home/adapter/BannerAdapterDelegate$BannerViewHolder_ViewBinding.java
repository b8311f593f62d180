/*
 * Connects a BannerViewHolder's bannerImage field to the image view with id image_banner, checking
 * its type, and unbind sets that field back to null. The first unbind also drops the target, so
 * calling it a second time throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;

public class BannerAdapterDelegate$BannerViewHolder_ViewBinding implements Unbinder {
  private BannerAdapterDelegate.BannerViewHolder target;

  public BannerAdapterDelegate$BannerViewHolder_ViewBinding(BannerAdapterDelegate.BannerViewHolder target,
      View source) {
    this.target = target;

    target.bannerImage = Utils.findRequiredViewAsType(source, R.id.image_banner, "field 'bannerImage'", AspectRatioImageView.class);
  }

  @Override
  public void unbind() {
    BannerAdapterDelegate.BannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerImage = null;
  }
}
