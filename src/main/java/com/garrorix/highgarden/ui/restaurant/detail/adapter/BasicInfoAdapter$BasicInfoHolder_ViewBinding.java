/*
 * Connects a BasicInfoHolder to the restaurant header layout: the constructor looks up by id the
 * eleven views the holder needs (image header, pager and indicator, text lines and their
 * containers) and stores each in the matching field. unbind clears all of them and the held
 * target, and may run only once.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.product.detail.HeaderViewWrapper;
import com.garrorix.highgarden.ui.restaurant.detail.ExpandableTextView;
import com.garrorix.highgarden.ui.widget.FixedRatioViewPager;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;

public class BasicInfoAdapter$BasicInfoHolder_ViewBinding implements Unbinder {
  private BasicInfoAdapter.BasicInfoHolder target;

  public BasicInfoAdapter$BasicInfoHolder_ViewBinding(BasicInfoAdapter.BasicInfoHolder target, View view) {
    this.target = target;

    // Typed lookups cast to the custom widget classes, so the layout must declare exactly those
    // types at these ids or binding throws.
    target.headerViewWrapper = Utils.findRequiredViewAsType(view, R.id.container_images, "field 'headerViewWrapper'", HeaderViewWrapper.class);
    target.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", FixedRatioViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(view, R.id.indicator, "field 'indicator'", IconPageIndicator.class);
    target.nameView = Utils.findRequiredViewAsType(view, R.id.text_name, "field 'nameView'", TextView.class);
    target.areaCategoryView = Utils.findRequiredViewAsType(view, R.id.text_area_category, "field 'areaCategoryView'", TextView.class);
    target.businessView = Utils.findRequiredViewAsType(view, R.id.text_business_time, "field 'businessView'", ExpandableTextView.class);
    // The two containers are fetched as plain View, since the holder only toggles their
    // visibility.
    target.businessContainer = Utils.findRequiredView(view, R.id.text_business_container, "field 'businessContainer'");
    target.logoContainer = Utils.findRequiredView(view, R.id.container_logo, "field 'logoContainer'");
    target.logoTitleView = Utils.findRequiredViewAsType(view, R.id.text_logo_title, "field 'logoTitleView'", TextView.class);
    target.logoDescView = Utils.findRequiredViewAsType(view, R.id.text_logo_desc, "field 'logoDescView'", TextView.class);
    target.newUserCouponTipView = Utils.findRequiredViewAsType(view, R.id.new_user_coupon_tip_view, "field 'newUserCouponTipView'", TextView.class);
  }

  @Override
  public void unbind() {
    BasicInfoAdapter.BasicInfoHolder target = this.target;
    // Guards against a repeated unbind: after the first call target is null, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerViewWrapper = null;
    target.viewPager = null;
    target.indicator = null;
    target.nameView = null;
    target.areaCategoryView = null;
    target.businessView = null;
    target.businessContainer = null;
    target.logoContainer = null;
    target.logoTitleView = null;
    target.logoDescView = null;
    target.newUserCouponTipView = null;
  }
}
