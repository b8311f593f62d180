/*
 * Binds the three views of the order action bar to OrderHandlerLayout's fields. It routes clicks
 * on the contact view to contactMerchant and clicks on the action view to orderHandle. unbind
 * clears the three fields but leaves the listeners on the views.
 */
package com.garrorix.highgarden.ui.purchase.detail;

import android.view.View;

import com.garrorix.highgarden.R;

// Generated code from Butter Knife. Do not modify!
public class OrderHandlerLayout$$ViewBinder<T extends com.garrorix.highgarden.ui.purchase.detail.OrderHandlerLayout> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One view both fills a field and gets a listener: the cast result goes to the field, and the
    // listener is set on the uncast view.
    view = finder.findRequiredView(source, R.id.contact_merchant, "field 'contactMerchantView' and method 'contactMerchant'");
    target.contactMerchantView = finder.castView(view, R.id.contact_merchant, "field 'contactMerchantView'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.contactMerchant();
        }
      });
    view = finder.findRequiredView(source, R.id.order_handle, "field 'orderHandleView' and method 'orderHandle'");
    target.orderHandleView = finder.castView(view, R.id.order_handle, "field 'orderHandleView'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.orderHandle();
        }
      });
    // The refund description view only gets a field; nothing handles clicks on it.
    view = finder.findRequiredView(source, R.id.refund_description_view, "field 'rufundDescriptionView'");
    target.rufundDescriptionView = finder.castView(view, R.id.refund_description_view, "field 'rufundDescriptionView'");
  }

  @Override public void unbind(T target) {
    target.contactMerchantView = null;
    target.orderHandleView = null;
    target.rufundDescriptionView = null;
  }
}
