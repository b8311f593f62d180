/*
 * One product line inside an order, with price, quantity, postage and express settings, sub-orders
 * and feedback, made Parcelable so it can pass between components. Only part of the state is
 * parceled. flashSaleState, minCountPerOrder, refundRemainTime and refundType are not written, so
 * a copy rebuilt from a parcel holds their Java defaults (null or 0). The constructor and
 * writeToParcel share one fixed value sequence.
 */
package com.garrorix.highgarden.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderProduct implements Parcelable, Cloneable {

    @SerializedName("short_name")
    public String shortName;

    @SerializedName("product_id")
    public long productId;

    @SerializedName("sub_product_id")
    public long subProductId;

    @SerializedName("product_image")
    public String productImageUrl;

    @SerializedName("price")
    public int price;

    @SerializedName("quantity")
    public int quantity;

    @SerializedName("product_type")
    public ProductType productType;

    @SerializedName("merchant_id")
    public int merchantId;

    @SerializedName("flash_sale")
    public FlashSaleState flashSaleState;

    @SerializedName("min_count_per_order")
    public int minCountPerOrder;

    @SerializedName("refund_remain_time")
    public long refundRemainTime;

    @SerializedName("refund_type")
    public int refundType;

    /**
     * 标识该订单产品的 postage 模式和价格
     */
    @SerializedName("postage_info")
    public PostageInfo postageInfo;

    @SerializedName("postage_type")
    public int postageType;

    @SerializedName("express_type")
    public int expressType;

    @SerializedName("entity_name")
    public String entityName;

    @SerializedName("spec")
    public String spec;

    /**
     * 子订单
     */
    @SerializedName("sub_order_list")
    public List<GarrorixOrder> subOrders;

    /**
     * 评论的内容信息
     */
    @SerializedName("feedback_entity")
    public FeedBack feedBack;


    public boolean hasTradeSuccess;

    public long groupId;

    public OrderProduct() {
    }

    /**
     * Builds a minimal line from ids, name, image and price. The int productType is converted
     * through ProductType.getTypeByIndex, and all other fields keep their defaults.
     */
    @SuppressWarnings("unused")
    public OrderProduct(long productId, long subProductId, String shortName, String productImageUrl, int price, int productType) {
        this.shortName = shortName;
        this.productId = productId;
        this.subProductId = subProductId;
        this.productImageUrl = productImageUrl;
        this.price = price;
        this.productType = ProductType.getTypeByIndex(productType);
    }

    /**
     * Reads values in the exact sequence writeToParcel writes them; inserting a field in one
     * method but not the other shifts every later read.
     */
    protected OrderProduct(Parcel in) {
        entityName = in.readString();
        productId = in.readLong();
        productImageUrl = in.readString();
        shortName = in.readString();
        spec = in.readString();
        subOrders = in.createTypedArrayList(GarrorixOrder.CREATOR);
        subProductId = in.readLong();
        price = in.readInt();
        quantity = in.readInt();
        // The type travels as its enum ordinal and is looked up again by position in values().
        productType = ProductType.values()[in.readInt()];
        // The boolean is stored as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        hasTradeSuccess = in.readByte() != 0;
        groupId = in.readLong();
        feedBack = in.readParcelable(FeedBack.class.getClassLoader());
        expressType = in.readInt();
        postageType = in.readInt();
        merchantId = in.readInt();
        postageInfo = in.readParcelable(PostageInfo.class.getClassLoader());
    }

    /**
     * refund_type 为 2，或为 0 且仍有退款剩余时间时可退款
     */
    public boolean isCanRefunded() {
        // For example, refundType 0 with refundRemainTime 3600 gives true, refundType 0 with 0
        // gives false, and refundType 1 gives false whatever the remaining time.
        return refundType == 2 || (refundType == 0 && refundRemainTime > 0);
    }

    /**
     * Writes quantity; there is no separate amount field.
     */
    @SuppressWarnings("unused")
    public void setAmount(int amount) {
        this.quantity = amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(entityName);
        dest.writeLong(productId);
        dest.writeString(productImageUrl);
        dest.writeString(shortName);
        dest.writeString(spec);
        dest.writeTypedList(subOrders);
        dest.writeLong(subProductId);
        dest.writeInt(price);
        dest.writeInt(quantity);
        // productType must be non-null when writing, since ordinal() is called on it.
        dest.writeInt(productType.ordinal());
        dest.writeByte((byte) (hasTradeSuccess ? 1 : 0));
        dest.writeLong(groupId);
        dest.writeParcelable(feedBack, flags);
        dest.writeInt(expressType);
        dest.writeInt(postageType);
        dest.writeInt(merchantId);
        dest.writeParcelable(postageInfo, flags);
    }

    public static final Creator<OrderProduct> CREATOR = new Creator<OrderProduct>() {
        @Override
        public OrderProduct createFromParcel(Parcel in) {
            return new OrderProduct(in);
        }

        @Override
        public OrderProduct[] newArray(int size) {
            return new OrderProduct[size];
        }
    };
}
