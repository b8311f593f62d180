/*
 * Binds the order screen's views by resource id onto an OrderCreateActivity and hooks up two tap
 * targets. The address row calls changeExpressAddress, and the network error button calls
 * netErrorRetry. Every id is required, so a layout lacking one fails during bind. The content
 * frame and error layout are kept as plain View fields; the others are cast to their field types.
 * unbind sets the seven fields to null but leaves both click listeners in place.
 */
package com.garrorix.highgarden.ui.purchase.create;

import android.view.View;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class OrderCreateActivity$$ViewBinder<T extends OrderCreateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.content_frame, "field 'contentFrame'");
    target.contentFrame = view;
    view = finder.findRequiredView(source, R.id.loading_bar, "field 'loadingbar'");
    target.loadingbar = finder.castView(view, R.id.loading_bar, "field 'loadingbar'");
    view = finder.findRequiredView(source, R.id.network_error_layout, "field 'networkErrorLayout'");
    target.networkErrorLayout = view;
    view = finder.findRequiredView(source, R.id.product_name, "field 'productNameView'");
    target.productNameView = finder.castView(view, R.id.product_name, "field 'productNameView'");
    view = finder.findRequiredView(source, R.id.order_item, "field 'orderItemView'");
    target.orderItemView = finder.castView(view, R.id.order_item, "field 'orderItemView'");
    view = finder.findRequiredView(source, R.id.order_express_layout, "field 'orderCreateExpressLayout'");
    target.orderCreateExpressLayout = finder.castView(view, R.id.order_express_layout, "field 'orderCreateExpressLayout'");
    // The address row is looked up only to attach its click handler; no field keeps a reference to
    // it.
    view = finder.findRequiredView(source, R.id.layout_address, "method 'changeExpressAddress'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.changeExpressAddress();
        }
      });
    view = finder.findRequiredView(source, R.id.network_error_button, "method 'netErrorRetry'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.netErrorRetry();
        }
      });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.contentFrame = null;
    target.loadingbar = null;
    target.networkErrorLayout = null;
    target.productNameView = null;
    target.orderItemView = null;
    target.orderCreateExpressLayout = null;
  }
}
