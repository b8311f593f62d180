package com.garrorix.highgarden.lib.api.model;

import com.google.a.a.c_2;

import java.util.List;

/**
 * Read-only after construction; there are no setters.
 */
public class ProductOrder {

    /**
     * 订单号
     */
    @c_2(a = "order_id")
    private long orderId;

    /**
     * 创建该订单的时间
     */
    @c_2(a = "create_at")
    private long createTime;

    /**
     * 子商品或者SKU的描述
     */
    @c_2(a = "sub_product_info")
    private List<SubProductInfo> subProductInfos;

    /**
     * Keeps the caller's list object itself, so later changes to that list show through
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
