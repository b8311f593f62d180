/*
 * Holds one cart line as Gson parses it from the cart JSON, using the @SerializedName keys, and
 * carries it between Android components as a Parcelable. The final fields describe the product and
 * are set once by a constructor. The mutable selectedCount, selected, traceMeta and enjoyUrl are
 * left at their defaults by the public constructor. writeToParcel and the Parcel constructor must
 * stay in step field for field, because a Parcel is read purely by position, and equals and
 * hashCode depend on productId and subProductId alone.
 */
package com.garrorix.highgarden.data.api.model.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.FlashSaleState;
import com.garrorix.highgarden.data.api.model.PostageInfo;
import com.garrorix.highgarden.data.api.model.ProductType;
import com.garrorix.highgarden.data.api.model.SellState;

public class CartProduct implements Parcelable {

    @SerializedName("promotion_id")
    public final int promotionId;

    @SerializedName("product_id")
    public final long productId;

    @SerializedName("sub_product_id")
    public final long subProductId;

    @SerializedName("show_entity_name")
    public final String entityName;

    @SerializedName("short_name")
    public final String shortName;

    @SerializedName("spec")
    public final String spec;

    @SerializedName("spec_name")
    public final String specName;

    @SerializedName("product_type")
    public final ProductType productType;

    @SerializedName("product_image")
    public final String productImageUrl;

    @SerializedName("original_price")
    public final int originalPrice;

    @SerializedName("price")
    public final int price;

    @SerializedName("max_count_per_order")
    public final int maxCountPerOrder;

    @SerializedName("min_count_per_order")
    public final int minCountPerOrder;

    @SerializedName("left_count")
    public final int leftCount;

    @SerializedName("sell_state")
    public final SellState sellState;

    @SerializedName("postage_info")
    public final PostageInfo postageInfo;

    @SerializedName("merchant_id")
    public final int merchantId;

    @SerializedName("postage_type")
    public final int postageType;

    @SerializedName("express_type")
    public final int expressType;

    @SerializedName("flash_sale")
    public final FlashSaleState flashSaleState;

    @SerializedName("sell_begin_time")
    public final long sellBeginTime;

    /**
     * These four fields are not constructor arguments, so an instance built with the public
     * constructor starts with 0, false, null and null until something assigns them.
     */
    @SerializedName("selected_count")
    public int selectedCount;

    @SerializedName("selected")
    public boolean selected;

    @SerializedName("trace_meta")
    public String traceMeta;

    @SerializedName("enjoy_url")
    public String enjoyUrl;

