/*
 * Looks up each view the order detail screen needs by resource id, casts it to the type of the
 * matching activity field and assigns it there. It also connects the network-error button to the
 * activity's retry method and loads the back-arrow drawable. bind must run after the activity's
 * layout is set, because findRequiredView throws when an id is missing from the view tree. unbind
 * later clears the view fields. The description string passed with each lookup names the target
 * field or method and only appears in the error raised for a missing view.
 */
package com.garrorix.highgarden.ui.purchase.detail;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.garrorix.highgarden.R;

// Generated code from Butter Knife. Do not modify!
public class OrderDetailActivity$$ViewBinder<T extends com.garrorix.highgarden.ui.purchase.detail.OrderDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in a fixed order and the first missing id throws, so a layout lacking any one of
   * these views leaves every later field unassigned.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // contentFrame and networkErrorFrame are declared as plain View, so the found view is assigned
    // directly with no cast.
    view = finder.findRequiredView(source, R.id.content_frame, "field 'contentFrame'");
    target.contentFrame = view;
    view = finder.findRequiredView(source, R.id.loading_bar, "field 'loadingBar'");
    target.loadingBar = finder.castView(view, R.id.loading_bar, "field 'loadingBar'");
    view = finder.findRequiredView(source, R.id.network_error_layout, "field 'networkErrorFrame'");
    target.networkErrorFrame = view;
    view = finder.findRequiredView(source, R.id.order_menu_header_bg_layout, "field 'menuHeaderlayout'");
    target.menuHeaderlayout = finder.castView(view, R.id.order_menu_header_bg_layout, "field 'menuHeaderlayout'");
    view = finder.findRequiredView(source, R.id.header_product_layout, "field 'headerProductLayout'");
    target.headerProductLayout = finder.castView(view, R.id.header_product_layout, "field 'headerProductLayout'");
    view = finder.findRequiredView(source, R.id.feed_back_layout, "field 'feedbackLayout'");
    target.feedbackLayout = finder.castView(view, R.id.feed_back_layout, "field 'feedbackLayout'");
    view = finder.findRequiredView(source, R.id.consumption_code_layout, "field 'consumptionCodeLayout'");
    target.consumptionCodeLayout = finder.castView(view, R.id.consumption_code_layout, "field 'consumptionCodeLayout'");
    view = finder.findRequiredView(source, R.id.order_detail_perserve, "field 'orderPreserveLayout'");
    target.orderPreserveLayout = finder.castView(view, R.id.order_detail_perserve, "field 'orderPreserveLayout'");
    view = finder.findRequiredView(source, R.id.restaurant_layout, "field 'restaurantLayout'");
    target.restaurantLayout = finder.castView(view, R.id.restaurant_layout, "field 'restaurantLayout'");
    view = finder.findRequiredView(source, R.id.user_instructions, "field 'userInstructionsLayout'");
    target.userInstructionsLayout = finder.castView(view, R.id.user_instructions, "field 'userInstructionsLayout'");
    view = finder.findRequiredView(source, R.id.order_information_layout, "field 'orderInformationLayout'");
    target.orderInformationLayout = finder.castView(view, R.id.order_information_layout, "field 'orderInformationLayout'");
    view = finder.findRequiredView(source, R.id.pay_information_layout, "field 'payInformationLayout'");
    target.payInformationLayout = finder.castView(view, R.id.pay_information_layout, "field 'payInformationLayout'");
    view = finder.findRequiredView(source, R.id.express_user_instructions, "field 'expressUserInstructionsLayout'");
    target.expressUserInstructionsLayout = finder.castView(view, R.id.express_user_instructions, "field 'expressUserInstructionsLayout'");
    view = finder.findRequiredView(source, R.id.layout_order_handler, "field 'orderHandlerLayout'");
    target.orderHandlerLayout = finder.castView(view, R.id.layout_order_handler, "field 'orderHandlerLayout'");
    view = finder.findRequiredView(source, R.id.bottom_order_layout, "field 'bottomOrderLayout'");
    target.bottomOrderLayout = finder.castView(view, R.id.bottom_order_layout, "field 'bottomOrderLayout'");
    view = finder.findRequiredView(source, R.id.express_layout, "field 'expressLayout'");
    target.expressLayout = finder.castView(view, R.id.express_layout, "field 'expressLayout'");
    // The retry button has no field; only its click listener is attached, and the debouncing
    // listener ignores further clicks until it re-enables itself on the main thread.
    view = finder.findRequiredView(source, R.id.network_error_button, "method 'networkException'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.networkException();
        }
      });
    // The drawable is resolved from the source's Context resources rather than from a view, so it
    // is loaded again on every bind.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.navIconBack = res.getDrawable(R.drawable.nav_icon_back);
  }

  /**
   * Only the view fields are nulled; navIconBack and the retry button's listener are left as they
   * are.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.contentFrame = null;
    target.loadingBar = null;
    target.networkErrorFrame = null;
    target.menuHeaderlayout = null;
    target.headerProductLayout = null;
    target.feedbackLayout = null;
    target.consumptionCodeLayout = null;
    target.orderPreserveLayout = null;
    target.restaurantLayout = null;
    target.userInstructionsLayout = null;
    target.orderInformationLayout = null;
    target.payInformationLayout = null;
    target.expressUserInstructionsLayout = null;
    target.orderHandlerLayout = null;
    target.bottomOrderLayout = null;
    target.expressLayout = null;
  }
}
