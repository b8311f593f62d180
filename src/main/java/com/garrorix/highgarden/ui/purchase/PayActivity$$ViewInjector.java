/*
 * Wires PayActivity's layout views into its package-private fields and attaches its two click
 * listeners. inject assigns nine view fields from source and sets listeners on two views; reset
 * later nulls those same nine fields. The casts mean that a layout whose view under one of these
 * ids has another class fails with a ClassCastException in inject.
 */
package com.garrorix.highgarden.ui.purchase;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.PayOrderLayout;

public class PayActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PayActivity target, Object source) {
    target.toolBar = (Toolbar) finder.a(source, R.id.toolbar, "field 'toolBar'");
    target.productName = (AppCompatTextView) finder.a(source, R.id.productName, "field 'productName'");
    target.orderContainer = (PayOrderLayout) finder.a(source, R.id.orderContainer, "field 'orderContainer'");
    target.payChannelContainer = (ViewGroup) finder.a(source, R.id.pay_channel_container, "field 'payChannelContainer'");
    target.contentContainer = (ViewGroup) finder.a(source, R.id.activity_pay_content_container, "field 'contentContainer'");
    target.loadingBar = (EnjoyProgressbar) finder.a(source, R.id.loading_bar, "field 'loadingBar'");
    // Kept as a plain View with no cast, so any view class under this id is accepted.
    target.errorViewContainer = finder.a(source, R.id.errorViewContainer, "field 'errorViewContainer'");
    target.bottomTotalPay = (AppCompatTextView) finder.a(source, R.id.bottom_total_pay, "field 'bottomTotalPay'");
    View view;
    // This one view is both stored as postButton and given the pay listener, so the cast and the
    // listener refer to the same object.
    view = finder.a(source, R.id.postBtn, "field 'postBtn' and method 'postPayReqeust'");
    target.postButton = (AppCompatButton) view;
    // The listener holds the activity as target, so clicks reach PayActivity for as long as the
    // view keeps this listener.
    view.setOnClickListener(new PayActivityPayClickListener(target));
    // This view is not stored in any field; it only gets the retry listener, so reset has nothing
    // to clear for it.
    view = finder.a(source, 2131689891, "method 'onRetryButtonClicked'");
    view.setOnClickListener(new PayActivityRetryClickListener(target));
  }

  /**
   * Only field references are cleared; the click listeners set in inject stay on their views.
   */
  public static void reset(PayActivity target) {
    target.toolBar = null;
    target.productName = null;
    target.orderContainer = null;
    target.payChannelContainer = null;
    target.contentContainer = null;
    target.loadingBar = null;
    target.errorViewContainer = null;
    target.bottomTotalPay = null;
    target.postButton = null;
  }
}
