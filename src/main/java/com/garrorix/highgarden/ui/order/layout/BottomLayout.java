/*
 * Renders an order's price line and action button at the bottom of an order screen. After
 * inflation, callers pick one mode: setPriceAndSubmit for a new order, showPayPrice for an amount
 * still owed, or setupView for an existing order, which hides the layout unless the order awaits
 * payment. Each mode enlarges only the amount with an AbsoluteSizeSpan and leaves the label and
 * trailing 元 at normal size.
 */
package com.garrorix.highgarden.ui.order.layout;

import android.content.Context;
import android.support.v4.g.f_2;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.PriceFormatter;
import com.garrorix.highgarden.lib.api.model.OrderGroup;
import com.garrorix.highgarden.lib.api.model.OrderProduct;
import com.garrorix.highgarden.lib.api.model.GarrorixCoupon;
import com.garrorix.highgarden.lib.api.model.GarrorixOrder;
import com.garrorix.highgarden.lib.api.model.GarrorixOrderStatus;
import com.garrorix.highgarden.ui.order.list.model.ConversionOrder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 显示支付状态按钮
 */
public class BottomLayout extends LinearLayout {

  @Bind(R.id.total_price_view)
  public TextView totalPriceView;
  @Bind(R.id.submit_view)
  public Button submitView;

  com.squareup.a.b_2 eventBus;

  public BottomLayout(Context context) {
    super(context);
  }

  public BottomLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Binding must happen here, once the children exist, because the setter methods use
    // totalPriceView and submitView without null checks.
    ButterKnife.bind(this);
  }

  public void setPriceAndSubmit(int shippingFee, int totalPrice) {
    submitView.setText("提交订单");
    showTotalWithShipping(shippingFee, totalPrice);
  }

  public void showPayPrice(int totalPrice) {
    submitView.setText("去支付");
    totalPriceView.setText(buildRemainingPriceText(totalPrice));
  }

  protected SpannableString buildRemainingPriceText(int totalPrice) {
    String totalPriceText;

    // A zero total is written as a literal 0 instead of going through PriceFormatter.
    if (totalPrice == 0) {
      totalPriceText = String.format("还需支付：0 元");
    } else {
      totalPriceText = "还需支付：" + PriceFormatter.format(totalPrice) + " 元";
    }

    SpannableString span = new SpannableString(totalPriceText);
    int bigTextSize = 24;
    // Start 5 skips the five-character label 还需支付： and length - 1 stops before the final 元; the
    // size is in dip because the flag is true.
    span.setSpan(
        new AbsoluteSizeSpan(bigTextSize, true),
        5,
        totalPriceText.length() - 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return span;
  }

  public void showTotalWithShipping(int shippingFee, int priceTag) {
    StringBuilder sb = new StringBuilder();
    // The shipping note appears only when the fee is positive.
    if (shippingFee > 0) {
      sb.append("(含邮费 " + PriceFormatter.format(shippingFee) + " 元) ");
    }
    sb.append("合计：" + PriceFormatter.format(priceTag) + " 元");
    totalPriceView.setText(styleTotalText(sb.toString()));
  }

  public void setupView(GarrorixOrder order) {
    // A null order, or any status other than WAIT_BUYER_PAY, hides the layout and skips everything
    // below, including the click listener.
    if (order == null || order.getOrderStatus() != GarrorixOrderStatus.WAIT_BUYER_PAY) {
      setVisibility(View.GONE);
      return;
    }

    setVisibility(View.VISIBLE);
    String totalPriceText;
    if (order.garrorixCoupon != null) {
      GarrorixCoupon coupon = order.garrorixCoupon;
      // Type 1 treats amount as the percentage kept, so totalFee 10000 with amount 80 gives 8000.
      // A positive maxDiscountAmount, times 100, caps the cut: with 10 the floor is 9000, so 9000
      // is shown.
      if (coupon.getCouponType() == 1) {
        int priceTag = order.totalFee;
        int discountedTotalTag = priceTag * coupon.getAmount() / 100;
        if (coupon.maxDiscountAmount > 0) {
          discountedTotalTag = Math.max(discountedTotalTag, priceTag - coupon.maxDiscountAmount * 100);
        }
        totalPriceText = "合计：" + PriceFormatter.format(discountedTotalTag) + " 元";
      } else {
        // Other coupon types subtract amount times 100, so totalFee 3000 with amount 5 shows 2500.
        totalPriceText =
            "合计：" + PriceFormatter.format(order.totalFee - coupon.getAmount() * 100) + " 元";
      }
    } else {
      totalPriceText = "合计：" + PriceFormatter.format(order.totalFee) + " 元";
    }

    SpannableString span = new SpannableString(totalPriceText);
    int totalSize = 24;
    // Start 3 skips the label 合计：, which every branch above begins with.
    span.setSpan(
        new AbsoluteSizeSpan(totalSize, true), 3, totalPriceText.length() - 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    );
    totalPriceView.setText(span);
    submitView.setText("立即支付");

    // create conversion order from garrorix order
    ConversionOrder rOrder = new ConversionOrder();
    rOrder.orderId = order.orderId;
    rOrder.version = order.actualFee;
    rOrder.totalFee = order.totalFee;
    rOrder.expireTime = order.createTs;
    rOrder.flags = order.balancePayFee;
    rOrder.createTime = order.couponId;
    rOrder.coupon = order.garrorixCoupon;
    rOrder.orderStatus = order.orderStatus;

    // collect products of all order groups
    List<OrderProduct> orderProducts = new ArrayList<>();
    for (OrderGroup group : order.orderGroups) {
      orderProducts.addAll(group.orderProducts);
    }

    // group the product by id
    f_2<Long, List<OrderProduct>> orderProductMap = new
        f_2<>();
    // Products that share a productId are collected into one list under that id, and each list
    // keeps the order in which its products were met.
    for (OrderProduct product : orderProducts) {
      List<OrderProduct> productList = orderProductMap.a(product.productId);
      if (productList == null) {
        productList = new ArrayList<OrderProduct>();
      }
      productList.add(product);
      orderProductMap.b(product.productId, productList);
    }

    // reconstruct orderProducts list
    orderProducts.clear();
    for (int i = 0; i < orderProductMap.b(); i++) {
      orderProducts.addAll(
          (Collection<OrderProduct>) orderProductMap.a(orderProductMap.b(i))
      );
    }

    rOrder.products.addAll(orderProducts);

    // This replaces the binder's click listener, so for an order awaiting payment a tap goes to
    // SubmitOrderClickListener instead of submit().
    submitView.setOnClickListener(new SubmitOrderClickListener(this, order));
  }

  private SpannableString styleTotalText(String totalPriceText) {
    SpannableString span = new SpannableString(totalPriceText);
    int bigTextSize = 21;
    span.setSpan(
        new AbsoluteSizeSpan(bigTextSize, true),
        totalPriceText.indexOf('：') + 1,
        totalPriceText.length() - 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    );
    return span;
  }

  @OnClick(R.id.submit_view)
  public void submit() {
    // Hands a new SubmitOrderEvent to eventBus, which must be non-null before the first tap.
    eventBus.a(new SubmitOrderEvent());
  }
}
