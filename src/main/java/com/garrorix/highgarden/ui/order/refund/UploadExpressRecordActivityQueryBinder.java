/*
 * Sets UploadExpressRecordActivity.refundId from the "refund_id" intent extra. It throws
 * RouteException when the intent has no extras, and checks the key with requireKey before reading
 * it.
 */
package com.garrorix.highgarden.ui.order.refund;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.JsonConverter;
import com.garrorix.android.enjoylink.types.Binder;

public final class UploadExpressRecordActivityQueryBinder implements Binder<UploadExpressRecordActivity> {
  @Override
  public void bind(final UploadExpressRecordActivity arg) throws RouteException {
    Bundle extras = getExtras(arg, true);
    if (extras != null) {
      JsonConverter.requireKey(extras, "refund_id");
      // The current refundId is passed as the default for the read.
      arg.refundId = JsonConverter.getLong(extras, "refund_id", arg.refundId);
    }
  }

  private Bundle getExtras(final UploadExpressRecordActivity arg, boolean required) throws RouteException {
    Bundle extras = arg.getIntent().getExtras();
    // bind always passes required as true, so a missing bundle ends here with a RouteException
    // that names the activity class.
    if (required && extras == null) {
      throw new RouteException("Bundle is missing in " + arg.getClass().getSimpleName());
    }
    return extras;
  }
}
