/*
 * Lists an order's consumption codes, one row per order, followed by a row with the sub-product's
 * usage validity period. showConsumptionCodes sorts the orders, clears the container, then picks
 * each row's text and colour from the order's status. Codes are shown in full while usable and
 * masked otherwise. Some statuses hide the whole layout instead. The container is bound in
 * onFinishInflate, which must have run before any call.
 */
package com.garrorix.highgarden.ui.purchase.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.Order;
import com.garrorix.highgarden.lib.api.model.GarrorixOrderStatus;
import com.garrorix.highgarden.lib.api.model.SubProduct;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;

public class ConsumptionCodeLayout extends android.support.v7.widget.ai {

  @Bind(R.id.consumption_code_container)
  LinearLayout consumptionCodeContainer;

  public ConsumptionCodeLayout(Context context) {
    super(context);
  }

  public ConsumptionCodeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ConsumptionCodeLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public void showConsumptionCodes(List<Order> orders, SubProduct subProduct) {
    // An empty list hides the layout and adds no rows, not even the validity row.
    if (com.garrorix.highgarden.core.CollectionUtils.isEmpty(orders)) {
      setVisibility(GONE);
    } else {
      setVisibility(VISIBLE);
      // Sorts the caller's list in place by Order's natural ordering, so rows follow that order
      // and the caller sees the sorted list afterwards.
      Collections.sort(orders);

      // Clearing first makes repeated calls rebuild the rows instead of appending to those from a
      // previous call.
      consumptionCodeContainer.removeAllViews();
      for (Order order : orders) {
        // Each row is inflated without a parent and is added only when its status and code call
        // for it; otherwise it is dropped.
        View codeView = LayoutInflater.from(getContext()).inflate(R.layout.item_order_detail_consumption_code, null);
        TextView consumptionCodeView = (TextView) codeView.findViewById(R.id.consumption_code);
        TextView consumptionStatusView = (TextView) codeView.findViewById(R.id.consumption_status);

        GarrorixOrderStatus orderStatus = order.getOrderStatus();
        // An unpaid order hides the layout and stops the loop, so later orders get no rows. The
        // validity row below is still appended, to the now hidden container.
        if (orderStatus == GarrorixOrderStatus.WAIT_BUYER_PAY) {
          setVisibility(GONE);
          break;
        } else if (orderStatus == GarrorixOrderStatus.TRADE_SUCCESS) {
          // Paid orders show the full formatted code as usable, in green; a code of zero or less
          // adds no row for this order.
          if (order.getIdentifyingCode() > 0) {
            consumptionCodeContainer.addView(codeView);
            consumptionCodeView.setText(IdentifyingCodeFormatter.format(order.getIdentifyingCode()));
            consumptionStatusView.setText("可使用");
            consumptionStatusView.setTextColor(getResources().getColor(R.color.garrorix_color_green));
          }
        } else if (orderStatus == GarrorixOrderStatus.TRADE_FINISHED) {
          // Finished orders are shown exactly like paid ones.
          if (order.getIdentifyingCode() > 0) {
            consumptionCodeContainer.addView(codeView);
            consumptionCodeView.setText(IdentifyingCodeFormatter.format(order.getIdentifyingCode()));
            consumptionStatusView.setText("可使用");
            consumptionStatusView.setTextColor(getResources().getColor(R.color.garrorix_color_green));
          }
        } else if (orderStatus == GarrorixOrderStatus.TRADE_CONFIRM) {
          // From here on the formatted code goes through mask before display; these statuses
          // differ only in status text and colour.
          if (order.getIdentifyingCode() > 0) {
            consumptionCodeContainer.addView(codeView);
            consumptionCodeView.setText(IdentifyingCodeFormatter.mask(
                IdentifyingCodeFormatter.format(order.getIdentifyingCode())));
            consumptionStatusView.setText("已使用");
            consumptionStatusView.setTextColor(getResources().getColor(R.color.garrorix_color_1));
          }
        } else if (orderStatus == GarrorixOrderStatus.REFUNDING) {
          if (order.getIdentifyingCode() > 0) {
            consumptionCodeContainer.addView(codeView);
            consumptionCodeView.setText(IdentifyingCodeFormatter.mask(
                IdentifyingCodeFormatter.format(order.getIdentifyingCode())));
            consumptionStatusView.setText("等待审核");
            consumptionStatusView.setTextColor(getResources().getColor(R.color.garrorix_color_red));
          }
        } else if (orderStatus == GarrorixOrderStatus.REFUND_CONFIRM) {
          if (order.getIdentifyingCode() > 0) {
            consumptionCodeContainer.addView(codeView);
            consumptionCodeView.setText(IdentifyingCodeFormatter.mask(
                IdentifyingCodeFormatter.format(order.getIdentifyingCode())));
            consumptionStatusView.setText("退款成功");
            consumptionStatusView.setTextColor(getResources().getColor(R.color.garrorix_color_red));
          }
        } else if (orderStatus == GarrorixOrderStatus.REFUNDED) {
          if (order.getIdentifyingCode() > 0) {
            consumptionCodeContainer.addView(codeView);
            consumptionCodeView.setText(IdentifyingCodeFormatter.mask(
                IdentifyingCodeFormatter.format(order.getIdentifyingCode())));
            consumptionStatusView.setText("退款成功");
            consumptionStatusView.setTextColor(getResources().getColor(R.color.garrorix_color_red));
          }
        } else if (orderStatus == GarrorixOrderStatus.EXPIRED) {
          if (order.getIdentifyingCode() > 0) {
            consumptionCodeContainer.addView(codeView);
            consumptionCodeView.setText(IdentifyingCodeFormatter.mask(
                IdentifyingCodeFormatter.format(order.getIdentifyingCode())));
            consumptionStatusView.setText("已过期");
            consumptionStatusView.setTextColor(getResources().getColor(R.color.garrorix_color_1));
          }
        } else if (orderStatus == GarrorixOrderStatus.TRADE_CLOSED) {
          // These four statuses hide the whole layout, but unlike the unpaid case the loop
          // continues, so rows for other orders may still be added to the hidden container.
          // Nothing later in the method makes it visible again. A status matched by no branch adds
          // no row and leaves visibility unchanged.
          setVisibility(GONE);
        } else if (orderStatus == GarrorixOrderStatus.EXPRESSING) {
          setVisibility(GONE);
        } else if (orderStatus == GarrorixOrderStatus.MERCHANT_REFUND_CONFIRM) {
          setVisibility(GONE);
        } else if (orderStatus == GarrorixOrderStatus.MERCHANT_REFUND_REJECT) {
          setVisibility(GONE);
        }
      }

      // The validity row always comes last, after every code row. It reuses the same row layout,
      // with the label in the code slot and the date range in the status slot.
      View codeView = LayoutInflater.from(getContext()).inflate(R.layout.item_order_detail_consumption_code, null);
      TextView consumptionCodeView = (TextView) codeView.findViewById(R.id.consumption_code);
      TextView consumptionStatusView = (TextView) codeView.findViewById(R.id.consumption_status);
      consumptionCodeView.setText("使用有效期");
      // Both dates use the year-month-day pattern and are joined into one range; subProduct is
      // dereferenced whenever the list is non-empty, so it must be non-null then.
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
      consumptionStatusView.setText(format.format(subProduct.getUseBeginTime())
          + " 至 " + format.format(subProduct.getUseEndTime()));
      consumptionCodeContainer.addView(codeView);
    }
  }
}
