/*
 * Copies five views of a coupon list item into a NewUserCouponHolder's fields and clears them
 * again on unbind. Every lookup is required, so a missing id throws at construction, and a second
 * unbind throws because target is already null.
 */
package com.garrorix.highgarden.ui.newuser;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class NewUserCouponAdapter$NewUserCouponHolder_ViewBinding implements Unbinder {
  private NewUserCouponAdapter.NewUserCouponHolder target;

  /**
   * source is the holder's item view; the fields are filled in the same order they are later
   * cleared, and no listeners are involved.
   */
  public NewUserCouponAdapter$NewUserCouponHolder_ViewBinding(NewUserCouponAdapter.NewUserCouponHolder target,
      View source) {
    this.target = target;

    target.couponContainer = Utils.findRequiredView(source, R.id.container_newuser_coupon, "field 'couponContainer'");
    target.amountView = Utils.findRequiredViewAsType(source, R.id.text_coupon_amount, "field 'amountView'", TextView.class);
    target.unitView = Utils.findRequiredViewAsType(source, R.id.text_coupon_unit, "field 'unitView'", TextView.class);
    target.couponNameView = Utils.findRequiredViewAsType(source, R.id.text_coupon_name, "field 'couponNameView'", TextView.class);
    target.couponContentView = Utils.findRequiredViewAsType(source, R.id.text_coupon_content, "field 'couponContentView'", TextView.class);
  }

  @Override
  public void unbind() {
    NewUserCouponAdapter.NewUserCouponHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponContainer = null;
    target.amountView = null;
    target.unitView = null;
    target.couponNameView = null;
    target.couponContentView = null;
  }
}
