/*
 * Wires CreateOrderBottomLayout's views: the constructor looks up the pay button and the total
 * text by id, failing if either is missing or of the wrong type, and routes pay clicks through a
 * debouncing listener to onPayClicked. unbind reverses this once.
 */
package com.garrorix.highgarden.ui.order.create;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class CreateOrderBottomLayout_ViewBinding implements Unbinder {
  private CreateOrderBottomLayout target;

  private View payOrderClickView;

  public CreateOrderBottomLayout_ViewBinding(final CreateOrderBottomLayout target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.text_pay_order, "field 'payOrderView' and method 'onPayClicked'");
    target.payOrderView = Utils.castView(view, R.id.text_pay_order, "field 'payOrderView'", TextView.class);
    payOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPayClicked();
      }
    });
    target.totalPriceView = Utils.findRequiredViewAsType(source, R.id.text_total_price_view, "field 'totalPriceView'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateOrderBottomLayout target = this.target;
    // Clearing target first makes a second unbind throw; the pay view is held separately so its
    // listener can still be removed after the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payOrderView = null;
    target.totalPriceView = null;

    payOrderClickView.setOnClickListener(null);
    payOrderClickView = null;
  }
}
