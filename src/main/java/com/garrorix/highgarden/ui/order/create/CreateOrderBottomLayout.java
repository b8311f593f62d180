/*
 * Shows the payable total for the order being created and turns a pay tap into order parameters
 * handed to a listener. The constructor takes the view model from the hosting CreateOrderActivity,
 * subscribes to its price, discount-type, coupon and address streams, and caches the latest value
 * of each in a field; only the price handler also redraws the total. A pay tap may first show a
 * refund-policy dialog when a refund layout was supplied. submitOrder then reads the cached fields
 * plus the view model's remarks and quantities to build a NormalOrder. Subscriptions are dropped
 * when the view is detached.
 */
package com.garrorix.highgarden.ui.order.create;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.order.NormalOrder;
import com.garrorix.highgarden.data.api.model.order.OrderParams;
import com.garrorix.highgarden.ui.order.model.AddressData;
import com.garrorix.highgarden.ui.order.model.Coupon;
import com.garrorix.highgarden.ui.order.model.PriceData;
import com.garrorix.highgarden.ui.order.model.PromotionType;
import com.garrorix.highgarden.util.PriceUtils;

import java.util.Map;

public class CreateOrderBottomLayout extends FrameLayout {

    @BindView(R.id.text_pay_order)
    TextView payOrderView;
    @BindView(R.id.text_total_price_view)
    TextView totalPriceView;

    private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    private SubjectSubscriber<AddressData> addressStream;
    private SubjectSubscriber<PriceData> priceStream;
    private SubjectSubscriber<Coupon> couponStream;
    private SubjectSubscriber<PromotionType> discountTypeStream;
    PromotionType discountType;
    Coupon userCoupon;
    AddressData userAddress;
    private PayListener payListener;
    private String merchantRemarks;
    ScrollToBottomListener scrollListener;
    PriceData priceSummary;
    private CreateOrderViewModel orderComponent;

