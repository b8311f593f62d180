/*
 * Shows the coupon row of the payment screen and keeps the order's coupon discount in step with
 * it. setupCouponView stores the order and shows its coupon. With a coupon, the row displays its
 * value and writes the derived discount into the order. Without one, the discount is zeroed and
 * the row shows how many coupons are usable, loading the list once through the presenter and
 * caching it when onDataLoaded delivers it. Display changes post a CouponChangedEvent on the bus
 * and a tap posts a CouponClickedEvent.
 */
package com.garrorix.highgarden.ui.order.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.CollectionUtils;
import com.garrorix.highgarden.util.PriceFormatter;
import com.garrorix.highgarden.lib.api.model.GarrorixCoupon;
import com.garrorix.highgarden.ui.base.DataView;
import com.garrorix.highgarden.ui.order.coupon.presenter.CouponPresenter;
import com.garrorix.highgarden.ui.order.list.model.ConversionOrder;
import com.garrorix.highgarden.ui.order.util.DecimalFormatter;
import com.squareup.otto.Bus;

import java.util.List;

public class CouponView extends LinearLayout implements View.OnClickListener, DataView<List<GarrorixCoupon>> {

    @Bind(R.id.text_title)
    TextView couponName;

    @Bind(R.id.text_content)
    TextView couponStatus;

    @Bind(R.id.text_subtitle)
    TextView availableCouponCount;

    CouponPresenter presenter;

    Bus bus;

    private List<GarrorixCoupon> coupons;
    private ConversionOrder order;

    public CouponView(Context context) {
        this(context, null);
    }

    public CouponView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.item_pay_outline, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds the three text views once the child layout added in the constructor exists; before
        // this they are null.
        ButterKnife.bind(this);
        setBackgroundResource(R.drawable.common_item_selector);
        setOnClickListener(this);
    }

    public void setupCouponView(ConversionOrder order) {
        this.setVisibility(VISIBLE);
        this.order = order;

        showCoupon(order.coupon);
    }

    private void loadCoupon(long couponId) {
        presenter.loadCoupons(couponId);
    }

    /**
     * Needs setupCouponView to have set order first, since both branches read or write it.
     */
    public void showCoupon(GarrorixCoupon coupon) {
        if (coupon != null) {
            couponName.setText(coupon.getName());
            int discount;
            // percentage coupon: the amount is the share of the price still to pay
            if (coupon.getCouponType() == 1) {
                // Percentage coupon: amount is the share still paid, so totalPrice 10000 with
                // amount 85 gives a discount of 10000 - 8500 = 1500; integer division truncates,
                // so 999 with 85 gives 999 - 849 = 150.
                discount = order.totalPrice - order.totalPrice * coupon.getAmount() / 100;
                StringBuilder required = new StringBuilder(DecimalFormatter.format(coupon.getAmount(), 10));
                required.append(" 折");
                // The min test holds only when the discount exceeds the cap times 100; with a cap
                // of 10, 1500 is cut to 1000 and the label shows the cap.
                if (coupon.maxDiscountAmount > 0 && Math.min(discount, coupon.maxDiscountAmount * 100) < discount) {
                    required.append("(");
                    required.append("最高抵扣").append(coupon.maxDiscountAmount);
                    required.append("元");
                    required.append(")");
                    discount = coupon.maxDiscountAmount * 100;
                }
                couponStatus.setText(required.toString());
            } else {
                // Fixed coupon: amount is scaled by 100, so an amount of 20 yields a discount of
                // 2000.
                discount = coupon.getAmount() * 100;
                couponStatus.setText("-" + PriceFormatter.format(discount) + " 元");
            }

            availableCouponCount.setText("");
            couponStatus.setTextColor(getResources().getColor(R.color.garrorix_color_red));
            couponStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            couponStatus.setCompoundDrawablePadding(0);
            order.setCouponDiscount(discount);
            bus.post(new CouponChangedEvent());
        } else {
            order.setCouponDiscount(0);
            // A null list means no load has finished yet, so one is requested with the order's id;
            // otherwise the cached list is reused.
            if (coupons == null) {
                loadCoupon(order.orderId);
            } else {
                showCouponSummary();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ((PayActivity) getContext()).getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.detachView(false);
    }

    public void onDataLoaded(List<GarrorixCoupon> coupons) {
        this.coupons = coupons;
        showCouponSummary();
    }

    private void showCouponSummary() {
        couponName.setText("使用礼券");
        availableCouponCount.setText(String.format("%d 张可用", countAvailableCoupons(coupons)));
        availableCouponCount.setTextColor(getResources().getColor(R.color.garrorix_color_red));
        couponStatus.setText("未使用");
        couponStatus.setTextColor(getResources().getColor(android.R.color.darker_gray));
        couponStatus.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getResources().getDrawable(R.drawable.arrow_right), null);
        couponStatus.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.pay_drawable_padding));
        // Also posted when the discount was just reset to 0, so listeners hear of a cleared coupon
        // as well as an applied one.
        bus.post(new CouponChangedEvent());
    }

    private int countAvailableCoupons(List<GarrorixCoupon> ticketCoupons) {
        int count = 0;
        if (!CollectionUtils.isEmpty(ticketCoupons)) {
            for (GarrorixCoupon coupon : ticketCoupons) {
                // Counts only unexpired coupons whose state is 1.
                if (!coupon.isExpired() && coupon.getState() == 1) {
                    count += 1;
                }
            }
        }
        return count;
    }

    public void onError(Throwable error) {
        // A failed load still shows the summary, counting from whatever list is cached.
        showCouponSummary();
    }

    @Override
    public void onClick(View v) {
        bus.post(new CouponClickedEvent());
    }

}
