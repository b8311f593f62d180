/*
 * Wires CreateOrderCouponLayout's views: the checkbox and the available-coupon text are looked up
 * by id and must exist with the expected type, and each gets a debouncing click listener that
 * calls onCouponButtonClicked or onCouponClicked respectively. unbind clears both fields and both
 * listeners, and throws if called again.
 */
package com.garrorix.highgarden.ui.order.create;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class CreateOrderCouponLayout_ViewBinding implements Unbinder {
  private CreateOrderCouponLayout target;

  private View couponSelectClickView;

  private View availableCouponClickView;

  public CreateOrderCouponLayout_ViewBinding(final CreateOrderCouponLayout target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing view reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.check_coupon_select, "field 'checkCouponSelect' and method 'onCouponButtonClicked'");
    target.checkCouponSelect = Utils.castView(view, R.id.check_coupon_select, "field 'checkCouponSelect'", CheckedTextView.class);
    couponSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCouponButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_available_coupon_num, "field 'textAvailableCouponNum' and method 'onCouponClicked'");
    target.textAvailableCouponNum = Utils.castView(view, R.id.text_available_coupon_num, "field 'textAvailableCouponNum'", TextView.class);
    availableCouponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCouponClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CreateOrderCouponLayout target = this.target;
    // Clearing target first makes a second unbind throw; both click views are held separately so
    // their listeners can be removed after the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkCouponSelect = null;
    target.textAvailableCouponNum = null;

    couponSelectClickView.setOnClickListener(null);
    couponSelectClickView = null;
    availableCouponClickView.setOnClickListener(null);
    availableCouponClickView = null;
  }
}