    public CreateOrderBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_create_order_bottom, this);
        ButterKnife.bind(this);

        // The context must be a CreateOrderActivity or the cast throws; the coupon and express
        // layouts fetch their streams from the same view model getters, so values they emit arrive
        // in the fields cached here.
        orderComponent = ((CreateOrderActivity) context).getViewModel();
        discountTypeStream = orderComponent.getCouponTypeSubject();
        priceStream = orderComponent.getOrderDetailSubject();
        couponStream = orderComponent.getCouponInfoSubject();
        addressStream = orderComponent.getOrderStateSubject();


        bindPrice();
        bindDiscount();
        bindCoupon();
        bindAddress();
    }

    public CreateOrderBottomLayout(Context context) {
        this(context, null);
    }

    public CreateOrderBottomLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setListener(PayListener listener) {
        payListener = listener;
    }

    public void setScrollToBottomListener(ScrollToBottomListener listener) {
        scrollListener = listener;
    }


    public void bindAddress() {
        // Only caches the address; its id decides in onPayClicked whether the user is asked for an
        // address and in submitOrder whether an address id is sent.
        subscriptions.add(addressStream.getSource().subscribe(address -> userAddress = address, RxUtils.mainThread()));
    }


    public void bindPrice() {
        subscriptions.add(priceStream.getSource().subscribe(this::updateTotalPrice, RxUtils.mainThread()));
    }

    /**
     * The total is only redrawn when a price arrives, using whatever discount type and coupon were
     * last cached. Example: fee 5000 with DISCOUNT and a coupon discount of 800 shows 4200; with
     * PROMOTION and a promotion discount of 300 it shows 4700; with no type, NONE, or DISCOUNT but
     * no coupon, the fee is shown unchanged.
     */
    private void updateTotalPrice(PriceData priceData) {
        priceSummary = priceData;
        int totalAmount = priceData.getTotalFee();
        if (discountType != null) {
            if (userCoupon != null && discountType == PromotionType.DISCOUNT) {
                totalAmount = priceData.getTotalFee() - userCoupon.getDiscount();
            } else if (discountType == PromotionType.PROMOTION) {
                totalAmount -= priceData.getPromotionDiscount();
            }
        }
        // A discount larger than the fee, such as 800 off 500, gives -300, which is displayed as
        // 0.
        String price = PriceUtils.formatPrice(totalAmount < 0 ? 0 : totalAmount);
        SpannableStringBuilder builder = new SpannableStringBuilder(price);
        // Decimal part gets its own text appearance
        if (price.contains(".")) {
            // If the formatted text were "42.50", the span would cover ".50";
            // SPAN_EXCLUSIVE_INCLUSIVE lets text appended at the end take the same style.
            builder.setSpan(new TextAppearanceSpan(getContext(), R.style.CreateOrderPriceTextAppearance),
                    price.indexOf("."), price.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        totalPriceView.setText(builder);
    }


    /**
     * Only an address object with an id of zero or less blocks payment with a toast; a null
     * address does not. With a refund layout set, a dialog always comes first and the order is
     * submitted only from its OK button when the policy box is checked. Without a refund layout
     * the order is submitted at once.
     */
    @OnClick(R.id.text_pay_order)
    public void onPayClicked() {
        if (userAddress != null && userAddress.getId() <= 0) {
            Toast.makeText(getContext(), "请填写收货地址", Toast.LENGTH_LONG).show();
        } else if (refundLayout != null) {
            boolean isChecked = refundLayout.checkedTextView.isChecked();
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext()).setTitle(R.string.policy_dialog_alert_title);

            // Policy accepted: OK submits the order; otherwise OK scrolls down to the policy
            if (isChecked) {
                // getRefundData() must return a value here; the first tip is shown for a checked
                // policy and the second for an unchecked one, where OK only asks the scroll
                // listener to move down.
                dialogBuilder.setMessage(refundLayout.getRefundData().getPolicyFirstTip())
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> submitOrder())
                        .setNegativeButton(android.R.string.cancel, null);
            } else {
                dialogBuilder.setMessage(refundLayout.getRefundData().getPolicySecondTip())
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            if (scrollListener != null) {
                                scrollListener.onScrollToBottom();
                            }
                        });
            }

            dialogBuilder.show();
        } else {
            submitOrder();
        }
    }

    /**
     * Requires a price to have arrived, because priceSummary is read without a check. Being
     * public, it can also be called directly, which skips the address and policy checks in
     * onPayClicked.
     */
    public void submitOrder() {
        // merchantRemarks is only reassigned when the view model returns a non-empty remarks map;
        // otherwise the field keeps its current value, null before the first assignment.
        if (orderComponent.getRemarks() != null && orderComponent.getRemarks().size() != 0) {
            merchantRemarks = buildMerchantRemarks(orderComponent.getRemarks()).toString();
        }

        String couponId = null;
        int promotion = 0;
        String couponInfo = null;

        int totalAmount = priceSummary.getTotalFee();
        // Unlike updateTotalPrice, a DISCOUNT coupon counts only when its id is positive. Example:
        // fee 5000 and coupon id 12 with discount 800 send couponId "12", its usage condition,
        // amount 4200 and promotion "0"; PROMOTION instead subtracts the promotion discount and
        // sends "1".
        if (discountType != null && discountType == PromotionType.DISCOUNT && userCoupon != null && userCoupon.getCouponId() > 0) {
            couponId = String.valueOf(userCoupon.getCouponId());
            couponInfo = userCoupon.getUsageCondition();
            totalAmount -= userCoupon.getDiscount();
        } else if (discountType != null && discountType == PromotionType.PROMOTION) {
            totalAmount -= priceSummary.getPromotionDiscount();
            promotion = 1;
        }

        String addressId = null;
        // A non-positive id is treated as no address and leaves the address id null.
        if (userAddress != null && userAddress.getId() > 0) {
            addressId = String.valueOf(userAddress.getId());
        }

        JsonArray metaArray = new JsonArray();

        // Each quantity entry becomes one meta item: {"31":"2"} gives
        // [{"sub_product_id":"31","count":"2"}], and the array is sent as a JSON string.
        Map<String, String> quantities = orderComponent.getQuantities();
        for (Map.Entry<String, String> entry : quantities.entrySet()) {
            JsonObject metaObject = new JsonObject();
            metaObject.addProperty("sub_product_id", entry.getKey());
            metaObject.addProperty("count", entry.getValue());
            metaArray.add(metaObject);
        }

        NormalOrder normalOrder = NormalOrder.newBuilder()
                .meta(metaArray.toString())
                .promotion(String.valueOf(promotion))
                .couponId(couponId)
                .usageCondition(couponInfo)
                .deliveryAddressId(addressId)
                .amount(totalAmount >= 0 ? totalAmount : 0)
                .remarkList(merchantRemarks)
                .build();

        OrderParams params = OrderParams.newBuilder()
                .orderId(-1L)
                .normalOrder(normalOrder)
                .build();

        // Without a pay listener the built parameters are discarded.
        if (payListener != null) {
            payListener.onPay(params);
        }
    }

    /**
     * Keys are merchant ids and values their remarks. A merchant is included when its remark is
     * non-empty or when all three gift fields are set. The gift check ignores the entry, so a
     * complete gift adds the same gift_info to every merchant. Example: {"7":"","9":"no ice"}
     * without a gift gives only [{"merchant_id":"9","remark":"no ice"}]; with a gift both 7 and 9
     * appear, each with gift_info.
     */
    private JsonArray buildMerchantRemarks(Map<String, String> remarks) {
        JsonArray remarkArray = new JsonArray();
        for (Map.Entry<String, String> entry : remarks.entrySet()) {

            boolean isRemark = !StringUtils.isEmpty(entry.getValue());
            boolean isGift = !(StringUtils.isEmpty(giftTo) || StringUtils.isEmpty(giftText) || StringUtils.isEmpty(giftFrom));

            if (isRemark || isGift) {
                JsonObject merchantRemark = new JsonObject();
                merchantRemark.addProperty("merchant_id", entry.getKey());

                if (!StringUtils.isEmpty(entry.getValue())) {
                    merchantRemark.addProperty("remark", entry.getValue());
                }

                if (!(StringUtils.isEmpty(giftTo) || StringUtils.isEmpty(giftText) || StringUtils.isEmpty(giftFrom))) {
                    JsonObject giftInfo = new JsonObject();
                    giftInfo.addProperty("to", giftTo);
                    giftInfo.addProperty("text", giftText);
                    giftInfo.addProperty("from", giftFrom);
                    merchantRemark.add("gift_info", giftInfo);
                }

                remarkArray.add(merchantRemark);
            }
        }
        return remarkArray;
    }

    public void bindDiscount() {
        // The coupon layout emits DISCOUNT or NONE into this stream; the cached type is read at
        // the next price update and by submitOrder.
        subscriptions.add(discountTypeStream.getSource().subscribe(type -> discountType = type, RxUtils.mainThread()));
    }

    public void bindCoupon() {
        // The cached coupon may be null; both updateTotalPrice and submitOrder then apply no
        // coupon discount.
        subscriptions.add(couponStream.getSource().subscribe(coupon -> userCoupon = coupon, RxUtils.mainThread()));
    }


    /**
     * Optional; when null, onPayClicked skips the policy dialog, and when set, the checked state
     * of its checkedTextView picks which dialog is shown.
     */
    private CreateOrderRefundLayout refundLayout;

    public void setRefundLayout(CreateOrderRefundLayout layout) {
        refundLayout = layout;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The subscriptions are only made in the constructor, so they are not renewed if the view
        // is attached again.
        RxUtils.unsubscribe(subscriptions);
    }

    private String giftTo;
    private String giftText;
    private String giftFrom;

    /**
     * Gift info counts only when all three values are non-empty; buildMerchantRemarks reads it on
     * each submit, so it must be set before the pay tap.
     */
    public void setGiftInfo(String giftTo, String giftText, String giftFrom) {
        this.giftTo = giftTo;
        this.giftText = giftText;
        this.giftFrom = giftFrom;
    }

    /**
     * Receives the finished parameters from submitOrder; this layout does not send the order
     * itself.
     */
    interface PayListener {
        void onPay(OrderParams params);
    }

    /**
     * Called when the user presses OK in the dialog shown for an unchecked refund policy.
     */
    interface ScrollToBottomListener {
        void onScrollToBottom();
    }
}
