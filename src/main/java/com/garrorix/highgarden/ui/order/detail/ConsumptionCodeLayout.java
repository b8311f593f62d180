/*
 * Builds the consumption-code section of an order detail screen from an order's sub-orders.
 * ButterKnife fills consumptionCodeContainer in onFinishInflate, so setUpView has to run after
 * inflation. For an invalid order or an empty sub-order list, setUpView hides the section.
 * Otherwise it rebuilds the container: one row per sub-order that has a positive code in a listed
 * status, then rows counting used and refunded codes, and last a usage-period row.
 */
package com.garrorix.highgarden.ui.order.detail;

import static com.garrorix.highgarden.lib.api.model.GarrorixOrderStatus.*;

import android.content.Context;
import android.support.v7.widget.ai;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.base.collect.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.OrderProduct;
import com.garrorix.highgarden.lib.api.model.GarrorixOrder;
import com.garrorix.highgarden.lib.api.model.GarrorixOrderStatus;
import com.garrorix.highgarden.ui.order.common.CouponFilters;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ConsumptionCodeLayout extends ai {

  @BindView(R.id.consumption_code_container)
  LinearLayout consumptionCodeContainer;

  public ConsumptionCodeLayout(Context context) {
    super(context);
  }

  public ConsumptionCodeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ConsumptionCodeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  /**
   * Example: sub-orders in TRADE_SUCCESS (code above zero), TRADE_CONFIRM, TRADE_CONFIRM and
   * REFUNDED end with four rows: the usable code, "used 2", "refunded 1" and the validity row.
   */
  public void setUpView(GarrorixOrder order) {
    OrderProduct orderProduct = order.getOrderProduct();
    List<GarrorixOrder> subOrders = orderProduct.subOrders;
    if (!order.isValildOrder() || CollectionUtils.isEmpty(subOrders)) {
      setVisibility(GONE);
      return;
    }
    setVisibility(VISIBLE);
    // Sorts the product's own subOrders list in place by GarrorixOrder's natural ordering, which
    // fixes the row order; the model list stays reordered afterwards.
    Collections.sort(subOrders);

    // Drops rows from any earlier call so repeated calls don't stack duplicates.
    consumptionCodeContainer.removeAllViews();

    // Used and refunded sub-orders are only counted here and shown as one summary row each after
    // the loop.
    int tradeConfirmCount = 0;
    int refundCount = 0;
    for (GarrorixOrder subOrder : subOrders) {
      // A row is inflated for every sub-order but attached only in branches that call addView;
      // attachToRoot is false so nothing appears otherwise.
      View consumptionCodeItem = LayoutInflater.from(getContext())
          .inflate(R.layout.item_order_detail_consumption_code, consumptionCodeContainer, false);
      TextView consumptionCode = (TextView) consumptionCodeItem.findViewById(R.id.consumption_code);
      TextView consumptionStatus = (TextView) consumptionCodeItem.findViewById(R.id.consumption_status);
      GarrorixOrderStatus orderStatus = subOrder.getOrderStatus();
      Context context = getContext();
      // 等待付款
      if (orderStatus == WAIT_BUYER_PAY) {
        // Waiting for payment hides the section and ends the loop, yet the summary and validity
        // rows after the loop are still added to the hidden container.
        setVisibility(GONE);
        break;
      } else if (orderStatus == TRADE_SUCCESS || orderStatus == TRADE_FINISHED) { // 交易成功
        // A code of zero or below adds no row even for a matching status; the refunding,
        // refund-confirmed and expired branches use the same check.
        if (subOrder.getIdentifyingCode() > 0) {
          consumptionCodeContainer.addView(consumptionCodeItem);
          consumptionCode.setText(ConsumptionCodeFormatter.format(subOrder.getIdentifyingCode()));
          consumptionStatus.setText("可使用");
          consumptionStatus.setTextColor(CouponFilters.activeColor(context));
        }
      } else if (orderStatus == TRADE_CONFIRM) {
        tradeConfirmCount++;
      } else if (orderStatus == REFUNDING) {
        if (subOrder.getIdentifyingCode() > 0) {
          consumptionCodeContainer.addView(consumptionCodeItem);
          // Unusable codes go through markUnavailable after formatting, while usable codes show
          // the plain formatted code in the active color.
          consumptionCode.setText(ConsumptionCodeFormatter.markUnavailable(
              ConsumptionCodeFormatter.format(subOrder.getIdentifyingCode())));
          consumptionStatus.setText("等待审核");
          consumptionStatus.setTextColor(CouponFilters.pendingColor(context));
        }
      } else if (orderStatus == REFUND_CONFIRM) {
        if (subOrder.getIdentifyingCode() > 0) {
          consumptionCodeContainer.addView(consumptionCodeItem);
          consumptionCode.setText(ConsumptionCodeFormatter.markUnavailable(
              ConsumptionCodeFormatter.format(subOrder.getIdentifyingCode())));
          consumptionStatus.setText("退款审核通过");
          consumptionStatus.setTextColor(CouponFilters.inactiveColor(context));
        }
      } else if (orderStatus == REFUNDED) {
        refundCount++;
      } else if (orderStatus == EXPIRED) {
        if (subOrder.getIdentifyingCode() > 0) {
          consumptionCodeContainer.addView(consumptionCodeItem);
          consumptionCode.setText(ConsumptionCodeFormatter.markUnavailable(
              ConsumptionCodeFormatter.format(subOrder.getIdentifyingCode())));
          consumptionStatus.setText("已过期");
          consumptionStatus.setTextColor(CouponFilters.inactiveColor(context));
        }
      } else if (orderStatus == TRADE_CLOSED) {
        // These statuses hide the section but let the loop go on, and nothing later makes it
        // visible again.
        setVisibility(GONE);
      } else if (orderStatus == EXPRESSING) { // 已经发货
        setVisibility(GONE);
      } else if (orderStatus == MERCHANT_REFUND_CONFIRM) { // 卖家已经同意退款
        setVisibility(GONE);
      } else if (orderStatus == MERCHANT_REFUND_REJECT) { // 卖家拒绝退款
        setVisibility(GONE);
      }
    }

    // Summary rows set only the code text; the status view keeps what the item layout defines.
    if (tradeConfirmCount > 0) {
      View consumptionCodeItem = LayoutInflater.from(getContext())
          .inflate(R.layout.item_order_detail_consumption_code, consumptionCodeContainer, false);
      TextView consumptionCode = (TextView) consumptionCodeItem.findViewById(R.id.consumption_code);
      consumptionCodeContainer.addView(consumptionCodeItem);
      consumptionCode.setText(String.format(Locale.CHINA, "已使用%d份消费码", tradeConfirmCount));
    }

    if (refundCount > 0) {
      View consumptionCodeItem = LayoutInflater.from(getContext())
          .inflate(R.layout.item_order_detail_consumption_code, consumptionCodeContainer, false);
      TextView consumptionCode = (TextView) consumptionCodeItem.findViewById(R.id.consumption_code);
      consumptionCodeContainer.addView(consumptionCodeItem);
      consumptionCode.setText(String.format(Locale.CHINA, "已退款%d份消费码", refundCount));
    }

    // The usage-period row is added on every call that gets past the early return, showing
    // useBeginTime and useEndTime as yyyy-MM-dd joined by " 至 ".
    View consumptionCodeItem = LayoutInflater.from(getContext())
        .inflate(R.layout.item_order_detail_consumption_code, consumptionCodeContainer, false);
    TextView consumptionCode = (TextView) consumptionCodeItem.findViewById(R.id.consumption_code);
    TextView consumptionStatus = (TextView) consumptionCodeItem.findViewById(R.id.consumption_status);
    consumptionCode.setText("使用有效期");
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    consumptionStatus.setText(
        simpleDateFormat.format(orderProduct.useBeginTime) + " 至 " + simpleDateFormat.format(orderProduct.useEndTime));
    consumptionCodeContainer.addView(consumptionCodeItem);

  }

}
