/*
 * Describes one product line in the cart, read from JSON via Gson and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor move the same twenty-four
 * values in the same order, encoding the boolean as a byte and the three enums as ints, so the two
 * must always be changed together. Only selected, count and selectedCount can change after
 * construction. equals and hashCode look only at productId and subProductId, so those mutable
 * fields can change without disturbing a HashSet or HashMap that holds the product.
 */
package com.garrorix.highgarden.data.api.model.cart.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.FlashSaleState;
import com.garrorix.highgarden.data.api.model.PostageInfo;
import com.garrorix.highgarden.data.api.model.ProductType;
import com.garrorix.highgarden.data.api.model.SellState;

public class CartProduct implements Parcelable {

    /**
     * Sent through a Parcel as a single byte, 1 for true and 0 for false.
     */
    @SerializedName("selected")
    public boolean selected;

    @SerializedName("max_count_per_order")
    public final int maxCountPerOrder;

    @SerializedName("min_count_per_order")
    public final int minCountPerOrder;

    @SerializedName("count")
    public int count;

    @SerializedName("entity_name")
    public final String entityName;

    @SerializedName("sub_product_id")
    public final long subProductId;

    @SerializedName("original_price")
    public final int originalPrice;

    @SerializedName("postage_info")
    public final PostageInfo postageInfo;

    @SerializedName("product_id")
    public final long productId;

    @SerializedName("product_image")
    public final String productImageUrl;

    @SerializedName("sell_state")
    public final SellState sellState;

    @SerializedName("short_name")
    public final String shortName;

    @SerializedName("spec")
    public final String spec;

    @SerializedName("product_type")
    public final ProductType productType;

    @SerializedName("spec_name")
    public final String specName;

    @SerializedName("selected_count")
    public int selectedCount;

    @SerializedName("price")
    public final int price;

    @SerializedName("left_count")
    public final int leftCount;

    @SerializedName("amount")
    public final int amount;

    @SerializedName("express_type")
    public final int expressType;

    @SerializedName("postage_type")
    public final int postageType;

    @SerializedName("merchant_id")
    public final int merchantId;

    @SerializedName("flash_sale")
    public final FlashSaleState flashSaleState;

    @SerializedName("refund_type")
    public final int refundType;

    /**
     * Stores every argument as given with no checks; productType, sellState and flashSaleState
     * must still be non-null before writeToParcel is called, since it calls methods on them.
     */
    public CartProduct(int count, boolean selected, long productId, long subProductId, String shortName
            , int amount, String entityName, int maxCountPerOrder, int minCountPerOrder, int originalPrice
            , int price, PostageInfo postageInfo, String productImageUrl, ProductType productType, SellState sellState,
                       String spec, String specName, int selectedCount, int leftCount, int expressType, int postageType,
                       int merchantId, FlashSaleState flashSaleState, int refundType) {
        this.count = count;
        this.selected = selected;
        this.productId = productId;
        this.subProductId = subProductId;
        this.shortName = shortName;
        this.amount = amount;
        this.entityName = entityName;
        this.maxCountPerOrder = maxCountPerOrder;
        this.minCountPerOrder = minCountPerOrder;
        this.originalPrice = originalPrice;
        this.price = price;
        this.postageInfo = postageInfo;
        this.productImageUrl = productImageUrl;
        this.productType = productType;
        this.sellState = sellState;
        this.spec = spec;
        this.specName = specName;
        this.selectedCount = selectedCount;
        this.leftCount = leftCount;
        this.expressType = expressType;
        this.postageType = postageType;
        this.merchantId = merchantId;
        this.flashSaleState = flashSaleState;
        this.refundType = refundType;
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; one read out of step shifts
     * every later value, for example taking a string's bytes as an int.
     */
    protected CartProduct(Parcel in) {
        this.count = in.readInt();
        this.selected = in.readByte() != 0;
        this.productId = in.readLong();
        this.subProductId = in.readLong();
        this.shortName = in.readString();
        this.amount = in.readInt();
        this.entityName = in.readString();
        this.maxCountPerOrder = in.readInt();
        this.minCountPerOrder = in.readInt();
        this.originalPrice = in.readInt();
        this.price = in.readInt();
        // PostageInfo's class loader is passed so the nested Parcelable can be rebuilt.
        this.postageInfo = in.readParcelable(PostageInfo.class.getClassLoader());
        this.productImageUrl = in.readString();
        // Enums travel as ordinals, so a stored 2 becomes values()[2]; an index outside the enum's
        // range throws ArrayIndexOutOfBoundsException, and reordering the enum constants changes
        // which value a stored ordinal maps to.
        this.productType = ProductType.values()[in.readInt()];
        this.sellState = SellState.values()[in.readInt()];
        this.spec = in.readString();
        this.specName = in.readString();
        this.selectedCount = in.readInt();
        this.leftCount = in.readInt();
        this.expressType = in.readInt();
        this.postageType = in.readInt();
        this.merchantId = in.readInt();
        // Unlike the other two enums, FlashSaleState goes through its own getIndex on write and
        // valueOf(int) on read.
        this.flashSaleState = FlashSaleState.valueOf(in.readInt());
        this.refundType = in.readInt();
    }

    /**
     * Android reads this static field to rebuild instances; createFromParcel delegates to the
     * Parcel constructor.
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

    @Override
    public int describeContents() {
        // Zero flags: the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        dest.writeByte((byte) (this.selected ? 1 : 0));
        dest.writeLong(this.productId);
        dest.writeLong(this.subProductId);
        dest.writeString(this.shortName);
        dest.writeInt(this.amount);
        dest.writeString(this.entityName);
        dest.writeInt(this.maxCountPerOrder);
        dest.writeInt(this.minCountPerOrder);
        dest.writeInt(this.originalPrice);
        dest.writeInt(this.price);
        // flags are passed through so PostageInfo writes itself under the same rules.
        dest.writeParcelable(this.postageInfo, flags);
        dest.writeString(this.productImageUrl);
        // ordinal() throws NullPointerException when productType is null, and the same holds for
        // sellState and flashSaleState below.
        dest.writeInt(this.productType.ordinal());
        dest.writeInt(this.sellState.ordinal());
        dest.writeString(this.spec);
        dest.writeString(this.specName);
        dest.writeInt(this.selectedCount);
        dest.writeInt(this.leftCount);
        dest.writeInt(this.expressType);
        dest.writeInt(this.postageType);
        dest.writeInt(this.merchantId);
        dest.writeInt(this.flashSaleState.getIndex());
        dest.writeInt(this.refundType);
    }

    /**
     * Two products are equal when they share productId and subProductId, whatever their count,
     * selection or price; any CartProduct subclass also qualifies through instanceof.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CartProduct)) return false;

        CartProduct cartProduct = (CartProduct) o;

        // 去重条件
        if (productId != cartProduct.productId) return false;
        if (subProductId != cartProduct.subProductId) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds each 64-bit id into 32 bits by xoring its high and low halves, then combines with
        // 31; productId 5 and subProductId 7 give 5, then 31*5+7 = 162. It uses the same two ids
        // as equals, so equal products hash alike.
        int result = (int) (productId ^ (productId >>> 32));
        result = 31 * result + (int) (subProductId ^ (subProductId >>> 32));
        return result;
    }
}
