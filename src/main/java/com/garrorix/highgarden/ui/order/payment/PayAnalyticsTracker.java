/*
 * Sends payment-flow analytics events through the injected SessionTracker: opening and closing the
 * pay window, pay attempts, order submission and pay results. The order-based methods share one
 * pattern. Each returns early on a null order, gathers the order's products through
 * OrderHelper.collectProducts, turns them into a JSON subproduct list with buildSubproductList,
 * and attaches that list with the order id before sending. Success and failure results both go out
 * under the PAY_RECALL event name and differ only in the status property and, on failure, a
 * message.
 */
package com.garrorix.highgarden.ui.order.payment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.core.analytics.EventBuilder;
import com.garrorix.highgarden.core.analytics.Property;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.data.api.model.OrderProduct;
import com.garrorix.highgarden.data.api.model.GarrorixOrder;
import com.garrorix.highgarden.ui.order.util.OrderHelper;

import java.util.List;

public class PayAnalyticsTracker {

    private final SessionTracker analytics;

    public PayAnalyticsTracker(SessionTracker analytics) {
        this.analytics = analytics;
    }

    public void trackPayWindow(String from) {
        // The raw from value is passed through OrderHelper.titleForUrl first, so the recorded
        // property holds that converted title rather than the input string.
        Property property = PropertyFactory.builderFor("from").ofString(OrderHelper.titleForUrl(from));
        analytics.newEvent("PAY_WINDOW")
                .addProperty(property)
                .send();
    }

    public void trackClosePayWindow() {
        analytics.newEvent("close_pay_window")
                .send();
    }

    public void trackPay(GarrorixOrder order) {
        if (order == null) {
            return;
        }
        List<OrderProduct> orderProductList = OrderHelper.collectProducts(order);
        JsonArray jsonArray = buildSubproductList(orderProductList);

        analytics.newEvent("PAY")
                .addProperty(PropertyFactory.orderId(order.orderId))
                .addProperty(PropertyFactory.builderFor("subproduct_list")
                        .ofValue(jsonArray))
                .send();
    }

    public void trackPayRecall(GarrorixOrder order) {
        if (order == null) {
            return;
        }
        EventBuilder event = analytics.newEvent("PAY_RECALL")
                .addProperty(PropertyFactory.orderId(order.orderId));

        JsonArray jsonArray = buildSubproductList(OrderHelper.collectProducts(order));

        event.addProperty(PropertyFactory.builderFor("subproduct_list")
                .ofValue(jsonArray))
                .putString("status", "SUCCESS")
                .send();
    }

    public void trackOrderSubmit(GarrorixOrder order) {
        if (order == null) {
            return;
        }

        JsonArray jsonArray = buildSubproductList(OrderHelper.collectProducts(order));

        analytics.newEvent("ORDER_SUBMIT")
                .addProperty(PropertyFactory.orderId(order.orderId))
                .addProperty(PropertyFactory.builderFor("subproduct_list")
                        .ofValue(jsonArray))
                .send();
    }

    /**
     * Reports a failed payment under the same PAY_RECALL name as trackPayRecall, with status
     * FAILED and the exception text as message; a null order sends nothing even when exception is
     * set.
     */
    public void trackPayFailed(String exception, GarrorixOrder order) {
        if (order == null) {
            return;
        }

        EventBuilder event = analytics.newEvent("PAY_RECALL")
                .addProperty(PropertyFactory.orderId(order.orderId));

        JsonArray jsonArray = buildSubproductList(OrderHelper.collectProducts(order));
        event.addProperty(PropertyFactory.builderFor("subproduct_list")
                .ofValue(jsonArray))
                .putString("status", "FAILED")
                .putString("message", exception)
                .send();
    }

    /**
     * Builds one JSON object per product holding its subproduct id, price and quantity; a null or
     * empty list yields an empty array, never null, so every caller can attach the result
     * directly.
     */
    private JsonArray buildSubproductList(List<OrderProduct> orderProductList) {
        JsonArray jsonArray;
        if (CollectionUtils.isNullOrEmpty(orderProductList)) {
            jsonArray = new JsonArray();
        } else {
            jsonArray = new JsonArray();
            for (OrderProduct orderProduct : orderProductList) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("subproduct_id", orderProduct.subProductId);
                jsonObject.addProperty("subproduct_price", orderProduct.price);
                // Quantity is the number of sub-orders rather than a stored count: a product whose
                // subOrders list has three entries reports quantity 3.
                jsonObject.addProperty("quantity", orderProduct.subOrders.size());
                jsonArray.add(jsonObject);
            }
        }
        return jsonArray;
    }
}
