/*
 * Connects the express refund screen's view fields to views in an inflated layout and wires four
 * click targets to the activity's handlers. It also loads two colors, a pixel dimension and two
 * strings from resources into the activity. The constructor does every lookup at once and fails if
 * a required view is missing or has the wrong class. unbind reverses this by nulling the
 * activity's view fields and detaching the four listeners, and it throws if called a second time.
 */
package com.garrorix.highgarden.ui.order.refund;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class ExpressRefundActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the binding as cleared, which is how a repeated unbind
   * is detected.
   */
  private ExpressRefundActivity target;

  /**
   * Each of these four fields keeps a clicked view so unbind can remove its listener. The
   * activity's own field is nulled first, and the network error button never had one.
   */
  private View viewNoticeRefundInfo;

  private View viewMinusQuantity;

  private View viewPlusQuantity;

  private View viewNetworkErrorButton;

  public ExpressRefundActivity_ViewBinding(final ExpressRefundActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.noticeLayout = Utils.findRequiredView(source, R.id.notice_layout, "field 'noticeLayout'");
    // The description names both the field and the handler, so a failure message says which
    // binding needed this view. The view is found first and cast second, so a view of the wrong
    // class fails with its field named.
    view = Utils.findRequiredView(source, R.id.notice_refund_info, "field 'noticeRefundInfo' and method 'onNoticeFundInfo'");
    target.noticeRefundInfo = Utils.castView(view, R.id.notice_refund_info, "field 'noticeRefundInfo'", TextView.class);
    viewNoticeRefundInfo = view;
    // DebouncingOnClickListener debounces clicks, so a burst of taps reaches onNoticeFundInfo once
    // instead of once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoticeFundInfo();
      }
    });
    target.productStatusSpinner = Utils.findRequiredViewAsType(source, R.id.product_status_selector_view, "field 'productStatusSpinner'", Spinner.class);
    target.refundServiceLayout = Utils.findRequiredView(source, R.id.refund_service_layout, "field 'refundServiceLayout'");
    target.refundTypeSpinner = Utils.findRequiredViewAsType(source, R.id.refund_type_view, "field 'refundTypeSpinner'", Spinner.class);
    target.reasonLayout = Utils.findRequiredView(source, R.id.reason_layout, "field 'reasonLayout'");
    target.reasonSpinner = Utils.findRequiredViewAsType(source, R.id.refund_reason_spinner, "field 'reasonSpinner'", Spinner.class);
    target.refundFeeView = Utils.findRequiredViewAsType(source, R.id.refund_fee_view, "field 'refundFeeView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_minus_quantity, "field 'minusBtn' and method 'onQuantityChanged'");
    target.minusBtn = Utils.castView(view, R.id.button_minus_quantity, "field 'minusBtn'", ImageButton.class);
    viewMinusQuantity = view;
    // The minus and plus buttons both call onQuantityChanged and pass the clicked view, so the
    // handler receives which button fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuantityChanged(v);
      }
    });
    target.productNum = Utils.findRequiredViewAsType(source, R.id.text_product_quantity, "field 'productNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_plus_quantity, "field 'plusBtn' and method 'onQuantityChanged'");
    target.plusBtn = Utils.castView(view, R.id.button_plus_quantity, "field 'plusBtn'", ImageButton.class);
    viewPlusQuantity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuantityChanged(v);
      }
    });
    target.remarkView = Utils.findRequiredViewAsType(source, R.id.remark_view, "field 'remarkView'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.containerView = Utils.findRequiredView(source, R.id.refund_container, "field 'containerView'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'progressBar'", EnjoyProgressbar.class);
    target.errorView = Utils.findRequiredView(source, R.id.network_error_layout, "field 'errorView'");
    target.productStatusLayout = Utils.findRequiredView(source, R.id.product_status_layout, "field 'productStatusLayout'");
    target.quantityLayout = Utils.findRequiredView(source, R.id.quantity_layout, "field 'quantityLayout'");
    // This view has no field on the activity; only its click handler is bound. It is kept only in
    // viewNetworkErrorButton so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.network_error_button, "method 'onRetry'");
    viewNetworkErrorButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetry();
      }
    });

    // Resources are read after every view is bound, through the source view's context, so colors,
    // sizes and strings follow that context's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.garyColor = ContextCompat.getColor(context, R.color.garrorix_color_5);
    target.blackColor = ContextCompat.getColor(context, R.color.enjoy_color_1);
    // getDimensionPixelSize turns the dimension into whole pixels for the current display density.
    target.itemHeight = res.getDimensionPixelSize(R.dimen.refund_item_height);
    target.alreadyDeliver = res.getString(R.string.notice_info_already_deliver);
    target.notPayPostage = res.getString(R.string.notice_info_not_pay_postage);
  }

  @Override
  public void unbind() {
    ExpressRefundActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even if a later step throws, the binding already
    // counts as cleared.
    this.target = null;

    target.toolbar = null;
    target.noticeLayout = null;
    target.noticeRefundInfo = null;
    target.productStatusSpinner = null;
    target.refundServiceLayout = null;
    target.refundTypeSpinner = null;
    target.reasonLayout = null;
    target.reasonSpinner = null;
    target.refundFeeView = null;
    target.minusBtn = null;
    target.productNum = null;
    target.plusBtn = null;
    target.remarkView = null;
    target.recyclerView = null;
    target.containerView = null;
    target.progressBar = null;
    target.errorView = null;
    target.productStatusLayout = null;
    target.quantityLayout = null;

    // Listeners are removed through the saved views because the activity's fields were nulled just
    // above.
    viewNoticeRefundInfo.setOnClickListener(null);
    viewNoticeRefundInfo = null;
    viewMinusQuantity.setOnClickListener(null);
    viewMinusQuantity = null;
    viewPlusQuantity.setOnClickListener(null);
    viewPlusQuantity = null;
    viewNetworkErrorButton.setOnClickListener(null);
    viewNetworkErrorButton = null;
  }
}
