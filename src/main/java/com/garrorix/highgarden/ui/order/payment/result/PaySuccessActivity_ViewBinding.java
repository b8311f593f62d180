/*
 * Connects PaySuccessActivity's annotated fields to views found in the given source. Clicks on the
 * toolbar, error layout, pass container, share button and order row go to onClick, and clicks on
 * the retry button go to onRetryClicked. Every lookup is required, so a missing or wrongly typed
 * view fails during construction. The constructor keeps each clicked view in its own field so
 * unbind can remove those listeners later; unbind clears all view fields and may run only once.
 */
package com.garrorix.highgarden.ui.order.payment.result;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  private PaySuccessActivity target;

  /**
   * These keep the views that received click listeners, including the order row and the retry
   * button, which have no field in the activity.
   */
  private View viewToolbar;

  private View viewNetworkErrorLayout;

  private View viewContainerEnjoyPass;

  private View viewButtonShare;

  private View viewLlPayOrder;

  private View viewNetworkErrorButton;

  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, and a failed lookup reports it in its
    // error.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onClick'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    viewToolbar = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until it re-enables on
    // the next main-thread pass, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.contentLayout = Utils.findRequiredView(source, R.id.content, "field 'contentLayout'");
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'productImageView'", ImageView.class);
    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBar'", EnjoyProgressbar.class);
    view = Utils.findRequiredView(source, R.id.network_error_layout, "field 'networkErrorLayout' and method 'onClick'");
    target.networkErrorLayout = view;
    viewNetworkErrorLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_enjoy_pass, "field 'enjoyPassView' and method 'onClick'");
    target.enjoyPassView = view;
    viewContainerEnjoyPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.purchaseSuccessTip = Utils.findRequiredViewAsType(source, R.id.purchase_success_tip, "field 'purchaseSuccessTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_share, "field 'buttonShare' and method 'onClick'");
    target.buttonShare = Utils.castView(view, R.id.button_share, "field 'buttonShare'", Button.class);
    viewButtonShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.payShareContainer = Utils.findRequiredView(source, R.id.pay_share_container, "field 'payShareContainer'");
    target.textPaySuccessLabel = Utils.findRequiredViewAsType(source, R.id.text_pay_success_label, "field 'textPaySuccessLabel'", TextView.class);
    target.textPayChannelView = Utils.findRequiredViewAsType(source, R.id.text_pay_channel, "field 'textPayChannelView'", TextView.class);
    target.textTotalPriceView = Utils.findRequiredViewAsType(source, R.id.text_total_price_view, "field 'textTotalPriceView'", TextView.class);
    target.inviteTipMessageView = Utils.findRequiredViewAsType(source, R.id.invite_tip_message_view, "field 'inviteTipMessageView'", TextView.class);
    // The order row is bound only for its click; the view is kept just so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_pay_order, "method 'onClick'");
    viewLlPayOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.network_error_button, "method 'onRetryClicked'");
    viewNetworkErrorButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryClicked();
      }
    });
  }

  /**
   * Clears the activity's view fields first and then detaches each listener; afterwards every
   * bound view field in the activity is null.
   */
  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.contentLayout = null;
    target.productImageView = null;
    target.loadingBar = null;
    target.networkErrorLayout = null;
    target.enjoyPassView = null;
    target.purchaseSuccessTip = null;
    target.buttonShare = null;
    target.payShareContainer = null;
    target.textPaySuccessLabel = null;
    target.textPayChannelView = null;
    target.textTotalPriceView = null;
    target.inviteTipMessageView = null;

    viewToolbar.setOnClickListener(null);
    viewToolbar = null;
    viewNetworkErrorLayout.setOnClickListener(null);
    viewNetworkErrorLayout = null;
    viewContainerEnjoyPass.setOnClickListener(null);
    viewContainerEnjoyPass = null;
    viewButtonShare.setOnClickListener(null);
    viewButtonShare = null;
    viewLlPayOrder.setOnClickListener(null);
    viewLlPayOrder = null;
    viewNetworkErrorButton.setOnClickListener(null);
    viewNetworkErrorButton = null;
  }
}
