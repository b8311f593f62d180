/*
 * Gson model of an order: its id, creation time and the sub-product or SKU descriptions. It has no
 * setters, so values come from Gson or the constructor and are read back through getters.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import com.garrorix.highgarden.data.api.model.SubProductInfo;

public class ProductOrder {

    /**
     * 订单号
     */
    @SerializedName("order_id")
    private long orderId;

    /**
     * 创建该订单的时间
     */
    @SerializedName("create_at")
    private long createTime;

    /**
     * 子商品或者SKU的描述
     */
    @SerializedName("sub_product_info")
    private List<SubProductInfo> subProductInfos;

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getSubProductInfos.
     */
    public ProductOrder(long orderId, long createTime, List<SubProductInfo> subProductInfos) {
        this.orderId = orderId;
        this.createTime = createTime;
        this.subProductInfos = subProductInfos;
    }

    public long getOrderId() {
        return orderId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<SubProductInfo> getSubProductInfos() {
        return subProductInfos;
    }
}
