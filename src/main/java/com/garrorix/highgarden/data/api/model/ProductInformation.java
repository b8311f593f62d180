/*
 * Mutable product-detail record: names and descriptions, city and image lists, like state and
 * count, timing values, refund and settlement data, sale, remaining-time and storage states, a
 * left count and an optional promotion. Gson fills the private fields from their snake_case keys,
 * with ProductType and ProductStatus values passing through the adapters named on those enums. The
 * rest of the app reads and edits the values through plain getters and setters that add no checks.
 * Nothing is copied, so each getter returns the stored instance itself.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductInformation {
    @SerializedName(value = "appointment_info")
    private String appointmentInfo;
    @SerializedName(value = "city_list")
    private List<GarrorixCity> cities;
    /**
     * createTime, refundRemainTime and shelvingTime are longs copied straight from JSON; their
     * unit is whatever the server uses, and nothing here converts them.
     */
    @SerializedName(value = "create_time")
    private long createTime;
    @SerializedName(value = "entity_name")
    private String entityName;
    @SerializedName(value = "restaurant_logo")
    private String restaurantLogo;
    @SerializedName(value = "short_description")
    private String shortDescription;
    @SerializedName(value = "short_name")
    private String shortName;
    @SerializedName(value = "stunt")
    private String stunt;
    /**
     * Read from is_favorite; setLiked and setLikedNumber change the flag and the count
     * independently, so keeping them in step is the caller's job.
     */
    @SerializedName(value = "is_favorite")
    private boolean liked;
    @SerializedName(value = "favorite_num")
    private int likedNumber;
    @SerializedName(value = "has_preserve")
    private boolean hasPreserve;
    @SerializedName(value = "hotweight")
    private int hotWeight;
    @SerializedName(value = "name")
    private String productName;
    @SerializedName(value = "product_id")
    private long productId;
    /**
     * Decoded by the JsonAdapter declared on ProductType rather than by Gson's default enum
     * handling, so the mapping of numeric codes is decided there.
     */
    @SerializedName(value = "product_type")
    private ProductType productType;
    /**
     * Held as a raw int rather than an enum, so any value the server sends is stored unchanged.
     */
    @SerializedName(value = "refund_type")
    private int refundType;
    @SerializedName(value = "refund_remain_time")
    private long refundRemainTime;
    @SerializedName(value = "settlement_type")
    private String settlementType;
    @SerializedName(value = "shelving_time")
    private long shelvingTime;
    /**
     * Package-private, unlike the other fields, so classes in this package can read or assign it
     * directly as well as through the accessors.
     */
    @SerializedName(value = "state")
    ProductStatus productStatus;

    @SerializedName(value = "product_image_list")
    private List<DealImage> productImages;

    @SerializedName(value = "description")
    private String description;

    @SerializedName(value = "light_spot_title_list")
    private List<String> highLights;

    /**
     * The sell, remaining-time and storage states are separate fields set independently; nothing
     * here keeps them consistent with each other or with leftCount.
     */
    @SerializedName(value = "sell_state")
    private SellState sellState;

    @SerializedName(value = "sell_remain_time_state")
    private SellRemainTimeState remainTimeState;

    @SerializedName(value = "storage_state")
    private StorageState storageState;

    @SerializedName(value = "left_count")
    private int leftCount;

    /**
     * Null when the response has no promotion key, so callers should check before reading its link
     * or title.
     */
    @SerializedName(value = "promotion")
    private ProductPromotion promotion;


    public ProductPromotion getPromotion() {
        return promotion;
    }

    public void setPromotion(ProductPromotion promotion) {
        this.promotion = promotion;
    }

    public String getAppointmentInfo() {
        return appointmentInfo;
    }

    public void setAppointmentInfo(String appointmentInfo) {
        this.appointmentInfo = appointmentInfo;
    }

    public List<GarrorixCity> getCities() {
        return cities;
    }

    public void setCities(List<GarrorixCity> cities) {
        this.cities = cities;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getRestaurantLogo() {
        return restaurantLogo;
    }

    public void setRestaurantLogo(String restaurantLogo) {
        this.restaurantLogo = restaurantLogo;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getStunt() {
        return stunt;
    }

    public void setStunt(String stunt) {
        this.stunt = stunt;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public int getLikedNumber() {
        return likedNumber;
    }

    public void setLikedNumber(int likedNumber) {
        this.likedNumber = likedNumber;
    }

    public boolean isHasPreserve() {
        return hasPreserve;
    }

    public void setHasPreserve(boolean hasPreserve) {
        this.hasPreserve = hasPreserve;
    }

    public int getHotWeight() {
        return hotWeight;
    }

    public void setHotWeight(int hotWeight) {
        this.hotWeight = hotWeight;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Read from product_id; nothing here checks the value, and an absent key leaves it at 0.
     */
    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public ProductType getProductType() {
        return productType;
    }

    public void setProductType(ProductType productType) {
        this.productType = productType;
    }

    public int getRefundType() {
        return refundType;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public long getRefundRemainTime() {
        return refundRemainTime;
    }

    public void setRefundRemainTime(long refundRemainTime) {
        this.refundRemainTime = refundRemainTime;
    }

    public String getSettlementType() {
        return settlementType;
    }

    public void setSettlementType(String settlementType) {
        this.settlementType = settlementType;
    }

    public long getShelvingTime() {
        return shelvingTime;
    }

    public void setShelvingTime(long shelvingTime) {
        this.shelvingTime = shelvingTime;
    }

    public ProductStatus getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(ProductStatus productStatus) {
        this.productStatus = productStatus;
    }

    public List<DealImage> getProductImages() {
        return productImages;
    }

    public void setProductImages(List<DealImage> productImages) {
        this.productImages = productImages;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the stored list itself, or null when the light_spot_title_list key was absent.
     */
    public List<String> getHighLights() {
        return highLights;
    }

    public void setHightLights(List<String> highLights) {
        this.highLights = highLights;
    }

    public SellState getSellState() {
        return sellState;
    }

    public void setSellState(SellState sellState) {
        this.sellState = sellState;
    }

    public SellRemainTimeState getRemainTimeState() {
        return remainTimeState;
    }

    public void setRemainTimeState(SellRemainTimeState remainTimeState) {
        this.remainTimeState = remainTimeState;
    }

    public StorageState getStorageState() {
        return storageState;
    }

    public void setStorageState(StorageState storageState) {
        this.storageState = storageState;
    }

    /**
     * Returns the count as decoded, 0 when left_count is absent, since Gson leaves an int field at
     * its default.
     */
    public int getLeftCount() {
        return leftCount;
    }

    public void setLeftCount(int leftCount) {
        this.leftCount = leftCount;
    }
}
