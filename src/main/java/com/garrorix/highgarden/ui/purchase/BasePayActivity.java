/*
 * Base for payment screens. onCreate rebuilds the order, deal and coupon from either a deal extra
 * or an order extra. Helpers show a progress dialog and toasts, and loadPayChannels hands the
 * pay-channel list to the subclass hooks. Tracking methods send order fields to the collection
 * manager, the trace helper and TalkingData. Subclasses implement the three abstract hooks, and
 * tracking methods read order and deal without null checks, so those must be set first.
 */
package com.garrorix.highgarden.ui.purchase;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import com.garrorix.highgarden.core.rx.GarrorixApiObserver;
import com.garrorix.highgarden.data.model.exception.NetworkException;
import com.garrorix.highgarden.data.model.exception.ServerException;
import com.garrorix.highgarden.lib.api.model.OrderState;
import com.garrorix.highgarden.lib.api.model.PaymentType;
import com.garrorix.highgarden.lib.api.model.PendingOrder;
import com.garrorix.highgarden.lib.api.model.GarrorixCoupon;
import com.garrorix.highgarden.lib.api.model.GarrorixDeal;
import com.garrorix.highgarden.lib.api.model.GarrorixOrder;
import com.garrorix.highgarden.lib.api.model.GarrorixPurchaseResult;
import com.garrorix.highgarden.lib.api.service.PurchaseService;
import com.garrorix.highgarden.statistics.CollectionManager;
import com.garrorix.highgarden.ui.base.AbstractEnjoyActivity;
import com.garrorix.highgarden.ui.purchase.util.NetWorkExceptionEvent;
import com.garrorix.highgarden.ui.purchase.util.ServerExceptionEvent;
import com.garrorix.highgarden.ui.widget.dialog.MaterialProgressDialogBuilder;
import com.garrorix.highgarden.util.DealHelper;
import com.garrorix.highgarden.util.GarrorixCollections;
import com.garrorix.highgarden.util.StatisticHelper;
import com.garrorix.highgarden.util.ToastHelper;
import com.squareup.otto.Bus;
import com.tendcloud.appcpa.TalkingDataAppCpa;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BasePayActivity extends AbstractEnjoyActivity {

    @Inject
    ToastHelper toastHelper;

    @Inject
    Bus bus;

    @Inject
    PurchaseService purchaseService;

    @Inject
    CollectionManager collectionManager5;

    @Inject
    StatisticHelper statisticHelper;

    protected GarrorixOrder order;

    protected GarrorixDeal deal;

    protected GarrorixCoupon coupon;

    /**
     * loadPayChannels issues its request only while this is false.
     */
    protected boolean payChannelsLoaded;

    private Dialog progressDialog;

    /**
     * Defaults to ALIPAY, and its toString is sent as the channel in the PAY record, in trace
     * events and in reportOrderPaySuccess.
     */
    protected PaymentType paymentType = PaymentType.ALIPAY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When both extras are present the deal extra wins, and when neither is, order, deal and
        // coupon stay null.
        if (getIntent().hasExtra("extra_deal")) {
            deal = getIntent().getParcelableExtra("extra_deal");
            Timber.a("###### garrorixOrder: %s", deal.getPendingOrder().toString());
            final PendingOrder pendingOrder = deal.getPendingOrder();
            // A new GarrorixOrder is assembled from the pending order, with product id and deal
            // taken from the deal itself, so later code reads the same fields whichever extra
            // started the screen.
            order = new GarrorixOrder();
            order.setCouponId(pendingOrder.getCouponId());
            order.setGarrorixCoupon(pendingOrder.getGarrorixCoupon());
            order.setOrderId(pendingOrder.getOrderId());
            order.setTotalNumber(pendingOrder.getTotalNumber());
            order.setTotalFee(pendingOrder.getTotalFee());
            order.setProductId(deal.getProductId());
            order.setGarrorixDeal(deal);
            // The coupon comes from the pending order, the same source as order.setGarrorixCoupon
            // above.
            coupon = pendingOrder.getGarrorixCoupon();
        } else if (getIntent().hasExtra("extra_product_order")) {
            order = getIntent().getParcelableExtra("extra_product_order");
            Timber.a("###### garrorixOrder:### %s", order.toString());
            deal = order.getGarrorixDeal();
            coupon = order.getGarrorixCoupon();
        }
    }

    protected void showProgressDialog(String message) {
        // Each call builds a new non-cancelable dialog and stores it in progressDialog, which is
        // the one dismissProgressDialog closes.
        progressDialog = new MaterialProgressDialogBuilder(this).setMessage(message).setCancelable(false).build();

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    protected void dismissProgressDialog() {
        // The null check covers a dismiss call made before any dialog was shown.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected void showToast(String message) {
        toastHelper.show(message);
    }

    protected void loadPayChannels() {
        if (!payChannelsLoaded) {
            getScheduleTransformer()
                    .bind(this, purchaseService.getPayChannelList())
                    .subscribe(new GarrorixApiObserver<GarrorixPurchaseResult>() {

                        @Override
                        public void onNetworkException(NetworkException exception) {
                            // Errors are not routed to onPayFailed here; instead an event built
                            // with true is posted on the bus.
                            bus.a(new NetWorkExceptionEvent(true));
                        }

                        @Override
                        public void onServerException(ServerException exception) {
                            bus.a(new ServerExceptionEvent(true));
                        }

                        @Override
                        public void onSuccess(GarrorixPurchaseResult garrorixPurchaseResult) {
                            // A null result is ignored and neither hook runs; otherwise
                            // onPurchaseResult gets the result before onPaySucceeded is called.
                            if (garrorixPurchaseResult != null) {
                                onPurchaseResult(garrorixPurchaseResult);
                                onPaySucceeded();
                            }
                        }
                    });
        }
    }

    /**
     * Statuses 1 and 2 count as paid and every other value does not; orderState.getResult() must
     * be non-null.
     */
    protected boolean isOrderPaid(OrderState orderState) {
        int status = orderState.getResult().getOrderStatus();
        return status == 1 || status == 2;
    }

    protected abstract void onPaySucceeded();

    protected abstract void onPurchaseResult(GarrorixPurchaseResult result);

    protected abstract void onPayFailed();

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with bus.c(this) in onPause, so each resume/pause cycle makes one matching call
        // of each.
        bus.b(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.c(this);
    }

    protected SpannableString buildRemainingPriceText(int rmbTotalFee) {
        String priceText;
        // Zero gets fixed text instead of going through DealHelper.formatPrice.
        if (rmbTotalFee == 0) {
            priceText = String.format("还需支付：0 元");
        } else {
            priceText = "还需支付：" + DealHelper.formatPrice((float) rmbTotalFee) + " 元";
        }

        SpannableString restOrderFeeText = new SpannableString(priceText);
        // The span starts at index 5, just past the five-character prefix, and stops before the
        // last character, so only the amount and the following space are drawn at 24 dip. For 0
        // the text has 8 characters and the span covers indices 5 and 6.
        restOrderFeeText.setSpan(new AbsoluteSizeSpan(24, true), 5, priceText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return restOrderFeeText;
    }


    /**
     * The PAY record includes coupon_id only when a coupon exists. deal.getPrice is sent as
     * stored, whereas traceEvent divides it by 100.
     */
    protected void trackPayClick() {
        Map<String, Object> map1 = new HashMap<>();
        map1.put("product_id", order.getProductId());
        map1.put("order_id", order.getOrderId());
        map1.put("price", deal.getPrice());
        map1.put("quantity", order.getTotalNumber());
        map1.put("channel", paymentType.toString());
        if (coupon != null) {
            map1.put("coupon_id", coupon.getId());
        }
        recordStatistic("PAY", map1);
        traceEvent("click_pay_payment");
    }


    protected void trackPaySuccess() {
        Map<String, Object> map = new HashMap<>();
        map.put("product_id", order.getProductId());
        map.put("order_id", order.getOrderId());
        map.put("status", "SUCCESS");
        recordStatistic("PAY_RECALL", map);
        traceEvent("event_pay_success");
    }

    /**
     * The failure and its message go only to the collection manager; unlike trackPaySuccess, no
     * trace event is sent.
     */
    protected void trackPayFailure(String errorMessage) {
        Map<String, Object> map = new HashMap<>();
        map.put("product_id", order.getProductId());
        map.put("order_id", order.getOrderId());
        map.put("status", "FAILED");
        map.put("message", errorMessage);
        recordStatistic("PAY_RECALL", map);
    }

    private void recordStatistic(String paySubmit, Map map) {
        collectionManager5.collect(paySubmit, map);
    }

    private void traceEvent(String payEvent) {
        statisticHelper.trace(this, payEvent, new StatisticHelper.TraceParams() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                // Params are built inside the callback, so they read deal and paymentType as they
                // are whenever the trace helper asks for them.
                map.put("product_name", String.valueOf(deal.getDealExtension().getShortName()));
                // Here channel is the deal's first city, set only when the list is non-empty; the
                // payment type goes under payment_channel.
                if (!GarrorixCollections.isEmpty(deal.getCities())) {
                    map.put("channel", String.valueOf(deal.getCities().get(0)));
                }
                // The price is divided by 100, so a stored 1990 is reported as "19.9".
                map.put("product_price", String.valueOf((float) (deal.getPrice() / 100.0)));
                map.put("payment_channel", paymentType.toString());
                return map;
            }
        });
    }

    protected void reportOrderPaySuccess() {
        // Reports the paid order to TalkingData with the user and order ids as strings, the total
        // fee and the payment type, in CNY.
        TalkingDataAppCpa.onOrderPaySucc(
                String.valueOf(order.getUserId()),
                String.valueOf(order.getOrderId()),
                order.getTotalFee(),
                "CNY",
                paymentType.toString());
    }
}
