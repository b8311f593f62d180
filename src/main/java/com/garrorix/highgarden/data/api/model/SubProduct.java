/*
 * Holds one purchasable variant of a product as read from JSON by Gson: merchant, shipping and
 * refund codes, prices, sale and use time windows, order quantity limits, and several state enums.
 * Equality and hashing depend only on the id read from "sub_product_id", so two instances that
 * differ in price or state still count as the same entry in sets and map keys. Some state fields
 * are public or package-private and can be set without accessors. flashSaleState and postageInfo
 * can only be reached through the fields.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubProduct {

    @SerializedName(value = "merchant_id")
    private int merchantId;

    @SerializedName(value = "express_type")
    private int expressType;

    @SerializedName(value = "postage_type")
    private int postageType;

    @SerializedName(value = "refund_type")
    private int refundType;

    @SerializedName(value = "refund_remain_time")
    private long refundRemainTime;

    /**
     * The JSON key is "sub_product_id", but the field and its accessors are named productId. This
     * value is the sole identity used by equals and hashCode, so changing it after the object is
     * placed in a hash-based collection makes the object unfindable there.
     */
    @SerializedName(value = "sub_product_id")
    private long productId;

    @SerializedName(value = "delivery_count")
    private int deliveryCount;

    @SerializedName(value = "amount")
    private int amount;

    @SerializedName(value = "remain_time")
    private long remainTime;

    /**
     * Gson fills this from "is_default". Its accessors are isDefault() and setIsDefault(), not the
     * usual bean pair.
     */
    @SerializedName(value = "is_default")
    private boolean isDefault;

    @SerializedName(value = "spec")
    private String spec;

    @SerializedName(value = "use_begin_time")
    private long useBeginTime;

    @SerializedName(value = "use_end_time")
    private long useEndTime;

    @SerializedName(value = "sell_begin_time")
    private long sellBeginTime;

    @SerializedName(value = "sell_end_time")
    private long sellEndTime;

    @SerializedName(value = "original_price")
    private int originalPrice;

    @SerializedName(value = "price")
    private int price;

    @SerializedName(value = "show_entity_name")
    private String showEntityName;

    @SerializedName(value = "max_count_per_order")
    private int maxCountPerOrder;

    @SerializedName(value = "min_count_per_order")
    private int minCountPerOrder;

    @SerializedName(value = "refund_deadline")
    private long refundDeadline;

    /**
     * Package-private, so code in this package can write it directly, bypassing setProductStatus.
     */
    @SerializedName(value = "state")
    ProductStatus productStatus;

    @SerializedName(value = "is_product_online")
    boolean isProductOnline;

    @SerializedName(value = "sell_state")
    public SellState sellState;

    /**
     * No getter or setter exists for this field or postageInfo, so readers use the public fields
     * directly.
     */
    @SerializedName(value = "flash_sale")
    public FlashSaleState flashSaleState;

    /**
     * The int form of StorageState.valueOf returns null for unknown codes. This field can
     * therefore be null even when the key is present, depending on the adapter.
     */
    @SerializedName(value = "storage_state")
    public StorageState storageState;

    @SerializedName(value = "sell_remain_time_state")
    public SellRemainTimeState remainTimeState;

    @SerializedName(value = "postage_info")
    public PostageInfo postageInfo;

    /**
     * Only a getter exists. If the "applicable_pass_info" key is absent, Gson leaves this list
     * null, so callers must check it before iterating.
     */
    @SerializedName(value = "applicable_pass_info")
    private List<ProductPass> productPasses;


    public int getMerchantId() {
        return merchantId;
    }

    public int getExpressType() {
        return expressType;
    }

    public int getPostageType() {
        return postageType;
    }

    public int getRefundType() {
        return refundType;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public long getRefundRemainTime() {
        return refundRemainTime;
    }

    public void setRefundRemainTime(long refundRemainTime) {
        this.refundRemainTime = refundRemainTime;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public int getDeliveryCount() {
        return deliveryCount;
    }


    public void setDeliveryCount(int deliveryCount) {
        this.deliveryCount = deliveryCount;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public long getUseBeginTime() {
        return useBeginTime;
    }

    public void setUseBeginTime(long useBeginTime) {
        this.useBeginTime = useBeginTime;
    }

    public long getUseEndTime() {
        return useEndTime;
    }

    public void setUseEndTime(long useEndTime) {
        this.useEndTime = useEndTime;
    }

    public long getSellBeginTime() {
        return sellBeginTime;
    }

    public void setSellBeginTime(long sellBeginTime) {
        this.sellBeginTime = sellBeginTime;
    }

    public long getSellEndTime() {
        return sellEndTime;
    }

    public void setSellEndTime(long sellEndTime) {
        this.sellEndTime = sellEndTime;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getShowEntityName() {
        return showEntityName;
    }

    public void setShowEntityName(String showEntityName) {
        this.showEntityName = showEntityName;
    }

    public int getMaxCountPerOrder() {
        return maxCountPerOrder;
    }

    public void setMaxCountPerOrder(int maxCountPerOrder) {
        this.maxCountPerOrder = maxCountPerOrder;
    }

    public int getMinCountPerOrder() {
        return minCountPerOrder;
    }

    public void setMinCountPerOrder(int minCountPerOrder) {
        this.minCountPerOrder = minCountPerOrder;
    }

    public long getRefundDeadline() {
        return refundDeadline;
    }

    public void setRefundDeadline(long refundDeadline) {
        this.refundDeadline = refundDeadline;
    }

    public ProductStatus getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(ProductStatus productStatus) {
        this.productStatus = productStatus;
    }

    public boolean isProductOnline() {
        return isProductOnline;
    }

    public void setIsProductOnline(boolean isProductOnline) {
        this.isProductOnline = isProductOnline;
    }

    public SellState getSellState() {
        return sellState;
    }

    public void setSellState(SellState sellState) {
        this.sellState = sellState;
    }

    public StorageState getStorageState() {
        return storageState;
    }

    public void setStorageState(StorageState storageState) {
        this.storageState = storageState;
    }

    public SellRemainTimeState getRemainTimeState() {
        return remainTimeState;
    }

    public void setRemainTimeState(SellRemainTimeState remainTimeState) {
        this.remainTimeState = remainTimeState;
    }

    public List<ProductPass> getProductPasses() {
        return productPasses;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (o instanceof SubProduct) {
            SubProduct other = (SubProduct) o;
            // Price, spec, times and states are ignored here, which matches hashCode hashing only
            // productId.
            return this.productId == other.productId;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its high and low 32-bit halves, the same
        // formula Long.hashCode uses. For example, id 0x1_0000_0002 gives 1 ^ 2 = 3. Equal ids
        // always give equal hashes, as equals requires.
        return (int) (productId ^ (productId >>> 32));
    }
}
