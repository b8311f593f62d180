/*
 * Order-page row that shows a title and a red value text, either for a promotion discount or for
 * the effect of a chosen coupon. The constructors inflate item_pay_outline into this vertical
 * layout, and the views are bound in onFinishInflate. showDiscountAmount and bindCoupon then write
 * the texts. Coupon values and caps are multiplied by 100 to match the units of totalPrice and of
 * the value passed to PriceFormatter.
 */
package com.garrorix.highgarden.ui.order.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.GarrorixCoupon;
import com.garrorix.highgarden.ui.order.util.DiscountFormatter;
import com.garrorix.highgarden.util.PriceFormatter;

public class CouponView extends LinearLayout {
    @BindView(R.id.text_title)
    TextView textTitleView;

    @BindView(R.id.text_content)
    TextView couponStatusView;

    @BindView(R.id.divider)
    View dividerView;

    public CouponView(Context context) {
        this(context, null);
    }

    public CouponView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Inflating with this view as root adds the row's children directly to this LinearLayout.
        inflate(context, R.layout.item_pay_outline, this);
        setBackgroundResource(R.drawable.common_item_selector);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void showDiscountAmount(int amount) {
        textTitleView.setText(R.string.title_promotion);
        couponStatusView.setText("- " + PriceFormatter.formatPrice(amount) +
                " 元");
        couponStatusView.setTextColor(getResources().getColor(R.color.garrorix_color_red));
    }

    public void bindCoupon(int totalPrice, GarrorixCoupon coupon) {
        // A null coupon leaves the current texts and colour unchanged.
        if (coupon != null) {
            // Type 1 is a percentage discount coupon.
            if (coupon.getCouponType() == 1) {
                // couponAmount is the reduction the percentage yields. With totalPrice 20000 and
                // amount 80 it is 20000 - 80 * 20000 / 100 = 4000.
                int couponAmount = totalPrice - coupon.getAmount() * totalPrice / 100;
                StringBuilder builder = new StringBuilder(DiscountFormatter.formatDiscount(coupon.getAmount(), 10));
                builder.append(" 折");
                int maxDiscountAmount = coupon.maxDiscountAmount;
                // A positive maxDiscountAmount caps the reduction in whole units and is scaled by
                // 100 before comparison. With a cap of 30 the limit is 3000, which is below 4000,
                // so "(最高抵扣30元)" is appended. When the cap is not below the reduction, nothing is
                // added.
                if (maxDiscountAmount > 0) {
                    int couponMaxAmount = Math.min(couponAmount, maxDiscountAmount * 100);
                    if (couponMaxAmount < couponAmount) {
                        builder.append("(");
                        builder.append("最高抵扣").append(couponMaxAmount / 100);
                        builder.append("元");
                        builder.append(")");
                    }
                }
                couponStatusView.setText(builder.toString());
            } else {
                // Fixed-amount coupons carry whole units, so an amount of 15 is formatted from
                // 1500.
                int couponAmount = coupon.getAmount() * 100;
                couponStatusView.setText("- " + PriceFormatter.formatPrice(couponAmount) +
                        " 元");
            }
            textTitleView.setText("使用礼券");
            couponStatusView.setTextColor(getResources().getColor(R.color.garrorix_color_red));
        }
    }
}
