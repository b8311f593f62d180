/*
 * Holds one deal as decoded from JSON by Gson, which takes the field names from the
 * @SerializedName keys, and carries it between Android components as a Parcelable. Getters and
 * setters read and replace fields directly, with no checks. The Parcel constructor and
 * writeToParcel must keep the same field order, because a Parcel is read back by position. CREATOR
 * connects that constructor to Android's unparceling. Equality and hashing use productId only, so
 * two deals with the same id but different prices count as one entry in sets and maps.
 */
package com.garrorix.highgarden.lib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GarrorixDeal implements Parcelable {

  @SerializedName(value = "amount")
  private int amount;

  @SerializedName(value = "delivery_count")
  private int deliveryCount;

  @SerializedName(value = "price")
  private int price;

  @SerializedName(value = "extension")
  private DealExtension dealExtension;

  @SerializedName(value = "product_id")
  private long productId;

  @SerializedName(value = "remain_time")
  private long remainTime;

  // 可退款时间
  @SerializedName(value = "refund_remain_time")
  private long refundRemainTime;

  @SerializedName(value = "city_list")
  private List<GarrorixCity> cities;

  // 餐馆属性
  @SerializedName(value = "restaurant_list")
  private List<DealRestaurant> dealRestaurantList;

  @SerializedName(value = "fav")
  private boolean liked;

  @SerializedName(value = "fav_num")
  private int likedNumber;

  @SerializedName(value = "product_type")
  private ProductType productType;

  @SerializedName(value = "create_time")
  private long createTime;

  @SerializedName(value = "max_count_per_order")
  private int maxCountPerOrder;

  @SerializedName(value = "min_count_per_order")
  private int minCountPerOrder;

  @SerializedName(value = "name")
  private String name;

  @SerializedName(value = "sell_begin_time")
  private long sellBeginTime;

  @SerializedName(value = "sell_end_time")
  private long sellEndTime;

  @SerializedName(value = "use_begin_time")
  private long useBeginTime;

  @SerializedName(value = "use_end_time")
  private long useEndTime;

  @SerializedName(value = "shelving_time")
  private long shelvingTime;

  @SerializedName(value = "sell_category")
  private int sellCategory;

  @SerializedName(value = "refund_type")
  private int refundType;

  @SerializedName(value = "refund_deadline")
  private long refundDeadline;

  /**
   * Unlike the other fields, this one has package access, so code in this package can read and set
   * it without the accessors.
   */
  @SerializedName(value = "state")
  int state;

  @SerializedName(value = "valuable_feed")
  private GarrorixDealFeed valuableFeed;

  public int getState() {
    return state;
  }

  public void setState(int state) {
    this.state = state;
  }

  public GarrorixDealFeed getValuableFeed() {
    return valuableFeed;
  }

  public void setValuableFeed(GarrorixDealFeed valuableFeed) {
    this.valuableFeed = valuableFeed;
  }

  public long getRefundRemainTime() {
    return refundRemainTime;
  }

  public void setRefundRemainTime(long refundRemainTime) {
    this.refundRemainTime = refundRemainTime;
  }

  public boolean isLiked() {
    return liked;
  }

  public void setLiked(boolean liked) {
    this.liked = liked;
  }

  public int getMinCountPerOrder() {
    return minCountPerOrder;
  }

  public void setMinCountPerOrder(int minCountPerOrder) {
    this.minCountPerOrder = minCountPerOrder;
  }

  public int getLikedNumber() {
    return likedNumber;
  }

  public void setLikedNumber(int likedNumber) {
    this.likedNumber = likedNumber;
  }

  public long getRefundDeadline() {
    return refundDeadline;
  }

  public void setRefundDeadline(long refundDeadline) {
    this.refundDeadline = refundDeadline;
  }

  public int getRefundType() {
    return refundType;
  }

  public void setRefundType(int refundType) {
    this.refundType = refundType;
  }

  public long getRemainTime() {
    return remainTime;
  }

  public void setRemainTime(long remainTime) {
    this.remainTime = remainTime;
  }

  public long getProductId() {
    return productId;
  }

  public void setProductId(long productId) {
    this.productId = productId;
  }

  public List<DealRestaurant> getDealRestaurantList() {
    return dealRestaurantList;
  }

  public void setDealRestaurantList(List<DealRestaurant> dealRestaurantList) {
    this.dealRestaurantList = dealRestaurantList;
  }

  public List<GarrorixCity> getCities() {
    return cities;
  }

  public void setCities(List<GarrorixCity> cities) {
    this.cities = cities;
  }

  public int getAmount() {
    return amount;
  }

  public void setAmount(int amount) {
    this.amount = amount;
  }

  public int getDeliveryCount() {
    return deliveryCount;
  }

  public void setDeliveryCount(int deliveryCount) {
    this.deliveryCount = deliveryCount;
  }

  public int getPrice() {
    return price;
  }

  public void setPrice(int price) {
    this.price = price;
  }

  public DealExtension getDealExtension() {
    return dealExtension;
  }

  public void setDealExtension(DealExtension dealExtension) {
    this.dealExtension = dealExtension;
  }

  public ProductType getProductType() {
    return productType;
  }

  public void setProductType(ProductType productType) {
    this.productType = productType;
  }

  public long getCreateTime() {
    return createTime;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public int getMaxCountPerOrder() {
    return maxCountPerOrder;
  }

  public void setMaxCountPerOrder(int maxCountPerOrder) {
    this.maxCountPerOrder = maxCountPerOrder;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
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

  public long getShelvingTime() {
    return shelvingTime;
  }

  public void setShelvingTime(long shelvingTime) {
    this.shelvingTime = shelvingTime;
  }

  public int getSellCategory() {
    return sellCategory;
  }

  public void setSellCategory(int sellCategory) {
    this.sellCategory = sellCategory;
  }

  /**
   * Prints the fields from amount through sellCategory. refundType, refundRemainTime,
   * refundDeadline, state and valuableFeed are not printed. Nested objects and lists print through
   * their own toString.
   */
  @Override
  public String toString() {
    return "GarrorixDeal{"
        + "amount=" + amount
        + ", deliveryCount=" + deliveryCount
        + ", price=" + price
        + ", dealExtension=" + dealExtension
        + ", productId=" + productId
        + ", remainTime=" + remainTime
        + ", cities=" + cities
        + ", dealRestaurantList=" + dealRestaurantList
        + ", liked=" + liked
        + ", likedNumber=" + likedNumber
        + ", productType=" + productType
        + ", createTime=" + createTime
        + ", maxCountPerOrder=" + maxCountPerOrder
        + ", minCountPerOrder=" + minCountPerOrder
        + ", name='" + name + '\''
        + ", sellBeginTime=" + sellBeginTime
        + ", sellEndTime=" + sellEndTime
        + ", useBeginTime=" + useBeginTime
        + ", useEndTime=" + useEndTime
        + ", shelvingTime=" + shelvingTime
        + ", sellCategory=" + sellCategory
        + '}';
  }

  /**
   * Gson can build instances through this no-arg constructor before it fills the fields by
   * reflection. A fresh instance has zero numbers, false for liked and null references.
   */
  public GarrorixDeal() {
  }

  /**
   * Rebuilds a deal from a Parcel written by writeToParcel, reading each value in exactly the
   * order it was written, because a Parcel holds no field names. Adding, removing or reordering a
   * field on one side but not the other shifts every later read onto the wrong bytes. Because this
   * constructor has package access, other code reaches it through CREATOR.
   */
  GarrorixDeal(Parcel in) {
    this.amount = in.readInt();
    this.deliveryCount = in.readInt();
    this.price = in.readInt();
    // readParcelable needs a class loader that can find DealExtension, because writeParcelable
    // stored the class name ahead of the content. A null extension reads back as null.
    this.dealExtension = in.readParcelable(DealExtension.class.getClassLoader());
    this.productId = in.readLong();
    this.remainTime = in.readLong();
    // The class loader lets the list elements be rebuilt as GarrorixCity objects. A list written
    // as null reads back as null.
    this.cities = in.readArrayList(GarrorixCity.class.getClassLoader());
    this.dealRestaurantList = in.readArrayList(DealRestaurant.class.getClassLoader());
    // liked travels as one byte, 1 or 0, and any non-zero byte reads back as true.
    this.liked = in.readByte() != 0;
    this.likedNumber = in.readInt();
    // Only SHOP or EXPRESS can come out here: the stored index is compared with SHOP's, and
    // anything else becomes EXPRESS. A null productType is written as 0, so it reads back as SHOP
    // if SHOP's index is 0 and as EXPRESS otherwise, never as null.
    this.productType = in.readInt() == ProductType.SHOP.getIndex() ? ProductType.SHOP : ProductType.EXPRESS;
    this.createTime = in.readLong();
    this.maxCountPerOrder = in.readInt();
    this.minCountPerOrder = in.readInt();
    // A null name written by writeString reads back as null.
    this.name = in.readString();
    this.sellBeginTime = in.readLong();
    this.sellEndTime = in.readLong();
    this.useBeginTime = in.readLong();
    this.useEndTime = in.readLong();
    this.shelvingTime = in.readLong();
    this.sellCategory = in.readInt();
    this.refundType = in.readInt();
    this.refundRemainTime = in.readLong();
    this.refundDeadline = in.readLong();
  }

  /**
   * 0 says the flattened form holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes the values in the order the Parcel constructor reads them. flags are passed on only to
   * the nested DealExtension.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.amount);
    dest.writeInt(this.deliveryCount);
    dest.writeInt(this.price);
    dest.writeParcelable(this.dealExtension, flags);
    dest.writeLong(this.productId);
    dest.writeLong(this.remainTime);
    // writeList writes each element together with its type, so GarrorixCity and DealRestaurant
    // elements must be types a Parcel can write, such as Parcelable.
    dest.writeList(this.cities);
    dest.writeList(this.dealRestaurantList);
    dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
    dest.writeInt(this.likedNumber);
    // A missing productType is stored as index 0 rather than skipped, so the constructor still
    // finds one int at this position.
    if (this.productType == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(this.productType.getIndex());
    }
    dest.writeLong(this.createTime);
    dest.writeInt(this.maxCountPerOrder);
    dest.writeInt(this.minCountPerOrder);
    dest.writeString(this.name);
    dest.writeLong(this.sellBeginTime);
    dest.writeLong(this.sellEndTime);
    dest.writeLong(this.useBeginTime);
    dest.writeLong(this.useEndTime);
    dest.writeLong(this.shelvingTime);
    dest.writeInt(this.sellCategory);
    dest.writeInt(this.refundType);
    dest.writeLong(this.refundRemainTime);
    dest.writeLong(this.refundDeadline);
  }

  /**
   * Android looks up this static CREATOR field by name to unparcel deals, including deals nested
   * through readParcelable as in VerificationResult. newArray serves typed array reads.
   */
  public static final Parcelable.Creator<GarrorixDeal> CREATOR = new Parcelable.Creator<GarrorixDeal>() {
    @Override
    public GarrorixDeal createFromParcel(Parcel source) {
      return new GarrorixDeal(source);
    }

    @Override
    public GarrorixDeal[] newArray(int size) {
      return new GarrorixDeal[size];
    }
  };

  /**
   * Two deals are equal when their productIds match, whatever their other fields hold. The
   * getClass test means a subclass instance never equals a plain GarrorixDeal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    GarrorixDeal deal = (GarrorixDeal) o;
    return getProductId() == deal.getProductId();
  }

  /**
   * Folds the 64-bit productId into 32 bits by XOR of its two halves, the same way Long.hashCode
   * does, so equal deals hash alike. For productId 5 the result is 5. For 4294967297 the high half
   * 1 XORs with the low half 1 to give 0.
   */
  @Override
  public int hashCode() {
    return (int) (this.getProductId() ^ (this.getProductId() >>> 32));
  }
}
