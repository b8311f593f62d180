/*
 * Represents one product line in the cart, filled by Gson from JSON and passed between Android
 * components as a Parcelable. Most fields are final, but count, selected and selectedCount are
 * public and not final, so they can be changed in place after parsing. Identity rests only on
 * productId and subProductId, so two lines that differ in count, price or selection are still
 * equal and hash alike. The Parcel constructor must read fields in exactly the order writeToParcel
 * writes them.
 */
package com.garrorix.highgarden.lib.api.model.cart.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.FlashSaleState;
import com.garrorix.highgarden.data.api.model.PostageInfo;
import com.garrorix.highgarden.data.api.model.ProductType;
import com.garrorix.highgarden.data.api.model.SellState;

public class CartProduct implements Parcelable {
  @SerializedName("count")
  public int count;
  @SerializedName("selected")
  public boolean selected;
  @SerializedName("product_id")
  public final long productId;
  // 子产品id
  @SerializedName("sub_product_id")
  public final long subProductId;
  @SerializedName("short_name")
  public final String shortName;
  @SerializedName("amount")
  public final int amount;
  @SerializedName("entity_name")
  public final String entityName;
  // 每份订单中，最多购买的份数
  @SerializedName("max_count_per_order")
  public final int maxCountPerOrder;
  // 每份订单中，最少购买的份数
  @SerializedName("min_count_per_order")
  public final int minCountPerOrder;

  @SerializedName("original_price")
  public final int originalPrice;
  @SerializedName("price")
  public final int price;
  @SerializedName("postage_info")
  public final PostageInfo postageInfo;
  @SerializedName("product_image")
  public final String productImageUrl;
  @SerializedName("product_type")
  public final ProductType productType;
  @SerializedName("sell_state")
  public final SellState sellState;
  @SerializedName("spec")
  public final String spec;
  @SerializedName("spec_name")
  public final String specName;

  @SerializedName("selected_count")
  public int selectedCount;
  @SerializedName("left_count")
  public final int leftCount;
  @SerializedName("express_type")
  public final int expressType;
  @SerializedName("postage_type")
  public final int postageType;

  @SerializedName("merchant_id")
  public final int merchantId;

  @SerializedName("flash_sale")
  public final FlashSaleState flashSaleState;

  public CartProduct(int count,
      boolean selected,
      long productId,
      long subProductId,
      String shortName,
      int amount,
      String entityName,
      int maxCountPerOrder, int minCountPerOrder, int originalPrice,
      int price, PostageInfo postageInfo, String productImageUrl,
      ProductType productType, SellState sellState, String spec, String specName,
      int selectedCount,
      int leftCount,
      int expressType,
      int postageType, int merchantId, FlashSaleState flashSaleState) {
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
  }

  /**
   * Reads fields in the same order and with the same types that writeToParcel uses; adding,
   * dropping or reordering a field on one side alone shifts every later read. ProductType and
   * SellState come back by ordinal, so their constants must keep the same order for writer and
   * reader, and an int outside the range throws ArrayIndexOutOfBoundsException.
   */
  protected CartProduct(Parcel in) {
    this.count = in.readInt();
    // A boolean travels as one byte: writeToParcel writes 1 or 0, and any nonzero byte reads back
    // as true.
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
    // Uses PostageInfo's class loader so the nested Parcelable can be rebuilt; a null written by
    // writeParcelable reads back as null.
    this.postageInfo = in.readParcelable(PostageInfo.class.getClassLoader());
    this.productImageUrl = in.readString();
    this.productType = ProductType.values()[in.readInt()];
    this.sellState = SellState.values()[in.readInt()];
    this.spec = in.readString();
    this.specName = in.readString();
    this.selectedCount = in.readInt();
    this.leftCount = in.readInt();
    this.expressType = in.readInt();
    this.postageType = in.readInt();
    this.merchantId = in.readInt();
    // Paired with getIndex() in writeToParcel rather than with an ordinal, so the mapping is
    // whatever FlashSaleState.valueOf(int) defines.
    this.flashSaleState = FlashSaleState.valueOf(in.readInt());
  }

  /**
   * Android looks up this public static field named CREATOR to rebuild CartProduct objects and
   * arrays from a Parcel.
   */
  public static final Parcelable.Creator<CartProduct> CREATOR = new Parcelable.Creator<CartProduct>() {
    @Override
    public CartProduct createFromParcel(Parcel source) {
      return new CartProduct(source);
    }

    @Override
    public CartProduct[] newArray(int size) {
      return new CartProduct[size];
    }
  };

  /**
   * Two lines are equal when both productId and subProductId match; every other field, including
   * count and selected, is ignored, so a set or map of CartProduct treats the same product and
   * sub-product as one entry whatever its quantity.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CartProduct)) {
      return false;
    }

    CartProduct product = (CartProduct) o;

    if (productId != product.productId) {
      return false;
    }
    if (subProductId != product.subProductId) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each 64-bit id into 32 bits by XOR of its high and low halves, then combines them as
    // 31 * first + second; for productId 5 and subProductId 7 that gives 31 * 5 + 7 = 162. It uses
    // the same two fields as equals, so equal objects hash alike.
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
    dest.writeInt(this.count);
    dest.writeByte((byte) (selected ? 1 : 0));
    dest.writeLong(this.productId);
    dest.writeLong(this.subProductId);
    dest.writeString(this.shortName);
    dest.writeInt(this.amount);
    dest.writeString(this.entityName);
    dest.writeInt(this.maxCountPerOrder);
    dest.writeInt(this.minCountPerOrder);
    dest.writeInt(this.originalPrice);
    dest.writeInt(this.price);
    dest.writeParcelable(this.postageInfo, flags);
    dest.writeString(this.productImageUrl);
    // Calls ordinal() on productType and sellState and getIndex() on flashSaleState, so all three
    // must be non-null when the object is parcelled or this throws NullPointerException.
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
  }
}
