/*
 * Assigns OrderDescriptionLayout's five view fields by id in the constructor and sets them back to
 * null in unbind. The containers are looked up as plain Views and the text fields as TextViews. A
 * missing id or wrong type makes the lookup throw with the field name in its message.
 */
package com.garrorix.highgarden.ui.order.create;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class OrderDescriptionLayout_ViewBinding implements Unbinder {
  private OrderDescriptionLayout target;

  public OrderDescriptionLayout_ViewBinding(OrderDescriptionLayout target, View source) {
    this.target = target;

    target.totalPriceViw = Utils.findRequiredViewAsType(source, R.id.total_price_view, "field 'totalPriceViw'", TextView.class);
    target.promotionView = Utils.findRequiredViewAsType(source, R.id.promotion_text_view, "field 'promotionView'", TextView.class);
    target.promotionContainer = Utils.findRequiredView(source, R.id.container_promotion_view, "field 'promotionContainer'");
    target.postageFeeView = Utils.findRequiredViewAsType(source, R.id.postage_fee_view, "field 'postageFeeView'", TextView.class);
    target.postageContainer = Utils.findRequiredView(source, R.id.container_postage_view, "field 'postageContainer'");
  }

  @Override
  public void unbind() {
    OrderDescriptionLayout target = this.target;
    // target doubles as the bound flag; once it is nulled, any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalPriceViw = null;
    target.promotionView = null;
    target.promotionContainer = null;
    target.postageFeeView = null;
    target.postageContainer = null;
  }
}
