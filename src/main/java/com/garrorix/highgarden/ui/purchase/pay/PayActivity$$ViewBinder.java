/*
 * Wires the activity_pay views into a PayActivity after its layout is inflated. Each required view
 * is looked up by id, cast to its field's type and stored on the target. Click listeners are
 * attached to the commit button and to the network-error retry button. unbind clears the same nine
 * fields.
 */
package com.garrorix.highgarden.ui.purchase.pay;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class PayActivity$$ViewBinder<T extends PayActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout missing any of these ids makes binding fail at
   * once. The description strings only feed that failure message, naming the field or method that
   * needed the view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolBar'");
    target.toolBar = finder.castView(view, R.id.toolbar, "field 'toolBar'");
    view = finder.findRequiredView(source, R.id.product_name, "field 'productName'");
    target.productName = finder.castView(view, R.id.product_name, "field 'productName'");
    view = finder.findRequiredView(source, R.id.product_container, "field 'orderContainer'");
    target.orderContainer = finder.castView(view, R.id.product_container, "field 'orderContainer'");
    view = finder.findRequiredView(source, R.id.layout_pay_channel, "field 'payChannelContainer'");
    target.payChannelContainer = finder.castView(view, R.id.layout_pay_channel, "field 'payChannelContainer'");
    view = finder.findRequiredView(source, R.id.content, "field 'contentContainer'");
    target.contentContainer = finder.castView(view, R.id.content, "field 'contentContainer'");
    view = finder.findRequiredView(source, R.id.loading_bar, "field 'loadingBar'");
    target.loadingBar = finder.castView(view, R.id.loading_bar, "field 'loadingBar'");
    view = finder.findRequiredView(source, R.id.network_error_layout, "field 'errorViewContainer'");
    // errorViewContainer is declared as a plain View, so the found view is stored without a cast.
    target.errorViewContainer = view;
    view = finder.findRequiredView(source, R.id.total_charge, "field 'bottomTotalPay'");
    target.bottomTotalPay = finder.castView(view, R.id.total_charge, "field 'bottomTotalPay'");
    // One view feeds both the postBtn field and a click listener, which is why the lookup message
    // names both.
    view = finder.findRequiredView(source, R.id.commit_btn, "field 'postBtn' and method 'postPayReqeust'");
    target.postBtn = finder.castView(view, R.id.commit_btn, "field 'postBtn'");
    view.setOnClickListener(new ConfirmClickListener(this, target));
    // The retry button has no field on the activity; it is looked up only so it can receive a
    // listener.
    view = finder.findRequiredView(source, R.id.network_error_button, "method 'onRetryButtonClicked'");
    view.setOnClickListener(new RetryClickListener(this, target));
  }

  /**
   * Nulls exactly the fields assigned in bind. The retry button was never stored, so nothing is
   * cleared for it.
   */
  @Override public void unbind(T target) {
    target.toolBar = null;
    target.productName = null;
    target.orderContainer = null;
    target.payChannelContainer = null;
    target.contentContainer = null;
    target.loadingBar = null;
    target.errorViewContainer = null;
    target.bottomTotalPay = null;
    target.postBtn = null;
  }
}
