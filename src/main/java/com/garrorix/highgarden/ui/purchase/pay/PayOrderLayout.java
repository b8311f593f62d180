/*
 * Lays out six label/value rows summing up an order and keeps the amount due in step with the
 * chosen coupon. The constructors inflate the rows once. bindOrder then fills them from the order
 * and pay item and applies the order's coupon through setCoupon. setCoupon writes the discount
 * back into the shared Order and then either notifies the CouponAppliedListener or asks the
 * OrderController for fresh coupons. setCoupon reads the order and listener that bindOrder stores,
 * so bindOrder must run first.
 */
package com.garrorix.highgarden.ui.purchase.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.StringUtils;
import com.garrorix.highgarden.lib.api.model.Order;
import com.garrorix.highgarden.lib.api.model.GarrorixCoupon;
import com.garrorix.highgarden.lib.api.service.CouponService;
import com.garrorix.highgarden.ui.product.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

public class PayOrderLayout extends LinearLayout {

    OrderController orderController;
    CouponService couponService;
    com.squareup.a.b_2 bus;

    /**
     * Row order is fixed because values are read by index: 0 unit price, 1 quantity, 2 postage, 3
     * total, 4 coupon, 5 amount due.
     */
    private String[] labels = new String[]{"单价", "数量", "邮费", "合计", "使用礼券", "还需支付"};
    private TextView couponTitleView;
    private TextView couponSubtitleView;
    private TextView couponContentView;

    private List<TextView> contentViews = new ArrayList<>();
    private rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    private Order order;
    private List<GarrorixCoupon> coupons;
    private CouponAppliedListener couponListener;

    public PayOrderLayout(Context context) {
        this(context, null);
    }

    public PayOrderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayOrderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        for (int i = 0; i < labels.length; i++) {
            View orderPriceItem = LayoutInflater.from(context).inflate(R.layout.item_pay_outline, null);

            TextView titleView = ButterKnife.findById(orderPriceItem, R.id.text_title);
            titleView.setText(labels[i]);

            TextView contentView = ButterKnife.findById(orderPriceItem, R.id.text_content);
            contentViews.add(contentView);

            // Row 4 is the coupon row, and its views are kept so setCoupon and setCoupons can
            // restyle it.
            if (i == 4) {
                couponTitleView = titleView;
                couponSubtitleView = ButterKnife.findById(orderPriceItem, R.id.text_subtitle);
                couponContentView = contentView;
            }

            addView(orderPriceItem);
        }
    }

    /**
     * A null order leaves the rows untouched.
     */
    public void bindOrder(PayItem payItem, Order order, CouponAppliedListener couponListener) {
        if (order != null) {
            this.order = order;
            this.couponListener = couponListener;
            contentViews.get(0).setText(PriceFormatter.formatPrice(payItem.getSubProduct().getPrice()) + " 元");
            // An empty spec shows only the count, e.g. "3"; spec "500g" shows "500g * 3".
            String number = StringUtils.isEmpty(payItem.getSubProduct().getSpec())
                    ? String.valueOf(order.getTotalNumber())
                    : payItem.getSubProduct().getSpec() + " * " + order.getTotalNumber();
            contentViews.get(1).setText(number);
            // Postage zero or below shows fixed free-postage text; with no postage the whole row
            // is hidden.
            if (PriceFormatter.hasPostage(payItem.getProduct()) && this.order.postage != null) {
                String postage = this.order.postage > 0
                        ? PriceFormatter.formatPrice(this.order.postage) + " 元"
                        : "包邮";
                contentViews.get(2).setText(postage);
            } else {
                ((View) contentViews.get(2).getParent()).setVisibility(GONE);
            }
            contentViews.get(3).setText(PriceFormatter.formatPrice(order.getTotalFee()) + " 元");

            setCoupon(order.getGarrorixCoupon());
            // set click on coupon item
            View couponItem = (View) contentViews.get(4).getParent();
            couponItem.setBackgroundResource(R.drawable.common_item_selector);
            couponItem.setOnClickListener(new CouponClickListener(this));
        }
    }

    private void refreshProductCoupon(long productId, int totalNumber) {
        orderController.refreshCoupon(productId, totalNumber);
    }

    /**
     * A null coupon clears the order's coupon amount and id and requests coupons for this product
     * and quantity, leaving the discount at zero.
     */
    public void setCoupon(GarrorixCoupon garrorixCoupon) {
        int discount = 0;
        if (garrorixCoupon != null) {
            couponTitleView.setText(garrorixCoupon.getName());
            // Type 1 gives the percentage still paid: total 2000 and amount 85 give 1700, a
            // discount of 300 shown as 8.5. Integer division truncates, so total 999 gives 849 and
            // a discount of 150.
            if (garrorixCoupon.getCouponType() == 1) {
                int amount = garrorixCoupon.getAmount();
                discount = order.getTotalFee() - (order.getTotalFee() * amount / 100);
                couponContentView.setText("*" + String.format("%.1f", (float) amount / 10) + " 折");
            } else {
                // Other types are fixed amounts scaled by 100, so amount 5 becomes a discount of
                // 500.
                discount = garrorixCoupon.getAmount() * 100;
                couponContentView.setText("-" + PriceFormatter.formatPrice(discount) + " 元");
            }
            // Undoes the arrow, padding and gray text that setCoupons uses for the unselected
            // state.
            couponContentView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            couponSubtitleView.setText("");
            couponContentView.setCompoundDrawablePadding(0);
            couponContentView.setTextColor(getResources().getColor(R.color.garrorix_color_red));
            order.setCouponAmount(discount);
            couponListener.onCouponApplied();
        } else {
            order.setCouponAmount(0);
            order.setCouponId(0L);
            refreshProductCoupon(order.getProductId(), order.getTotalNumber());
        }

        // A discount of 500 on a total of 300 gives -200, which is shown as 0.
        int payMoney = order.getTotalFee() - discount;
        if (payMoney < 0) {
            payMoney = 0;
        }
        contentViews.get(5).setText(PriceFormatter.formatPrice(payMoney) + " 元");
    }

    /**
     * Resets the coupon row to its unselected look with a red count of usable coupons. The list is
     * iterated at once, so it cannot be null.
     */
    public void setCoupons(List<GarrorixCoupon> coupons) {
        this.coupons = coupons;

        couponTitleView.setText("使用礼券");
        int count = countAvailableCoupons(this.coupons);
        couponSubtitleView.setText(String.format("%d 张可用", count));
        couponSubtitleView.setTextColor(getResources().getColor(R.color.garrorix_color_red));
        couponContentView.setText("未使用");
        couponContentView.setTextColor(getResources().getColor(android.R.color.darker_gray));
        couponContentView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arrow_right), null);
        couponContentView.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.pay_drawable_padding));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!subscriptions.c()) {
            subscriptions.b();
        }
    }

    private int countAvailableCoupons(List<GarrorixCoupon> coupons) {
        int count = 0;
        for (GarrorixCoupon coupon : coupons) {
            // Only unexpired coupons with state 1 count; an empty list gives 0.
            if (!coupon.isExpired() && coupon.getState() == 1) {
                count++;
            }
        }
        return count;
    }

    /**
     * setCoupon calls this only after a non-null coupon's discount is stored on the order.
     */
    public interface CouponAppliedListener {
        void onCouponApplied();
    }
}
