/*
 * Connects PassConsumeSuccessActivity's three view fields to views found by id in a source view,
 * and clears them again on unbind. The lookups use ButterKnife's required-view helpers, so a
 * missing or wrongly typed view fails at bind time with a message naming the field.
 */
package com.garrorix.highgarden.ui.pass.qrcode;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class PassConsumeSuccessActivity_ViewBinding implements Unbinder {
  private PassConsumeSuccessActivity target;

  public PassConsumeSuccessActivity_ViewBinding(PassConsumeSuccessActivity target, View source) {
    this.target = target;

    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.consumePointsView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pay_points_view, "field 'consumePointsView'", TextView.class);
    target.productImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'productImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    PassConsumeSuccessActivity target = this.target;
    // The first unbind nulls target, so any later unbind call throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.consumePointsView = null;
    target.productImageView = null;
  }
}
