/*
 * ButterKnife binding for the banner page holder: it looks up the image, tag, title and
 * description views by id and stores them on the holder, failing if any is missing or of another
 * type. unbind clears the four fields once and throws if called again.
 */
package com.garrorix.highgarden.ui.restaurant.list.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;

public class RestaurantBannerView$BannerAdapter$ViewHolder_ViewBinding implements Unbinder {

  private RestaurantBannerView.BannerAdapter.ViewHolder target;

  public RestaurantBannerView$BannerAdapter$ViewHolder_ViewBinding(RestaurantBannerView.BannerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The holder's constructor changes textDesc's text size right after binding, so that field
    // must be set here.
    target.imageBanner = Utils.findRequiredViewAsType(source, R.id.image_banner, "field 'imageBanner'", AspectRatioImageView.class);
    target.textTag = Utils.findRequiredViewAsType(source, R.id.text_tag, "field 'textTag'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.text_desc, "field 'textDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    RestaurantBannerView.BannerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBanner = null;
    target.textTag = null;
    target.textTitle = null;
    target.textDesc = null;
  }
}
