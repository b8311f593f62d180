/*
 * Connects OrderDetailActivity's view fields and click handlers to the views of its layout. inject
 * makes one finder call per layout id with source, casts the result to the field's type and stores
 * it on target. For ten of those ids it also sets a click listener object built around target.
 * reset nulls the same 44 fields again but does not touch the listeners.
 */
package com.garrorix.highgarden.ui.purchase;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class OrderDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OrderDetailActivity target, Object source) {
    // Each call passes the source, the layout id and a text naming the field for that lookup. If
    // the view's class does not match the cast, a ClassCastException is thrown here.
    target.toolbar = (Toolbar) finder.a(source, R.id.toolbar, "field 'toolbar'");
    target.content = (FrameLayout) finder.a(source, R.id.content, "field 'content'");
    target.productImage = (ImageView) finder.a(source, R.id.product_image, "field 'productImage'");
    target.restName = (TextView) finder.a(source, R.id.rest_name, "field 'restName'");
    target.unitPrice = (TextView) finder.a(source, R.id.unit_price, "field 'unitPrice'");
    // Fields declared as plain View take the result without a cast.
    target.identifyCodeContainer = finder.a(source, R.id.identify_code_container, "field 'identifyCodeContainer'");
    target.productConsumptionContainer = (LinearLayout) finder.a(source, R.id.poduct_consumption_container, "field 'poductConsumptionContainer'");
    target.restNameSecond = (TextView) finder.a(source, R.id.rest_name_second, "field 'restNameSecond'");
    target.restAddress = (TextView) finder.a(source, R.id.rest_address, "field 'restAddress'");
    target.telephone = (TextView) finder.a(source, R.id.telephone, "field 'telephone'");
    target.restTime = (TextView) finder.a(source, R.id.rest_time, "field 'restTime'");
    target.restContainer = finder.a(source, R.id.rest_container, "field 'restContainer'");
    target.tipsContainer = (LinearLayout) finder.a(source, R.id.tips_container, "field 'tipsContainer'");
    target.restTimeContainer = finder.a(source, R.id.rest_time_container, "field 'restTimeContainer'");
    target.orderCode = (TextView) finder.a(source, R.id.order_code, "field 'orderCode'");
    target.orderPhone = (TextView) finder.a(source, R.id.order_phone, "field 'orderPhone'");
    target.orderTime = (TextView) finder.a(source, R.id.order_time, "field 'orderTime'");
    target.quantity = (TextView) finder.a(source, R.id.quantity, "field 'quantity'");
    target.totalCharge = (AppCompatTextView) finder.a(source, R.id.total_charge, "field 'totalCharge'");
    // One local is reused for every id that needs both a field and a listener, or only a listener.
    View view;
    // For ids tied to a handler, the description names both the field and the method. The listener
    // goes on the same view the field holds.
    view = finder.a(source, R.id.commit_btn, "field 'commitBtn' and method 'confirm'");
    target.commitBtn = (AppCompatButton) view;
    // Each listener object is constructed with the activity itself, so its handler works on the
    // injected target.
    view.setOnClickListener(new OrderDetailPayClickListener(target));
    view = finder.a(source, R.id.cancel_text, "field 'cancelText' and method 'cancelOrderButtonClicked'");
    target.cancelText = (TextView) view;
    view.setOnClickListener(new OrderDetailOrderActionClickListener(target));
    // The cast to the app's own EnjoyProgressbar means the layout must declare that widget type
    // for this id.
    target.loadBarView = (EnjoyProgressbar) finder.a(source, R.id.load_bar_view, "field 'loadBarView'");
    target.networkView = finder.a(source, R.id.network_error, "field 'networkView'");
    target.emptyView = (TextView) finder.a(source, R.id.empty_view, "field 'emptyView'");
    target.leftFeeLabel = (TextView) finder.a(source, R.id.left_fee_label, "field 'leftFeeLabel'");
    target.bottomLayout = finder.a(source, R.id.bottom_layout, "field 'bottomLayout'");
    target.usingRulesContainer = finder.a(source, R.id.using_rules_container, "field 'usingRulesContainer'");
    target.spaceView = finder.a(source, R.id.space_view, "field 'spaceView'");
    target.amountView = (TextView) finder.a(source, R.id.amount, "field 'amountView'");
    target.couponContainer = finder.a(source, R.id.coupon_container, "field 'couponContainer'");
    target.couponName = (TextView) finder.a(source, R.id.coupon_name, "field 'couponName'");
    target.couponAmount = (TextView) finder.a(source, R.id.coupon_amount, "field 'couponAmount'");
    target.leftFeeContainer = finder.a(source, R.id.left_fee_container, "field 'leftFeeContainer'");
    target.leftFee = (TextView) finder.a(source, R.id.left_fee, "field 'leftFee'");
    target.payUnitPrice = (TextView) finder.a(source, R.id.pay_unit_price, "field 'payUnitPrice'");
    // The three preserve layouts only need ViewGroup, so any layout container type in the XML
    // satisfies these casts.
    target.orderPreserveLayout = (ViewGroup) finder.a(source, R.id.order_preserve_layout, "field 'orderPreserveLayout'");
    target.orderPreserveInfoLayout = (ViewGroup) finder.a(source, R.id.order_preserve_info_layout, "field 'orderPreserveInfoLayout'");
    target.orderPreserveEventLayout = (ViewGroup) finder.a(source, R.id.order_preserve_event_layout, "field 'orderPreserveEventLayout'");
    target.orderPreserveInfoTextView = (TextView) finder.a(source, R.id.order_preserve_info, "field 'orderPreserveInfoTextView'");
    target.orderPreserveStatusTextView = (TextView) finder.a(source, R.id.order_preserve_status, "field 'orderPreserveStatusTextView'");
    // The menu header is both stored and made clickable. The activity later fades it in and out,
    // so the clickable view is the animated one.
    view = finder.a(source, R.id.order_menu_header_layout, "field 'orderMenuHeaderLayout' and method 'menuHeaderLayoutOnclicked'");
    target.orderMenuHeaderLayout = (ViewGroup) view;
    view.setOnClickListener(new OrderDetailMenuClickListener(target));
    target.orderMenuBgLayout = (ViewGroup) finder.a(source, R.id.order_menu_bg_layout, "field 'orderMenuBgLayout'");
    target.preserveTipTextview = (TextView) finder.a(source, R.id.preserve_tip, "field 'preserveTipTextview'");
    view = finder.a(source, R.id.order_preserve_button, "field 'orderPreserveButton' and method 'preserveNow'");
    target.orderPreserveButton = (Button) view;
    view.setOnClickListener(new OrderDetailPreserveClickListener(target));
    // From here on the ids bind only a listener. No field keeps these six views, so reset has
    // nothing to clear for them.
    view = finder.a(source, R.id.cancel_preserve_text, "method 'cancelPreserveClicked'");
    view.setOnClickListener(new OrderDetailCancelPreserveClickListener(target));
    view = finder.a(source, R.id.call_text, "method 'preservePhone'");
    view.setOnClickListener(new OrderDetailServiceCallClickListener(target));
    view = finder.a(source, R.id.product_layout, "method 'jump2DealDetail'");
    view.setOnClickListener(new OrderDetailDealClickListener(target));
    view = finder.a(source, R.id.rest_phone_layout, "method 'makeCall'");
    view.setOnClickListener(new OrderDetailRestaurantPhoneClickListener(target));
    view = finder.a(source, R.id.network_error_view, "method 'networkErrorClicked'");
    view.setOnClickListener(new OrderDetailNetworkErrorClickListener(target));
    view = finder.a(source, R.id.restaurant_address_container, "method 'onAddressClicked'");
    view.setOnClickListener(new OrderDetailAddressClickListener(target));
  }

  /**
   * Nulls exactly the 44 fields that inject assigned, in the same order. Listeners set by inject
   * stay on their views, and a later inject call assigns fields and listeners again.
   */
  public static void reset(OrderDetailActivity target) {
    target.toolbar = null;
    target.content = null;
    target.productImage = null;
    target.restName = null;
    target.unitPrice = null;
    target.identifyCodeContainer = null;
    target.productConsumptionContainer = null;
    target.restNameSecond = null;
    target.restAddress = null;
    target.telephone = null;
    target.restTime = null;
    target.restContainer = null;
    target.tipsContainer = null;
    target.restTimeContainer = null;
    target.orderCode = null;
    target.orderPhone = null;
    target.orderTime = null;
    target.quantity = null;
    target.totalCharge = null;
    target.commitBtn = null;
    target.cancelText = null;
    target.loadBarView = null;
    target.networkView = null;
    target.emptyView = null;
    target.leftFeeLabel = null;
    target.bottomLayout = null;
    target.usingRulesContainer = null;
    target.spaceView = null;
    target.amountView = null;
    target.couponContainer = null;
    target.couponName = null;
    target.couponAmount = null;
    target.leftFeeContainer = null;
    target.leftFee = null;
    target.payUnitPrice = null;
    target.orderPreserveLayout = null;
    target.orderPreserveInfoLayout = null;
    target.orderPreserveEventLayout = null;
    target.orderPreserveInfoTextView = null;
    target.orderPreserveStatusTextView = null;
    target.orderMenuHeaderLayout = null;
    target.orderMenuBgLayout = null;
    target.preserveTipTextview = null;
    target.orderPreserveButton = null;
  }
}
