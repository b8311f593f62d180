/*
 * Shows an order's shipping section: a status line, the carrier and tracking number, the delivery
 * address, a remark and a confirm-receipt control. setupExpress hides the section when there is no
 * express state or the order is unpaid. Otherwise it stores the order id and query URL, then fills
 * the views from the status, the express result and the order extension. Clicking the carrier or
 * tracking number opens the stored URL, and the confirm control passes the stored id to
 * orderActions, so setupExpress must run before either click.
 */
package com.garrorix.highgarden.ui.purchase.detail;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.StringUtils;
import com.garrorix.highgarden.lib.api.model.EnjoyBanner;
import com.garrorix.highgarden.lib.api.model.ExpressState;
import com.garrorix.highgarden.lib.api.model.Order;
import com.garrorix.highgarden.lib.api.model.GarrorixOrderStatus;
import com.garrorix.highgarden.ui.web.TopicActivity;

public class ExpressLayout extends android.support.v7.widget.ai {

  @Bind(R.id.express_status_tv)
  TextView expressStatusView;
  @Bind(R.id.express_name)
  TextView expressNameView;
  @Bind(R.id.express_number)
  TextView expressNumberView;
  @Bind(R.id.layout_receipt)
  View receiptLayout;
  @Bind(R.id.receipt_info)
  TextView recepitInfoView;
  @Bind(R.id.confirm_receive_goods)
  TextView confirmReceiveGoods;
  @Bind(R.id.confirm_recevice_desc)
  TextView confirmReceiveDesc;
  @Bind(R.id.remark)
  TextView remarkView;
  /**
   * Not assigned in this class; confirmReceiveGoods calls it, so the owner must set it before that
   * click.
   */
  OrderActionHelper orderActions;
  /**
   * orderId and expressQueryUrl carry values from setupExpress to the click handlers.
   */
  private long orderId;
  private String expressQueryUrl;

  public ExpressLayout(Context context) {
    super(context);
  }

  public ExpressLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ExpressLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public void setupExpress(ExpressState expressState, Order order) {
    // expressState is checked first, so order is dereferenced only when a state exists; order must
    // then be non-null.
    if (expressState == null || order.getOrderStatus() == GarrorixOrderStatus.WAIT_BUYER_PAY) {
      setVisibility(GONE);
    } else {
      // Stays null when the state has no express result, and the query screen then receives a null
      // URL.
      expressQueryUrl = expressState.getExpressResult() != null
          ? expressState.getExpressResult().getExpressQueryUrl() : null;
      orderId = order.getOrderId();

      setVisibility(VISIBLE);

      switch (order.getOrderStatus()) {
        case WAIT_BUYER_PAY:
          expressStatusView.setText("等待支付");
          break;
        case TRADE_SUCCESS:
          expressStatusView.setText("未发货");
          break;
        case TRADE_CONFIRM:
          expressStatusView.setText("已确认收货");
          break;
        case REFUNDING:
          expressStatusView.setText("等待审核");
          break;
        case REFUND_CONFIRM:
          // With an extension whose expressAt is positive, the status asks for merchant
          // confirmation; otherwise it reports the refund as done.
          if (order.getExtension() != null && order.getExtension().getExpressAt() > 0) {
            expressStatusView.setText("等待商家确认");
          } else {
            expressStatusView.setText("退款成功");
          }
          break;
        case EXPIRED:
          expressStatusView.setText("已过期");
          break;
        case TRADE_CLOSED:
          expressStatusView.setText("交易关闭");
          break;
        case EXPRESSING:
          expressStatusView.setText("已发货");
          // Only this status reveals the confirm-receipt button and its description, and no branch
          // hides them, so under other statuses they keep whatever visibility they already had.
          confirmReceiveGoods.setVisibility(View.VISIBLE);
          confirmReceiveDesc.setVisibility(View.VISIBLE);
          break;
        case MERCHANT_REFUND_CONFIRM:
        case REFUNDED:
          expressStatusView.setText("退款成功");
          break;
        case MERCHANT_REFUND_REJECT:
          // Uses the same expressAt test as the refund-confirm case to choose between the shipped
          // and not-shipped rejection texts.
          if (order.getExtension() != null && order.getExtension().getExpressAt() > 0) {
            expressStatusView.setText("已发货 退款拒绝");
          } else {
            expressStatusView.setText("未发货 退款拒绝");
          }
          break;
        default:
          break;
      }

      if (expressState != null) {
        ExpressState.ExpressResult expressResult = expressState.getExpressResult();
        if (expressResult != null) {
          // An empty company or code hides its view, and neither is made visible again here, so a
          // later call with a value leaves it hidden.
          if (!StringUtils.isEmpty((CharSequence) expressResult.getExpressCompany())) {
            expressNameView.setText(expressResult.getExpressCompany());
          } else {
            expressNameView.setVisibility(GONE);
          }
          if (!StringUtils.isEmpty((CharSequence) expressResult.getExpressCode())) {
            expressNumberView.setText(expressResult.getExpressCode());
          } else {
            expressNumberView.setVisibility(GONE);
          }

          // An order without an extension has no address; the remark below checks the extension
          // as well.
          String info = order.getExtension() != null ? order.getExtension().getUserAddress() : null;
          // Hides the whole receipt block when the address is empty, including when the order has
          // no extension.
          if (!StringUtils.isEmpty((CharSequence) info)) {
            receiptLayout.setVisibility(VISIBLE);
            recepitInfoView.setText(info);
          } else {
            receiptLayout.setVisibility(GONE);
          }
        }
      }

      // The remark view is only ever shown here; without a remark its visibility stays as the
      // layout set it.
      if (order.extension != null && !StringUtils.isEmpty((CharSequence) order.extension.remark)) {
        remarkView.setVisibility(VISIBLE);
        remarkView.setText(order.extension.remark);
      }
    }
  }

  @OnClick({ R.id.express_name, R.id.express_number })
  void expressQuery() {
    // Opens the topic screen with no banner, the order-detail type and the URL saved by
    // setupExpress.
    Intent targetIntent = TopicActivity.TopicActivityBuilder.from(getContext())
        .banner((EnjoyBanner) null)
        .type("order_detail")
        .url(expressQueryUrl)
        .build();
    getContext().startActivity(targetIntent);
  }

  @OnClick(R.id.confirm_receive_goods)
  public void confirmReceiveGoods() {
    // Delegates to orderActions with the id saved by the last setupExpress call.
    orderActions.confirmReceive(orderId);
  }
}
