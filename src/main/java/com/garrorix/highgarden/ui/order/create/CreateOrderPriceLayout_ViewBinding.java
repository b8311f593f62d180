/*
 * Connects CreateOrderPriceLayout's five view fields to views found under the given source view,
 * and clears them again on unbind.
 */
package com.garrorix.highgarden.ui.order.create;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class CreateOrderPriceLayout_ViewBinding implements Unbinder {
  private CreateOrderPriceLayout target;

  public CreateOrderPriceLayout_ViewBinding(CreateOrderPriceLayout target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field when the id is missing, and the AsType
    // variants also check the view's class.
    target.totalPriceViw = Utils.findRequiredViewAsType(source, R.id.total_price_view, "field 'totalPriceViw'", TextView.class);
    target.promotionView = Utils.findRequiredViewAsType(source, R.id.promotion_text_view, "field 'promotionView'", TextView.class);
    target.promotionContainer = Utils.findRequiredView(source, R.id.container_promotion_view, "field 'promotionContainer'");
    target.postageFeeView = Utils.findRequiredViewAsType(source, R.id.postage_fee_view, "field 'postageFeeView'", TextView.class);
    target.postageContainer = Utils.findRequiredView(source, R.id.container_postage_view, "field 'postageContainer'");
  }

  @Override
  public void unbind() {
    CreateOrderPriceLayout target = this.target;
    // A second unbind throws, because the first one nulled target; unbind may be called at most
    // once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.totalPriceViw = null;
    target.promotionView = null;
    target.promotionContainer = null;
    target.postageFeeView = null;
    target.postageContainer = null;
  }
}
