/*
 * Represents one sub-product line in the cart, which Gson reads from JSON and Android passes
 * between components as a Parcelable. Most fields are final catalogue and pricing data; only
 * selectedCount and selected can change. The public constructor does not set those two, so they
 * start at 0 and false unless Gson or the Parcel supplies them. writeToParcel and the Parcel
 * constructor must handle fields in exactly the same order, and equals and hashCode identify a
 * line by its two ids.
 */
package com.garrorix.highgarden.lib.api.model.cart;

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

    /**
     * 在购物车中配置的数量
     */
    @SerializedName("selected_count")
    public int selectedCount;

    /**
     * 此商品是否在购物车中选中
     */
    @SerializedName("selected")
    public boolean selected;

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

    /**
     * Takes every final field in declaration order, but not selectedCount or selected, which keep
     * their defaults of 0 and false.
     */
    public CartProduct(int promotionId, long productId, long subProductId, String entityName, String shortName, String spec, String specName, ProductType productType, String productImageUrl, int originalPrice, int price, int maxCountPerOrder, int minCountPerOrder, int leftCount, SellState sellState, PostageInfo postageInfo, int merchantId, int postageType, int expressType, FlashSaleState flashSaleState) {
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
    }

    /**
     * Android rebuilds instances through this CREATOR, which hands the Parcel to the protected
     * constructor; newArray only allocates an empty array of the given size.
     */
    public static final Creator<CartProduct> CREATOR = new Creator<CartProduct>() {
        public CartProduct createFromParcel(Parcel source) {
            return new CartProduct(source);
        }

        public CartProduct[] newArray(int size) {
            return new CartProduct[size];
        }
    };

    /**
     * Reads values back in the exact order writeToParcel wrote them; a field added to one side but
     * not the other shifts every later read.
     */
    protected CartProduct(Parcel in) {
        promotionId = in.readInt();
        productId = in.readLong();
        subProductId = in.readLong();
        entityName = in.readString();
        shortName = in.readString();
        spec = in.readString();
        specName = in.readString();
        // Enums travel as ordinals, so the writer and reader rely on the same ProductType
        // declaration order; for example, a written ordinal of 1 comes back as values()[1].
        productType = ProductType.values()[in.readInt()];
        productImageUrl = in.readString();
        originalPrice = in.readInt();
        price = in.readInt();
        maxCountPerOrder = in.readInt();
        minCountPerOrder = in.readInt();

        // selectedCount is read here, between minCountPerOrder and leftCount, because that is
        // where writeToParcel puts it, not where the field is declared.
        selectedCount = in.readInt();
        leftCount = in.readInt();
        sellState = SellState.values()[in.readInt()];
        postageInfo = in.readParcelable(PostageInfo.class.getClassLoader());
        merchantId = in.readInt();
        postageType = in.readInt();
        expressType = in.readInt();
        // FlashSaleState is written with getIndex and read back with valueOf, using its own int
        // mapping rather than an ordinal.
        flashSaleState = FlashSaleState.valueOf(in.readInt());
        // The boolean is stored as a byte; any nonzero byte reads as true, and writeToParcel
        // writes only 1 or 0.
        selected = in.readByte() != 0;
    }

    /**
     * Two cart products are equal when productId and subProductId both match, regardless of
     * promotion, counts, selection or prices, so collections treat such entries as one item.
     */
    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof CartProduct && productId == ((CartProduct) o).productId && subProductId == ((CartProduct) o).subProductId;
    }

    /**
     * Folds each long to an int by XOR with its high 32 bits, then combines the two with 31. For
     * productId 1 and subProductId 2 this gives 31 * 1 + 2 = 33.
     */
    @Override
    public int hashCode() {
        int result = (int) (productId ^ (productId >>> 32));
        result = 31 * result + (int) (subProductId ^ (subProductId >>> 32));
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(promotionId);
        dest.writeLong(productId);
        dest.writeLong(subProductId);
        dest.writeString(entityName);
        dest.writeString(shortName);
        dest.writeString(spec);
        dest.writeString(specName);
        dest.writeInt(productType.ordinal());
        dest.writeString(productImageUrl);
        dest.writeInt(originalPrice);
        dest.writeInt(price);
        dest.writeInt(maxCountPerOrder);
        dest.writeInt(minCountPerOrder);
        dest.writeInt(selectedCount);
        dest.writeInt(leftCount);
        dest.writeInt(sellState.ordinal());
        // postageInfo is nested as its own Parcelable, and the reader loads it with PostageInfo's
        // class loader.
        dest.writeParcelable(postageInfo, flags);
        dest.writeInt(merchantId);
        dest.writeInt(postageType);
        dest.writeInt(expressType);
        dest.writeInt(flashSaleState.getIndex());
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
