/*
 * Shows a bottom bar only for an order still awaiting payment. After inflation the three views are
 * bound by id. setupView then either hides the bar, or fills in the payable total with any coupon
 * applied and wires the pay button to that order. setupView writes to the bound views, so
 * onFinishInflate must have run first.
 */
package com.garrorix.highgarden.ui.purchase.detail;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.Order;
import com.garrorix.highgarden.lib.api.model.GarrorixCoupon;
import com.garrorix.highgarden.lib.api.model.GarrorixOrderStatus;
import com.garrorix.highgarden.ui.product.PriceFormatter;

public class BottomOrderLayout extends android.support.v7.widget.ai {

  @Bind(R.id.lable_view)
  TextView labelView;
  @Bind(R.id.total_price_view)
  TextView totalPriceView;
  @Bind(R.id.submit_view)
  Button submitView;

  public BottomOrderLayout(Context context) {
    super(context);
  }

  public BottomOrderLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BottomOrderLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public void setupView(Order order) {
    // A null order, or any other status, takes the else branch and hides the whole bar.
    if (order != null && order.getOrderStatus() == GarrorixOrderStatus.WAIT_BUYER_PAY) {
      setVisibility(VISIBLE);
      String priceString;
      GarrorixCoupon coupon = order.getGarrorixCoupon();
      if (coupon != null) {
        // Coupon type 1 scales the fee by a percentage held in the amount: a fee of 5000 with an
        // amount of 80 gives 5000 * 80 / 100 = 4000, truncated by integer division.
        if (coupon.getCouponType() == 1) {
          int totalFee = order.getTotalFee();
          priceString = "合计：" + PriceFormatter.format(totalFee * coupon.getAmount() / 100)
              + " 元";
        } else {
          // Any other coupon type subtracts the amount times 100 from the fee: a fee of 5000 with
          // an amount of 10 gives 5000 - 1000 = 4000.
          priceString = "合计：" + PriceFormatter.format(order.getTotalFee() - coupon.getAmount() * 100)
              + " 元";
        }
      } else {
        priceString = "合计：" + PriceFormatter.format(order.getTotalFee()) + " 元";
      }
      SpannableString spannableString = new SpannableString(priceString);
      // Sets the text from index 3 up to, but not including, the last character to 24
      // density-independent pixels. The three-character label and the final unit character keep
      // their normal size, so only the formatted amount and the space after it are enlarged.
      spannableString.setSpan(new AbsoluteSizeSpan(24, true), 3, priceString.length() - 1,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      totalPriceView.setText(spannableString);

      submitView.setText("立即支付");
      // Each call replaces the previous click listener, so the button acts on the latest order
      // passed in.
      submitView.setOnClickListener(new PayClickListener(this, order));
    } else {
      setVisibility(GONE);
    }
  }
}
