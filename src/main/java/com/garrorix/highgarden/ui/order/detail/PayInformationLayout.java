/*
 * Shows the payment summary of an order: a row for the amount paid and at most one discount row,
 * each built as a ViewHolder and added to payInformationContainer. setUpView sums the money fields
 * over every sub-order of an OrderProduct, then chooses which discount to show. The container is
 * bound in onFinishInflate, which must happen before setUpView runs.
 */
package com.garrorix.highgarden.ui.order.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.PriceFormatter;
import com.garrorix.highgarden.lib.api.model.OrderProduct;
import com.garrorix.highgarden.lib.api.model.GarrorixOrder;
import com.garrorix.highgarden.lib.api.model.GarrorixOrderStatus;

public class PayInformationLayout extends LinearLayout {

    @BindView(R.id.pay_information_container)
    LinearLayout payInformationContainer;

    public PayInformationLayout(Context context) {
        super(context);
    }

    public PayInformationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PayInformationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * product and its subOrders must be non-null. Earlier rows are removed first, so repeated
     * calls do not stack rows.
     */
    public void setUpView(OrderProduct product) {
        payInformationContainer.removeAllViews();

        // 交易关闭或等待付款时，不显示
        int visibility;
        // Closed trades and trades awaiting payment hide the section, but the rows below are still
        // rebuilt while it is hidden.
        if (product.orderStatus == GarrorixOrderStatus.TRADE_CLOSED ||
                product.orderStatus == GarrorixOrderStatus.WAIT_BUYER_PAY) {
            visibility = GONE;
        } else {
            visibility = VISIBLE;
        }

        setVisibility(visibility);
        int totalDiscount = 0;
        int salePrice = 0;
        int couponDiscount = 0;
        int promotionDiscount = 0;
        // Example: sub-orders (actualFee 800, balancePayFee 200, totalFee 1200) and (500, 0, 600)
        // with zero coupon and promotion fields give totalDiscount 1500 and salePrice 1800. The
        // fallback below then sets couponDiscount to 300, which is shown as the coupon row.
        for (GarrorixOrder subOrder : product.subOrders) {
            // Despite its name, totalDiscount accumulates the amount actually paid: the fee plus
            // the balance part of each sub-order.
            totalDiscount += subOrder.actualFee + subOrder.balancePayFee;
            couponDiscount += subOrder.couponDiscount;
            promotionDiscount += subOrder.promotionDiscount;
            salePrice += subOrder.totalFee;
        }
        // 实付
        ViewHolder viewHolder = new ViewHolder(getContext());
        viewHolder.leftTextView.setText("实付金额");
        viewHolder.rightTextView.setText(PriceFormatter.format(totalDiscount) + "元");
        viewHolder.rightTextView.setTextColor(PayInformationLayout.this.getResources().getColor(R.color.black54));
        payInformationContainer.addView(viewHolder.rootView);
        ViewHolder discountHolder = new ViewHolder(getContext());

        // When no sub-order reports a coupon discount, the gap between sale price and paid amount
        // is treated as the coupon discount; a negative gap leads to no discount row.
        if (couponDiscount == 0) {
            couponDiscount = salePrice - totalDiscount;
        }
        // A promotion takes precedence: when both a promotion and a coupon discount exist, only
        // the promotion row is added.
        if (promotionDiscount > 0) {
            // 活动
            discountHolder.leftTextView.setText(R.string.title_promotion);
            discountHolder.rightTextView.setText(PriceFormatter.format(promotionDiscount) + "元");
            discountHolder.rightTextView.setTextColor(PayInformationLayout.this.getResources().getColor(R.color.black54));
            payInformationContainer.addView(discountHolder.rootView);
        } else if (couponDiscount > 0) {
            // 优惠券
            discountHolder.leftTextView.setText("礼券抵扣");
            discountHolder.rightTextView.setText(PriceFormatter.format(couponDiscount) + "元");
            discountHolder.rightTextView.setTextColor(PayInformationLayout.this.getResources().getColor(R.color.black54));
            payInformationContainer.addView(discountHolder.rootView);
        }
    }
}
