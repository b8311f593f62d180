/*
 * ButterKnife binding that looks up the toolbar, the map view and four merchant text views in a
 * source view and assigns them to a MerchantMapActivity. unbind sets all six fields back to null
 * and throws if called a second time.
 */
package com.garrorix.highgarden.ui.product;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.garrorix.highgarden.R;

public class MerchantMapActivity_ViewBinding implements Unbinder {
  private MerchantMapActivity target;

  public MerchantMapActivity_ViewBinding(MerchantMapActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, naming the field
    // in the message. A layout that drops one of these ids therefore fails at bind time rather
    // than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.merchantNameView = Utils.findRequiredViewAsType(source, R.id.merchant_name_view, "field 'merchantNameView'", TextView.class);
    target.merchantAddressView = Utils.findRequiredViewAsType(source, R.id.merchant_address_view, "field 'merchantAddressView'", TextView.class);
    target.merchantBusinessTimeTitleView = Utils.findRequiredViewAsType(source, R.id.merchant_business_time_title_view, "field 'merchantBusinessTimeTitleView'", TextView.class);
    target.merchantBusinessTimeView = Utils.findRequiredViewAsType(source, R.id.merchant_business_time_view, "field 'merchantBusinessTimeView'", TextView.class);
  }

  @Override
  public void unbind() {
    MerchantMapActivity target = this.target;
    // target is cleared first, so a repeated unbind throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    // After this line mapView is null, so the activity's lifecycle forwarding to mapView must not
    // run after unbind.
    target.mapView = null;
    target.merchantNameView = null;
    target.merchantAddressView = null;
    target.merchantBusinessTimeTitleView = null;
    target.merchantBusinessTimeView = null;
  }
}
