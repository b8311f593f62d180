/*
 * Holds the order screen's shared state and the subjects that views use to change it. The
 * constructor creates seven subjects and binds five of them to setters and map-merge actions, so
 * emitted order detail, coupon type, coupon info, remarks and quantities land in plain fields.
 * submit re-emits the stored coupon type, the coupon info and a rebuilt copy of the order detail
 * so that subscribers refresh. unsubscribe releases those five internal bindings.
 */
package com.garrorix.highgarden.ui.order.create;

import android.support.v4.util.ArrayMap;

import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.highgarden.ui.order.model.AddressData;
import com.garrorix.highgarden.ui.order.model.Coupon;
import com.garrorix.highgarden.ui.order.model.PriceData;
import com.garrorix.highgarden.ui.order.model.PromotionData;
import com.garrorix.highgarden.ui.order.model.PromotionType;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

/**
 * 管理订单详情视图的状态
 */
public class CreateOrderViewModel {

    // 订单详情
    private SubjectSubscriber<PriceData> orderDetailSubject;
    // 优惠类型
    private SubjectSubscriber<PromotionType> couponTypeSubject;
    // 优惠信息
    private SubjectSubscriber<Coupon> couponInfoSubject;
    /**
     * The product-state and order-state subjects are only handed out through getters; this class
     * never subscribes to them.
     */
    private SubjectSubscriber<PromotionData> productStateSubject;
    private SubjectSubscriber<AddressData> orderStateSubject;
    private SubjectSubscriber<Map<String, String>> quantitySubject;
    private SubjectSubscriber<Map<String, String>> remarkSubject;

    // 订单详情
    PriceData orderDetail;
    // 优惠类型
    PromotionType couponType;
    // 优惠信息
    Coupon couponInfo;
    // 数量改变
    Map<String, String> quantities;
    // 备注改变
    Map<String, String> remarks;

    private CompositeSubscription subscriptions;

    /**
     * The maps and the composite are created here, before bindEvents, because the bound actions
     * write into the maps and bindEvents adds to the composite.
     */
    public CreateOrderViewModel() {
        orderDetailSubject = SubjectSubscriber.create();
        couponTypeSubject = SubjectSubscriber.create();
        couponInfoSubject = SubjectSubscriber.create();
        productStateSubject = SubjectSubscriber.create();
        orderStateSubject = SubjectSubscriber.create();
        quantitySubject = SubjectSubscriber.create();
        remarkSubject = SubjectSubscriber.create();

        quantities = new ArrayMap<>();
        remarks = new ArrayMap<>();
        subscriptions = new CompositeSubscription();

        bindEvents();
    }

    public SubjectSubscriber<PriceData> getOrderDetailSubject() {
        return orderDetailSubject;
    }

    public SubjectSubscriber<PromotionType> getCouponTypeSubject() {
        return couponTypeSubject;
    }

    public SubjectSubscriber<Coupon> getCouponInfoSubject() {
        return couponInfoSubject;
    }

    public SubjectSubscriber<PromotionData> getProductStateSubject() {
        return productStateSubject;
    }

    public SubjectSubscriber<AddressData> getOrderStateSubject() {
        return orderStateSubject;
    }

    public SubjectSubscriber<Map<String, String>> getQuantitySubject() {
        return remarkSubject;
    }

    public SubjectSubscriber<Map<String, String>> getRemarkSubject() {
        return quantitySubject;
    }

    /**
     * Requires orderDetail to have arrived through its subject first; if it is still null, the
     * builder chain throws NullPointerException. The coupon values are re-emitted as stored, and
     * the order detail is copied field by field into a new PriceData. These emissions also reach
     * this class's own setters, which store the values back.
     */
    public void submit() {
        couponTypeSubject.emit(couponType);
        couponInfoSubject.emit(couponInfo);
        orderDetailSubject.emit(PriceData.builder()
                .setLocal(orderDetail.isLocal())
                .setPostage(orderDetail.getPostage())
                .setTotalFee(orderDetail.getTotalFee())
                .setPromotionDiscount(orderDetail.getPromotionDiscount())
                .setCouponDiscount(orderDetail.getCouponDiscount())
                .setProductFee(orderDetail.getProductFee())
                .build());
    }

    /**
     * Every binding passes RxUtils.mainThread() as its scheduler, and all five go into one
     * composite, so unsubscribe releases them together.
     */
    private void bindEvents() {
        subscriptions.add(orderDetailSubject.getSource()
                .subscribe(ViewModelOrderDetailSetter.create(this), RxUtils.mainThread()));
        subscriptions.add(couponTypeSubject.getSource()
                .subscribe(ViewModelCouponTypeSetter.create(this), RxUtils.mainThread()));
        subscriptions.add(couponInfoSubject.getSource()
                .subscribe(ViewModelCouponInfoSetter.create(this), RxUtils.mainThread()));
        subscriptions.add(remarkSubject.getSource()
                .subscribe(DealMapCallbackAction.create(this), RxUtils.mainThread()));
        subscriptions.add(quantitySubject.getSource()
                .subscribe(OrderMapCallbackAction.create(this), RxUtils.mainThread()));
    }

    // 合并数量, 已有相同的值时跳过
    static void putQuantities(CreateOrderViewModel viewModel, Map<String, String> map) {
        // Example: if quantities holds 42 → 2, an incoming 42 → 2 is skipped, 42 → 3 overwrites it
        // and 7 → 1 is added. A null value is always written, because the skip needs a non-null
        // equal value.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (viewModel.quantities.containsKey(key) && value != null
                    && value.equals(viewModel.quantities.get(key))) {
                continue;
            }
            viewModel.quantities.put(key, value);
        }
    }

    static void putRemark(CreateOrderViewModel viewModel, Map<String, String> map) {
        // Keyed by merchant, so a later remark for the same merchant_id replaces the earlier one;
        // a map missing either key stores null in that place.
        viewModel.remarks.put(map.get("merchant_id"), map.get("remark"));
    }

    /**
     * Returns the live map, not a copy, so callers see later updates.
     */
    Map<String, String> getRemarks() {
        return remarks;
    }

    Map<String, String> getQuantities() {
        return quantities;
    }

    void unsubscribe() {
        RxUtils.unsubscribe(subscriptions);
    }
}
