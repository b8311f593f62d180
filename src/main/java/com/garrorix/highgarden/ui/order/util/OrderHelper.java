/*
 * Static helpers for order screens: summing postage over orders, classifying products and trade
 * status, choosing a page title from a URL, flattening an order's products and checking the user's
 * phone number. None of them keep state.
 */
package com.garrorix.highgarden.ui.order.util;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.lang.Objects;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.data.api.model.OrderGroup;
import com.garrorix.highgarden.data.api.model.OrderProduct;
import com.garrorix.highgarden.data.api.model.OrderState;
import com.garrorix.highgarden.data.api.model.ProductType;
import com.garrorix.highgarden.data.api.model.GarrorixOrder;
import com.garrorix.highgarden.data.api.model.GarrorixOrderStatus;

import java.util.ArrayList;
import java.util.List;

public class OrderHelper {

    /**
     * Adds each order's postage into an int; an empty list gives 0 and a null list throws
     * NullPointerException.
     */
    public static int sumPostage(List<GarrorixOrder> garrorixOrders) {
        int sum = 0;
        for (GarrorixOrder order : garrorixOrders) {
            sum += order.postage;
        }

        return sum;
    }

    public static boolean isExpress(OrderProduct product) {
        return Objects.equal(product.productType, ProductType.EXPRESS);
    }

    public static boolean isTradeDone(OrderState orderState) {
        int status = orderState.getResult().getOrderStatus();
        return status == GarrorixOrderStatus.TRADE_SUCCESS.getIndex() || status == GarrorixOrderStatus.TRADE_FINISHED.getIndex();
    }

    /**
     * Only these two exact strings get their own titles; any other URL, including null, gets the
     * default title, since equals is called on the literal.
     */
    public static String titleForUrl(String url) {
        if ("enjoyapp://order/create".equals(url)) {
            return "提交订单";
        } else if ("enjoyapp://order/list".equals(url)) {
            return "待支付订单";
        }

        return "订单详情";
    }

    /**
     * Returns null, not an empty list, when the order has no groups. Otherwise it concatenates
     * each group's products in group order, and a group whose product list is null makes addAll
     * throw.
     */
    public static List<OrderProduct> collectProducts(GarrorixOrder order) {
        List<OrderProduct> products;
        if (CollectionUtils.isNullOrEmpty(order.orderGroups)) {
            products = null;
        } else {
            products = new ArrayList<>();
            for (OrderGroup orderGroup : order.orderGroups) {
                products.addAll(orderGroup.orderProducts);
            }
        }
        return products;
    }

    public static boolean hasMobilePhone(UserSession userAndLoginManager) {
        return userAndLoginManager.getUser() != null && !StringUtil.isBlank(userAndLoginManager.getUser().getMobilePhone());
    }
}
