/*
 * Three promotion kinds: none, a discount, or a promotion.
 */
package com.garrorix.highgarden.ui.order.model;

public enum PromotionType {

    /**
     * 无活动
     */
    NONE,
    /**
     * 打折
     */
    DISCOUNT,
    /**
     * 促销
     */
    PROMOTION
}
