/*
 * Copies the order_id extra from the launching intent into PaySuccessActivity.orderId, failing
 * with RouteException when the extras or the key are missing.
 */
package com.garrorix.highgarden.ui.order.payment.result;

import android.app.Activity;
import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.Binder;
import com.garrorix.android.enjoylink.types.JsonConverter;

public final class PaySuccessActivityQueryBinder implements Binder<PaySuccessActivity> {
  @Override
  public void bind(PaySuccessActivity _target) throws RouteException {
    Bundle _bundle = getIntentBundle(_target, true);
    if (_bundle != null) {
      {
        // validate
        JsonConverter.requireKey(_bundle, "order_id");
        // The field's current value is passed as the fallback for getLong.
        _target.orderId = JsonConverter.getLong(_bundle, "order_id", _target.orderId);
      }
    }
  }

  private Bundle getIntentBundle(PaySuccessActivity _target, boolean errorOnNull) throws RouteException {
    Bundle _bundle;
    _bundle = ((Activity) _target).getIntent().getExtras();
    // Because bind passes true, null extras throw here, so the null check in bind always passes.
    if(errorOnNull && _bundle == null) {
      throw new RouteException("Bundle is missing in " + _target.getClass().getSimpleName());
    }
    return _bundle;
  }
}
