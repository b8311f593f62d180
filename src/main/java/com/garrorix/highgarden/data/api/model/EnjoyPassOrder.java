/*
 * Describes a redeemable pass order, parsed from JSON by Gson and handed between Android
 * components as a Parcelable. Every field except color is final and is filled either by Gson
 * through reflection or by the Parcel constructor. color is the only mutable state and is changed
 * through setColor after creation. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order with the same types. A field added to one at a given position has to be
 * added at the same position in the other, or every later read is shifted.
 */
package com.garrorix.highgarden.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EnjoyPassOrder implements Parcelable {

    @SerializedName(value = "restaurant_address")
    public final String restaurantAddress;

    @SerializedName(value = "restaurant_name")
    public final String restaurantName;

    @SerializedName(value = "restaurant_phone_numbers")
    public final List<String> restaurantPhoneNumbers;

    @SerializedName(value = "business_time")
    public final String businessTime;

    @SerializedName(value = "latitude")
    public final double latitude;

    @SerializedName(value = "longitude")
    public final double longitude;

    @SerializedName(value = "product_id")
    public final long productId;

    @SerializedName(value = "use_end_time")
    public final long useEndTime;

    @SerializedName(value = "use_begin_time")
    public final long useBeginTime;

    @SerializedName(value = "short_name")
    public final String shortName;

    @SerializedName(value = "entity_name")
    public final String showEntityName;

    @SerializedName(value = "identifying_code_list")
    public final List<String> identifyingCodeList;

    @SerializedName(value = "product_image")
    public final String productImg;

    @SerializedName(value = "sub_product_id")
    public final long subProductId;

    @SerializedName(value = "spec")
    public final String spec;

    @SerializedName(value = "product_type")
    public final ProductType productType;

    @SerializedName(value = "enabled_qrcode")
    public final int enabledQRCode;

    @SerializedName(value = "support_pass_info")
    public final List<ProductPass> productPasses;

    private int color;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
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
        // The enum is stored by ordinal, with -1 standing for null. Both sides must see the same
        // ProductType declaration order: ordinal 2 is read back as ProductType.values()[2].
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
        // Each ProductPass writes itself, and it is read back with ProductPass.CREATOR in the
        // constructor below.
        dest.writeTypedList(this.productPasses);
        // color is written last so it matches the final read in the Parcel constructor.
        dest.writeInt(this.color);
    }

    /**
     * Required by the Parcelable contract; Android uses it to rebuild instances and arrays when
     * unparceling.
     */
    public static final Creator<EnjoyPassOrder> CREATOR = new Creator<EnjoyPassOrder>() {
        @Override
        public EnjoyPassOrder createFromParcel(Parcel source) {
            return new EnjoyPassOrder(source);
        }

        @Override
        public EnjoyPassOrder[] newArray(int size) {
            return new EnjoyPassOrder[size];
        }
    };

    protected EnjoyPassOrder(Parcel in) {
        this.restaurantAddress = in.readString();
        this.restaurantName = in.readString();
        // Returns null when a null list was written, so a null list keeps its null state across
        // parceling.
        this.restaurantPhoneNumbers = in.createStringArrayList();
        this.businessTime = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.productId = in.readLong();
        int tmpProductType = in.readInt();
        // Maps -1 back to null. Any other value indexes values() directly, so a value outside the
        // enum's range throws ArrayIndexOutOfBoundsException.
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
}
