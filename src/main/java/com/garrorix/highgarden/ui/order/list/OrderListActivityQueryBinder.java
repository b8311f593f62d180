/*
 * Fills OrderListActivity.listType from the "type" extra of its launching intent. getBundle is
 * called with required false, so missing extras return null instead of throwing. In that case, as
 * when the key is absent, listType keeps the value it already had.
 */
package com.garrorix.highgarden.ui.order.list;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.Binder;
import com.garrorix.android.enjoylink.types.JsonConverter;

public final class OrderListActivityQueryBinder implements Binder<OrderListActivity> {

  @Override
  public void bind(OrderListActivity target) throws RouteException {
    Bundle bundle = getBundle(target, false);
    if (bundle != null) {
      if (bundle.containsKey("type")) {
        target.listType = JsonConverter.getInt(bundle, "type", target.listType);
      }
    }
  }

  private Bundle getBundle(OrderListActivity target, boolean required) throws RouteException {
    Bundle bundle = target.getIntent().getExtras();
    if (required && bundle == null) {
      throw new RouteException("Bundle is missing in " + target.getClass().getSimpleName());
    }
    return bundle;
  }
}
