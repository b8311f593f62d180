/*
 * Binds the order detail activity's views to its fields and connects two click callbacks. It
 * returns a holder that can later undo that work. The binding method looks up each view id in the
 * source and stores the result on the target, in some cases through a second finder call on the
 * found view with the same id. The two clickable views are also kept in the holder so their
 * listeners can be removed. Unbinding through the holder nulls every target field set here and
 * detaches both listeners, and a second unbind throws.
 */
package com.garrorix.highgarden.ui.order.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ViewBinder<T> {
  /**
   * The holder is created first so the clickable views can be stored on it as they are found. Each
   * lookup carries a description string that names the field, the method, or both, that the view
   * serves. Two views get debouncing click listeners: the invalid-order tip and the network error
   * button.
   */
  @Override public Unbinder a(final Finder finder, final T target, Object source) {
    BindingHolder<T> holder = createBindingHolder(target);
    View view;
    view = finder.a(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.a(view, R.id.toolbar, "field 'toolbar'");
    view = finder.a(source, R.id.content_frame, "field 'contentFrame'");
    target.contentFrame = view;
    view = finder.a(source, R.id.loading_bar, "field 'loadingBar'");
    target.loadingBar = finder.a(view, R.id.loading_bar, "field 'loadingBar'");
    view = finder.a(source, R.id.network_error_layout, "field 'networkErrorFrame'");
    target.networkErrorFrame = view;
    // This one view is both a target field and a click target. It is stored on the target and in
    // the holder, and its clicks forward to onInvalidOrderButtonClicked.
    view = finder.a(source, R.id.invalid_order_tip_title, "field 'invalidOrderTipView' and method 'onInvalidOrderButtonClicked'");
    target.invalidOrderTipView = view;
    holder.invalidOrderTipButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void a(View v) {
        target.onInvalidOrderButtonClicked();
      }
    });
    view = finder.a(source, R.id.header_product_layout, "field 'headerProductLayout'");
    target.headerProductLayout = finder.a(view, R.id.header_product_layout, "field 'headerProductLayout'");
    view = finder.a(source, R.id.feed_back_layout, "field 'feedbackLayout'");
    target.feedbackLayout = finder.a(view, R.id.feed_back_layout, "field 'feedbackLayout'");
    view = finder.a(source, R.id.consumption_code_layout, "field 'consumptionCodeLayout'");
    target.consumptionCodeLayout = finder.a(view, R.id.consumption_code_layout, "field 'consumptionCodeLayout'");
    view = finder.a(source, R.id.restaurant_layout, "field 'restaurantLayout'");
    target.restaurantLayout = finder.a(view, R.id.restaurant_layout, "field 'restaurantLayout'");
    view = finder.a(source, R.id.user_instructions, "field 'userInstructionsLayout'");
    target.userInstructionsLayout = finder.a(view, R.id.user_instructions, "field 'userInstructionsLayout'");
    view = finder.a(source, R.id.order_information_layout, "field 'orderInformationLayout'");
    target.orderInformationLayout = finder.a(view, R.id.order_information_layout, "field 'orderInformationLayout'");
    view = finder.a(source, R.id.pay_information_layout, "field 'payInformationLayout'");
    target.payInformationLayout = finder.a(view, R.id.pay_information_layout, "field 'payInformationLayout'");
    view = finder.a(source, R.id.express_user_instructions, "field 'expressUserInstructionsLayout'");
    target.expressUserInstructionsLayout = finder.a(view, R.id.express_user_instructions, "field 'expressUserInstructionsLayout'");
    view = finder.a(source, R.id.layout_order_handler, "field 'orderHandlerLayout'");
    target.orderHandlerLayout = finder.a(view, R.id.layout_order_handler, "field 'orderHandlerLayout'");
    // The network error button has no field on the target. The holder is the only place it is
    // kept, so that unbinding can clear its listener. Its clicks call networkException.
    view = finder.a(source, R.id.network_error_button, "method 'networkException'");
    holder.networkErrorButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void a(View v) {
        target.networkException();
      }
    });
    return holder;
  }

  /**
   * Protected factory, so a subclass binder can supply its own holder.
   */
  protected BindingHolder<T> createBindingHolder(T target) {
    return new BindingHolder<T>(target);
  }

  /**
   * Returned to the caller of the binding method. It keeps the target and the two listener-bearing
   * views until unbinding.
   */
  protected static class BindingHolder<T extends OrderDetailActivity> implements Unbinder {
    private T target;

    View invalidOrderTipButton;

    View networkErrorButton;

    protected BindingHolder(T target) {
      this.target = target;
    }

    /**
     * Unbinding works once. The target is nulled after its fields are cleared, so a second call
     * fails the null check and throws IllegalStateException.
     */
    @Override public final void a() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    /**
     * Nulls each target field the binder set and removes the listeners from the two stored views.
     * The holder itself keeps its references to those views.
     */
    protected void unbindFields(T target) {
      target.toolbar = null;
      target.contentFrame = null;
      target.loadingBar = null;
      target.networkErrorFrame = null;
      invalidOrderTipButton.setOnClickListener(null);
      target.invalidOrderTipView = null;
      target.headerProductLayout = null;
      target.feedbackLayout = null;
      target.consumptionCodeLayout = null;
      target.restaurantLayout = null;
      target.userInstructionsLayout = null;
      target.orderInformationLayout = null;
      target.payInformationLayout = null;
      target.expressUserInstructionsLayout = null;
      target.orderHandlerLayout = null;
      networkErrorButton.setOnClickListener(null);
    }
  }
}
