/*
 * Shows the coupon line of the order screen and lets the user pick, toggle or apply a coupon
 * through the view model's shared streams. The constructor subscribes the layout itself to the
 * coupon stream, which redraws the line, and an inner action to the price stream, which only
 * caches the latest price. Tapping the text hands the product quantities to the listener as JSON,
 * tapping the checkbox flips it and emits DISCOUNT or NONE, and applyCoupon turns a chosen
 * GarrorixCoupon into a coupon and a new price on those streams. Subscriptions end on detach.
 */
package com.garrorix.highgarden.ui.order.create;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.CouponType;
import com.garrorix.highgarden.data.api.model.GarrorixCoupon;
import com.garrorix.highgarden.ui.order.model.Coupon;
import com.garrorix.highgarden.ui.order.model.PriceData;
import com.garrorix.highgarden.ui.order.model.PromotionType;

import java.util.Map;

public class CreateOrderCouponLayout extends FrameLayout implements rx.functions.Action1 {

    @BindView(R.id.text_available_coupon_num)
    TextView textAvailableCouponNum;
    @BindView(R.id.check_coupon_select)
    CheckedTextView checkCouponSelect;

    private rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    private SubjectSubscriber<Coupon> couponStream;
    private SubjectSubscriber<PriceData> summaryStream;
    private SubjectSubscriber<PromotionType> discountTypeStream;
    private CouponListener couponListener;
    PriceData orderSummary;
    private CreateOrderViewModel orderComponent;

    /**
     * Lets the layout be passed straight to subscribe; each value is cast to Coupon, so anything
     * else on the stream throws.
     */
    @Override
    public void call(Object obj) {
        renderCoupon((Coupon) obj);
    }

    public CreateOrderCouponLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_create_order_coupon, this);
        ButterKnife.bind(this);

        orderComponent = ((CreateOrderActivity) context).getViewModel();
        couponStream = orderComponent.getCouponInfoSubject();
        summaryStream = orderComponent.getOrderDetailSubject();
        discountTypeStream = orderComponent.getCouponTypeSubject();

        // The bottom layout caches from the same coupon stream, so one emission both redraws this
        // line and changes the coupon used for the total and the order.
        subscriptions.add(couponStream.getSource().subscribe(this, RxUtils.mainThread()));
        bindOrderSummary();
    }

    public CreateOrderCouponLayout(Context context) {
        this(context, null);
    }

    public CreateOrderCouponLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setListener(CouponListener listener) {
        couponListener = listener;
    }

    /**
     * Emits instead of rendering; the redraw comes back through the subscription in call.
     */
    public void pushCoupon(Coupon coupon) {
        couponStream.emit(coupon);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RxUtils.unsubscribe(subscriptions);
    }

    public void renderCoupon(Coupon coupon) {
        // A non-null coupon with a positive id counts as usable. Anything else shows the
        // exchange prompt and disables the checkbox.
        if (coupon != null && coupon.getCouponId() > 0) {
            checkCouponSelect.setEnabled(true);
            textAvailableCouponNum.setTextColor(getResources().getColor(R.color.garrorix_color_red));

            // AMOUNT coupons show the amount unchanged after the name.
            if (coupon.getCouponType() == CouponType.AMOUNT) {
                textAvailableCouponNum.setText(coupon.getName() + " " + coupon.getAmount() + " 元");
            } else {
                // Other types divide the amount by ten and drop a zero fraction: 85 shows as "8.5
                // 折", 80 as "8 折".
                float discount = coupon.getAmount() / 10.0f;
                String amount = ((discount == (int) discount) ? String.format("%d", (int) discount) : String.format("%s", discount));
                textAvailableCouponNum.setText(coupon.getName() + " " + amount + " 折");
            }
        } else {
            checkCouponSelect.setEnabled(false);
            textAvailableCouponNum.setText("暂无可用礼券，点击兑换");
            textAvailableCouponNum.setTextColor(getResources().getColor(R.color.enjoy_color_2));
        }

        // Runs after either branch, so the arrow icon is set for usable and unusable coupons
        // alike.
        IconBuilder.create(getContext())
                .load(R.drawable.ic_arrow_right)
                .intoTextViewRight(textAvailableCouponNum);
    }

    @OnClick(R.id.text_available_coupon_num)
    public void onCouponClicked() {
        if (couponListener != null) {
            Map<String, String> quantities = orderComponent.getQuantities();
            JsonObject metaObject = new JsonObject();
            for (Map.Entry<String, String> entry : quantities.entrySet()) {
                metaObject.addProperty(entry.getKey(), entry.getValue());
            }
            couponListener.onCouponJson(metaObject.toString());
        }
    }

    @OnClick(R.id.check_coupon_select)
    public void onCouponButtonClicked() {
        checkCouponSelect.setChecked(!checkCouponSelect.isChecked());
        discountTypeStream.emit(checkCouponSelect.isChecked() ? PromotionType.DISCOUNT : PromotionType.NONE);
        orderComponent.submit();
    }

    /**
     * Only caches the price so applyCoupon can copy its fields; it never redraws.
     */
    private void bindOrderSummary() {
        subscriptions.add(
                summaryStream.getSource().subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object obj) {
                        updateSummary((PriceData) obj);
                    }

                    public void updateSummary(PriceData summaryData) {
                        orderSummary = summaryData;
                    }
                }, RxUtils.mainThread())
        );
    }

    /**
     * A null coupon is ignored. Otherwise the checkbox is enabled and checked and DISCOUNT is
     * emitted even when no price has arrived yet; the coupon and a new price are only emitted once
     * a price is cached, the price after the type and coupon so the bottom layout's recalculation
     * finds them.
     */
    public void applyCoupon(GarrorixCoupon coupon) {
        if (coupon != null) {
            checkCouponSelect.setEnabled(true);
            checkCouponSelect.setChecked(true);
            discountTypeStream.emit(PromotionType.DISCOUNT);

            if (orderSummary != null) {
                int discount = coupon.getDiscount();

                // 选择礼券，更新总礼券
                Coupon selectedCoupon = Coupon.builder()
                        .setCouponId(coupon.getId())
                        .setDiscount(discount)
                        .setName(coupon.getName())
                        .setCouponType(CouponType.getTypeByIndex(coupon.getCouponType()))
                        .setUsageCondition(coupon.getUsageCondition())
                        .setAmount(coupon.getAmount())
                        .build();
                couponStream.emit(selectedCoupon);

                // 更新总价
                if (summaryStream != null && orderSummary != null) {
                    // All fields but the coupon discount are copied from the cached price, so the
                    // total fee remains the base that updateTotalPrice subtracts from.
                    PriceData updatedSummary = PriceData.builder()
                            .setTotalFee(orderSummary.getTotalFee())
                            .setPromotionDiscount(orderSummary.getPromotionDiscount())
                            .setCouponDiscount(discount)
                            .setPostage(orderSummary.getPostage())
                            .setLocal(orderSummary.isLocal())
                            .setProductFee(orderSummary.getProductFee())
                            .build();
                    summaryStream.emit(updatedSummary);
                }
            }
        }
    }

    /**
     * Sets the checkbox only, with no discount type emitted and no submit, unlike
     * onCouponButtonClicked.
     */
    public void setCheck(boolean check) {
        checkCouponSelect.setChecked(check);
    }

    /**
     * Receives the quantity JSON built in onCouponClicked.
     */
    public interface CouponListener {
        void onCouponJson(String json);
    }
}
