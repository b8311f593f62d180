/*
 * Describes a pass order: restaurant details, product and sub-product, validity window,
 * identifying codes and supported passes. It is filled by Gson from snake_case keys and carried
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * fields in the same order. productType travels as its ordinal, or -1 for null, and productPasses
 * as a typed list rebuilt with ProductPass.CREATOR. color is the one mutable field, and it travels
 * as the last int.
 */
package com.garrorix.highgarden.lib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import com.garrorix.highgarden.data.api.model.ProductPass;
import com.garrorix.highgarden.data.api.model.ProductType;

public class EnjoyPassOrder implements Parcelable {

    @SerializedName("restaurant_address")
    public final String restaurantAddress;

    @SerializedName("restaurant_name")
    public final String restaurantName;

    @SerializedName("restaurant_phone_numbers")
    public final List<String> restaurantPhoneNumbers;

    @SerializedName("business_time")
    public final String businessTime;

    @SerializedName("latitude")
    public final double latitude;

    @SerializedName("longitude")
    public final double longitude;

    @SerializedName("product_id")
    public final long productId;

    @SerializedName("product_type")
    public final ProductType productType;

    @SerializedName("use_end_time")
    public final long useEndTime;

    @SerializedName("use_begin_time")
    public final long useBeginTime;

    @SerializedName("short_name")
    public final String shortName;

    @SerializedName("entity_name")
    public final String showEntityName;

    @SerializedName("identifying_code_list")
    public final List<String> identifyingCodeList;

    @SerializedName("product_image")
    public final String productImg;

    @SerializedName("sub_product_id")
    public final long subProductId;

    @SerializedName("spec")
    public final String spec;

    @SerializedName("enabled_qrcode")
    public final int enabledQRCode;

    @SerializedName("support_pass_info")
    public final List<ProductPass> productPasses;

    /**
     * Unlike the other fields this is not final and has no key annotation. It is written to the
     * parcel last, so a value set through setColor survives parceling.
     */
    private int color;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.restaurantAddress);
        dest.writeString(this.restaurantName);
        dest.writeStringList(this.restaurantPhoneNumbers);
        dest.writeString(this.businessTime);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeLong(this.productId);
        // -1 marks a null productType so it can't be confused with ordinal 0. Both sides index by
        // ordinal, so the writer and reader must see ProductType constants in the same order.
        dest.writeInt(this.productType == null ? -1 : this.productType.ordinal());
        dest.writeLong(this.useEndTime);
        dest.writeLong(this.useBeginTime);
        dest.writeString(this.shortName);
        dest.writeString(this.showEntityName);
        dest.writeStringList(this.identifyingCodeList);
        dest.writeString(this.productImg);
        dest.writeLong(this.subProductId);
        dest.writeString(this.spec);
        dest.writeInt(this.enabledQRCode);
        // Each ProductPass is written through its own parcel code and read back with
        // ProductPass.CREATOR in the constructor.
        dest.writeTypedList(productPasses);
        dest.writeInt(color);
    }

    /**
     * Mirrors writeToParcel step for step; any field added there must be read here at the same
     * position.
     */
    protected EnjoyPassOrder(Parcel in) {
        this.restaurantAddress = in.readString();
        this.restaurantName = in.readString();
        this.restaurantPhoneNumbers = in.createStringArrayList();
        this.businessTime = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.productId = in.readLong();
        int tmpProductType = in.readInt();
        // Example: a stored 2 becomes ProductType.values()[2], and -1 becomes null.
        this.productType = tmpProductType == -1 ? null : ProductType.values()[tmpProductType];
        this.useEndTime = in.readLong();
        this.useBeginTime = in.readLong();
        this.shortName = in.readString();
        this.showEntityName = in.readString();
        this.identifyingCodeList = in.createStringArrayList();
        this.productImg = in.readString();
        this.subProductId = in.readLong();
        this.spec = in.readString();
        this.enabledQRCode = in.readInt();
        this.productPasses = in.createTypedArrayList(ProductPass.CREATOR);
        this.color = in.readInt();
    }

    /**
     * Android looks up this public static field by name to recreate orders from a Parcel.
     */
    public static final Parcelable.Creator<EnjoyPassOrder> CREATOR = new Parcelable.Creator<EnjoyPassOrder>() {
        @Override
        public EnjoyPassOrder createFromParcel(Parcel source) {
            return new EnjoyPassOrder(source);
        }

        @Override
        public EnjoyPassOrder[] newArray(int size) {
            return new EnjoyPassOrder[size];
        }
    };
}
