/*
 * Wires a RestaurantBannerView's pager and page indicator fields to the child views with matching
 * ids under a source view, and clears those fields again on unbind.
 */
package com.garrorix.highgarden.ui.restaurant.list.widget;

import android.view.View;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;
import com.garrorix.highgarden.ui.widget.LoopViewPager;

import butterknife.internal.Utils;

public class RestaurantBannerView_ViewBinding implements Unbinder {
  private RestaurantBannerView target;

  public RestaurantBannerView_ViewBinding(RestaurantBannerView target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", LoopViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", IconPageIndicator.class);
  }

  @Override
  public void unbind() {
    RestaurantBannerView target = this.target;
    // unbind works only once: the target is cleared on the first call, so a second call finds null
    // here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
  }
}