    public CartProduct(int promotionId, long productId, long subProductId,
                       String entityName, String shortName, String spec,
                       String specName, ProductType productType, String productImageUrl,
                       int originalPrice, int price,
                       int maxCountPerOrder, int minCountPerOrder,
                       int leftCount,
                       SellState sellState,
                       PostageInfo postageInfo,
                       int merchantId,
                       int postageType,
                       int expressType,
                       FlashSaleState flashSaleState,
                       long sellBeginTime) {
        this.promotionId = promotionId;
        this.productId = productId;
        this.subProductId = subProductId;
        this.entityName = entityName;
        this.shortName = shortName;
        this.spec = spec;
        this.specName = specName;
        this.productType = productType;
        this.productImageUrl = productImageUrl;
        this.originalPrice = originalPrice;
        this.price = price;
        this.maxCountPerOrder = maxCountPerOrder;
        this.minCountPerOrder = minCountPerOrder;
        this.leftCount = leftCount;
        this.sellState = sellState;
        this.postageInfo = postageInfo;
        this.merchantId = merchantId;
        this.postageType = postageType;
        this.expressType = expressType;
        this.flashSaleState = flashSaleState;
        this.sellBeginTime = sellBeginTime;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, with selectedCount between
     * minCountPerOrder and leftCount, unlike the constructor order. Adding or moving a field on
     * one side only shifts every later read, which yields wrong values or an exception.
     */
    protected CartProduct(Parcel in) {
        this.promotionId = in.readInt();
        this.productId = in.readLong();
        this.subProductId = in.readLong();
        this.entityName = in.readString();
        this.shortName = in.readString();
        this.spec = in.readString();
        this.specName = in.readString();
        // Enums arrive as ordinals, so an int outside values() throws
        // ArrayIndexOutOfBoundsException, and reordering ProductType constants changes which
        // constant an ordinal picks.
        this.productType = ProductType.values()[in.readInt()];
        this.productImageUrl = in.readString();
        this.originalPrice = in.readInt();
        this.price = in.readInt();
        this.maxCountPerOrder = in.readInt();
        this.minCountPerOrder = in.readInt();
        this.selectedCount = in.readInt();
        this.leftCount = in.readInt();
        this.sellState = SellState.values()[in.readInt()];
        this.postageInfo = in.readParcelable(PostageInfo.class.getClassLoader());
        this.merchantId = in.readInt();
        this.postageType = in.readInt();
        this.expressType = in.readInt();
        // FlashSaleState travels by its own index rather than its ordinal, so getIndex and
        // valueOf(int) must map onto each other for the value to survive.
        this.flashSaleState = FlashSaleState.valueOf(in.readInt());
        // selected travels as the byte 1 or 0, and any non-zero byte reads back as true.
        this.selected = in.readByte() != 0;
        this.sellBeginTime = in.readLong();
        this.traceMeta = in.readString();
        this.enjoyUrl = in.readString();
    }

    /**
     * Two lines are equal when productId and subProductId both match, whatever their counts,
     * prices or selection. A line with selectedCount 3 equals one with selectedCount 1 if the ids
     * agree, so sets and contains checks treat them as one entry.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartProduct)) {
            return false;
        }

        CartProduct object = (CartProduct) obj;
        if (this.productId != object.productId) {
            return false;
        }
        return this.subProductId == object.subProductId;

    }

    /**
     * Folds each 64-bit id to 32 bits by XOR with its upper half, then combines the two with 31.
     * For example, productId 5 and subProductId 7 give 5, then 31 * 5 + 7 = 162.
     */
    @Override
    public int hashCode() {
        int result = (int) (this.productId ^ (this.productId >>> 32));
        result = 31 * result + (int) (this.subProductId ^ (this.subProductId >>> 32));
        return result;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * productType, sellState and flashSaleState are dereferenced here, so each must be non-null or
     * the write throws NullPointerException; the strings and postageInfo may be null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.promotionId);
        dest.writeLong(this.productId);
        dest.writeLong(this.subProductId);
        dest.writeString(this.entityName);
        dest.writeString(this.shortName);
        dest.writeString(this.spec);
        dest.writeString(this.specName);
        dest.writeInt(this.productType.ordinal());
        dest.writeString(this.productImageUrl);
        dest.writeInt(this.originalPrice);
        dest.writeInt(this.price);
        dest.writeInt(this.maxCountPerOrder);
        dest.writeInt(this.minCountPerOrder);
        dest.writeInt(this.selectedCount);
        dest.writeInt(this.leftCount);
        dest.writeInt(this.sellState.ordinal());
        dest.writeParcelable(this.postageInfo, flags);
        dest.writeInt(this.merchantId);
        dest.writeInt(this.postageType);
        dest.writeInt(this.expressType);
        dest.writeInt(this.flashSaleState.getIndex());
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
        dest.writeLong(this.sellBeginTime);
        dest.writeString(traceMeta);
        dest.writeString(enjoyUrl);
    }

    /**
     * The Parcelable contract needs this; Android uses it to rebuild single instances and typed
     * arrays.
     */
    public static final Creator<CartProduct> CREATOR = new Creator<CartProduct>() {
        @Override
        public CartProduct createFromParcel(Parcel source) {
            return new CartProduct(source);
        }

        @Override
        public CartProduct[] newArray(int size) {
            return new CartProduct[size];
        }
    };


}
