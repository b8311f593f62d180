/*
 * Holds one order for the order list and payment screens and carries it between Android components
 * as a Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, so both must change together. Fields neither side touches, such as orderNumber, count,
 * extension and couponDiscount, come back at their defaults after a round trip. Equality and
 * hashing rest on orderId alone.
 */
package com.garrorix.highgarden.ui.order.list.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrorix.highgarden.lib.api.model.OrderProduct;
import com.garrorix.highgarden.lib.api.model.GarrorixCoupon;
import com.garrorix.highgarden.lib.api.model.GarrorixOrder;
import com.garrorix.highgarden.lib.api.model.GarrorixOrderStatus;

import java.util.ArrayList;
import java.util.List;

public class ConversionOrder implements Parcelable {
    /**
     * Rebuilds orders from a Parcel through the protected constructor.
     */
    public static final Creator<ConversionOrder> CREATOR = new Creator<ConversionOrder>() {
        public ConversionOrder createFromParcel(Parcel source) {
            return new ConversionOrder(source);
        }

        public ConversionOrder[] newArray(int size) {
            return new ConversionOrder[size];
        }
    };
    public int version;

    public int flags;
    public long createTime;
    public long payTime;
    public long shipTime;
    public long receiveTime;
    public long orderId;
    public GarrorixOrderStatus status;
    public long expireTime;
    public int totalPrice;
    public String orderNumber;
    public int count;
    public GarrorixOrder.Extension extension;
    public GarrorixCoupon coupon;
    public List<OrderProduct> products = new ArrayList<>();
    /**
     * Discount for the applied coupon, as CouponView derives it from totalPrice; CouponView sets
     * it back to 0 when no coupon is applied.
     */
    public int couponDiscount;

    public ConversionOrder() {
    }

    protected ConversionOrder(Parcel in) {
        this.version = in.readInt();
        this.flags = in.readInt();
        this.createTime = in.readLong();
        this.payTime = in.readLong();
        this.shipTime = in.readLong();
        this.receiveTime = in.readLong();
        this.orderId = in.readLong();
        // status travels as its enum ordinal, so reordering GarrorixOrderStatus constants changes
        // which status is restored.
        this.status = GarrorixOrderStatus.values()[in.readInt()];
        this.expireTime = in.readLong();
        this.totalPrice = in.readInt();
        this.coupon = in.readParcelable(GarrorixCoupon.class.getClassLoader());
        this.products = in.createTypedArrayList(OrderProduct.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags1) {
        dest.writeInt(this.version);
        dest.writeInt(this.flags);
        dest.writeLong(this.createTime);
        dest.writeLong(this.payTime);
        dest.writeLong(this.shipTime);
        dest.writeLong(this.receiveTime);
        dest.writeLong(this.orderId);
        // Writes the enum ordinal, so status must be non-null here or ordinal() throws; the
        // constructor maps it back with values().
        dest.writeInt(this.status.ordinal());
        dest.writeLong(this.expireTime);
        dest.writeInt(this.totalPrice);
        dest.writeParcelable(this.coupon, flags1);
        dest.writeTypedList(this.products);
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ConversionOrder order = (ConversionOrder) o;

        // Two orders are equal when their ids match, whatever their other fields hold, so a
        // reloaded copy counts as the same order.
        return orderId == order.orderId;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR of its high and low halves, matching the id-only
        // equals; id 0x1_00000005 gives 1 ^ 5 = 4.
        return (int) (orderId ^ (orderId >>> 32));
    }

    public void setCouponDiscount(int discount) {
        this.couponDiscount = discount;
    }
}
