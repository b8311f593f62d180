/*
 * Models one order, bound by Gson from snake_case JSON keys and passed between Android components
 * as a Parcelable. writeToParcel writes all twenty fields: sixteen scalar ids, fees, counts,
 * timestamps and statuses first, then the sub-order list, then the extension, coupon and product
 * objects. The package-private Parcel constructor, reached through CREATOR, reads them back in the
 * same order and with the same widths. Getters and setters are plain field access, and toString
 * prints the scalars, the extension and the sub-orders.
 */
package com.garrorix.highgarden.lib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PendingOrder implements Parcelable {

    /**
     * Fee fields differ in width, since actualFee is a long and totalFee an int, and each parcel
     * call must use the matching readLong and writeLong or readInt and writeInt pair.
     */
    @SerializedName("actual_fee")
    long actualFee;

    @SerializedName("coupon_id")
    long couponId;

    @SerializedName("create_ts")
    long createTs;

    @SerializedName("delivery_address_id")
    long deliveryAddressId;

    /**
     * The annotation fixes the JSON key "expire_distance", so the field can be renamed without
     * changing the binding.
     */
    @SerializedName("expire_distance")
    long expireDistances;

    @SerializedName("expire_ts")
    long expireTs;

    @SerializedName("update_ts")
    long updateTs;

    @SerializedName("extended_order_status")
    int extendedOrderStatus;

    /**
     * writeParcelable takes a Parcelable, so GarrorixOrder.Extension, GarrorixCoupon and
     * GarrorixDeal must each implement Parcelable for writeToParcel to compile.
     */
    @SerializedName("extension")
    GarrorixOrder.Extension extension;

    @SerializedName("merchant_id")
    long merchantId;

    @SerializedName("order_id")
    long orderId;

    @SerializedName("order_status")
    int orderStatus;

    @SerializedName("product_id")
    long productId;

    /**
     * writeList sends each element through Parcel.writeValue, so each sub-order must be a type
     * writeValue can marshal, such as a Parcelable, or writeToParcel throws at runtime.
     */
    @SerializedName("sub_order_list")
    List<GarrorixOrder> subOrderLists;

    @SerializedName("third_order_type")
    long thirdOrderType;

    @SerializedName("total_fee")
    int totalFee;

    @SerializedName("total_number")
    int totalNumber;

    @SerializedName("user_id")
    long userId;

    @SerializedName("coupon")
    GarrorixCoupon garrorixCoupon;

    @SerializedName("product")
    GarrorixDeal garrorixDeal;

    public long getActualFee() {
        return actualFee;
    }

    public void setActualFee(long actualFee) {
        this.actualFee = actualFee;
    }

    public long getCouponId() {
        return couponId;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public long getCreateTs() {
        return createTs;
    }

    public void setCreateTs(long createTs) {
        this.createTs = createTs;
    }

    public long getDeliveryAddressId() {
        return deliveryAddressId;
    }

    public void setDeliveryAddressId(long deliveryAddressId) {
        this.deliveryAddressId = deliveryAddressId;
    }

    public GarrorixCoupon getGarrorixCoupon() {
        return garrorixCoupon;
    }

    public void setGarrorixCoupon(GarrorixCoupon garrorixCoupon) {
        this.garrorixCoupon = garrorixCoupon;
    }

    public long getExpireDistances() {
        return expireDistances;
    }

    public void setExpireDistances(long expireDistances) {
        this.expireDistances = expireDistances;
    }

    public long getExpireTs() {
        return expireTs;
    }

    public void setExpireTs(long expireTs) {
        this.expireTs = expireTs;
    }

    public long getUpdateTs() {
        return updateTs;
    }

    public void setUpdateTs(long updateTs) {
        this.updateTs = updateTs;
    }

    public int getExtendedOrderStatus() {
        return extendedOrderStatus;
    }

    public void setExtendedOrderStatus(int extendedOrderStatus) {
        this.extendedOrderStatus = extendedOrderStatus;
    }

    public GarrorixOrder.Extension getExtension() {
        return extension;
    }

    public void setExtension(GarrorixOrder.Extension extension) {
        this.extension = extension;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public List<GarrorixOrder> getSubOrderLists() {
        return subOrderLists;
    }

    public void setSubOrderLists(List<GarrorixOrder> subOrderLists) {
        this.subOrderLists = subOrderLists;
    }

    public long getThirdOrderType() {
        return thirdOrderType;
    }

    public void setThirdOrderType(long thirdOrderType) {
        this.thirdOrderType = thirdOrderType;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Lets Gson and callers create an empty order, with every number at 0 and every reference at
     * null.
     */
    public PendingOrder() {
    }

    /**
     * Reads mirror writeToParcel step for step; for example, swapping the reads of totalNumber, an
     * int, and couponId, a long, would misread every field after them.
     */
    PendingOrder(Parcel in) {
        orderId = in.readLong();
        thirdOrderType = in.readLong();
        userId = in.readLong();
        productId = in.readLong();
        merchantId = in.readLong();
        totalNumber = in.readInt();
        couponId = in.readLong();
        actualFee = in.readLong();
        totalFee = in.readInt();
        deliveryAddressId = in.readLong();
        orderStatus = in.readInt();
        expireTs = in.readLong();
        createTs = in.readLong();
        updateTs = in.readLong();
        expireDistances = in.readLong();
        extendedOrderStatus = in.readInt();
        // Elements come back through GarrorixOrder's class loader.
        subOrderLists = in.readArrayList(GarrorixOrder.class.getClassLoader());
        // readParcelable returns null when the matching writeParcelable got null, so extension,
        // coupon and deal each come back null if they were sent as null.
        extension = in.readParcelable(GarrorixOrder.Extension.class.getClassLoader());
        garrorixCoupon = in.readParcelable(GarrorixCoupon.class.getClassLoader());
        garrorixDeal = in.readParcelable(GarrorixDeal.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name to rebuild a PendingOrder; it delegates to
     * the package-private constructor, so that constructor need not be public.
     */
    public static final Creator<PendingOrder> CREATOR = new Creator<PendingOrder>() {
        @Override
        public PendingOrder createFromParcel(Parcel in) {
            return new PendingOrder(in);
        }

        @Override
        public PendingOrder[] newArray(int size) {
            return new PendingOrder[size];
        }
    };

    /**
     * Returning 0 sets no content flags such as CONTENTS_FILE_DESCRIPTOR for the flattened order.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order is the parcel format: sixteen scalars from orderId to
        // extendedOrderStatus, matching the reads in the Parcel constructor one for one.
        parcel.writeLong(orderId);
        parcel.writeLong(thirdOrderType);
        parcel.writeLong(userId);
        parcel.writeLong(productId);
        parcel.writeLong(merchantId);
        parcel.writeInt(totalNumber);
        parcel.writeLong(couponId);
        parcel.writeLong(actualFee);
        parcel.writeInt(totalFee);
        parcel.writeLong(deliveryAddressId);
        parcel.writeInt(orderStatus);
        parcel.writeLong(expireTs);
        parcel.writeLong(createTs);
        parcel.writeLong(updateTs);
        parcel.writeLong(expireDistances);
        parcel.writeInt(extendedOrderStatus);
        // writeList accepts null, and the matching readArrayList then returns null, so a null
        // subOrderLists stays null across the parcel.
        parcel.writeList(subOrderLists);
        // flags passes through to each nested object's own writeToParcel, for example
        // PARCELABLE_WRITE_RETURN_VALUE when this order is written as a return value.
        parcel.writeParcelable(extension, flags);
        parcel.writeParcelable(garrorixCoupon, flags);
        parcel.writeParcelable(garrorixDeal, flags);
    }

    @Override
    public String toString() {
        return "PendingOrder{" +
                "actualFee=" + actualFee +
                ", couponId=" + couponId +
                ", createTs=" + createTs +
                ", deliveryAddressId=" + deliveryAddressId +
                ", expireDistances=" + expireDistances +
                ", expireTs=" + expireTs +
                ", updateTs=" + updateTs +
                ", extendedOrderStatus=" + extendedOrderStatus +
                ", extension=" + extension +
                ", merchantId=" + merchantId +
                ", orderId=" + orderId +
                ", orderStatus=" + orderStatus +
                ", productId=" + productId +
                ", subOrderLists=" + subOrderLists +
                ", thirdOrderType=" + thirdOrderType +
                ", totalFee=" + totalFee +
                ", totalNumber=" + totalNumber +
                ", userId=" + userId +
                '}';
    }
}
