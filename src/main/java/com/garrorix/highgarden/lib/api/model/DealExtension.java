/*
 * Holds the extra details of a deal as Gson maps them from JSON: texts, names, original price,
 * tips, images, highlights, chefs, menu and foodie recommendations. It also lets part of them
 * travel between Android components as a Parcelable. writeToParcel and the Parcel constructor form
 * a pair that must stay in step: they handle the same eleven fields in the same order, and CREATOR
 * rebuilds the object through that constructor. Other fields, such as areaName, dealBookInfo,
 * feedTotalCount and the highlight and foodie lists, are set only by Gson or the setters and are
 * not part of the parcel.
 */
package com.garrorix.highgarden.lib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Extension fields for a deal.
 */
public class DealExtension implements Parcelable {

    /**
     * Android uses this to rebuild instances: createFromParcel hands the parcel to the
     * package-private constructor, and newArray allocates an empty array of the requested size for
     * typed array reads.
     */
    public static final Parcelable.Creator<DealExtension> CREATOR = new Parcelable.Creator<DealExtension>() {

        public DealExtension createFromParcel(Parcel parcel) {
            return new DealExtension(parcel);
        }

        public DealExtension[] newArray(int size) {
            return new DealExtension[size];
        }
    };
    /**
     * 商家介绍.
     */
    @SerializedName(value = "description")
    private String description;
    /**
     * 商品短名称.
     */
    @SerializedName(value = "short_name")
    private String shortName;
    /**
     * 商品代金券副标题.
     */
    @SerializedName(value = "stunt")
    private String dealStunt;
    /**
     * 原价.
     */
    @SerializedName(value = "original_price")
    private float originPrice;

    /**
     * tips 肺炎，海鲜过敏等提示.
     */
    @SerializedName(value = "tip")
    private List<String> tips;

    /**
     * 实体名.
     */
    @SerializedName(value = "entity_name")
    private String entityName;

    /**
     * 图文详情.
     */
    @SerializedName(value = "product_img")
    private List<DealImage> dealImageList;

    /**
     * 亮点.
     */
    @SerializedName(value = "lightspots")
    private List<DealLightSpot> lightSpots;

    /**
     * 产品短簡介.
     */
    @SerializedName(value = "short_description")
    private String shortDescription;
    /**
     * 区域名称.
     */
    @SerializedName(value = "area_name")
    private String areaName;
    /**
     * 预约信息.
     */
    @SerializedName(value = "appointment_info")
    private String dealBookInfo;
    /**
     * feed 总数.
     */
    @SerializedName(value = "feed_total_count")
    private int feedTotalCount;
    /**
     * 店长档案.
     */
    @SerializedName(value = "chef")
    private List<DealChef> dealChefList;
    /**
     * entity_name 展示用.
     */
    @SerializedName(value = "show_entity_name")
    private String shownEntityName;

    /**
     * 餐馆 Logo.
     */
    @SerializedName(value = "restaurant_logo")
    private String restaurantLogoImageUrl;

    /**
     * 菜單.
     */
    @SerializedName(value = "details")
    private DealMenu dealMenu;

    /**
     * 推荐语.
     */
    @SerializedName(value = "highlight")
    private List<DealHighlight> dealHighlightList;

    /**
     * 美食家推荐.
     */
    @SerializedName(value = "recommend")
    private List<DealFoodie> dealFoodieList;

    /**
     * No-argument constructor that leaves every field null or zero until Gson or the setters fill
     * it.
     */
    public DealExtension() {
    }

    /**
     * Reads the parcel in exactly the order writeToParcel wrote it; each read consumes the next
     * value, so adding, dropping or swapping a line here without the same change there shifts
     * every later field onto the wrong data.
     */
    DealExtension(Parcel parcel) {
        this.description = parcel.readString();
        this.shortName = parcel.readString();
        this.dealStunt = parcel.readString();
        this.originPrice = parcel.readFloat();
        // readArrayList rebuilds a list written by writeList, resolving element classes with the
        // given loader, so each list passes its own element type's loader.
        this.tips = parcel.readArrayList(String.class.getClassLoader());
        this.entityName = parcel.readString();
        this.dealImageList = parcel.readArrayList(DealImage.class.getClassLoader());
        this.lightSpots = parcel.readArrayList(DealLightSpot.class.getClassLoader());
        this.shortDescription = parcel.readString();
        this.dealChefList = parcel.readArrayList(DealChef.class.getClassLoader());
        // Rebuilds the menu written by writeParcelable, which stores the class name with the data;
        // a null menu was written as null and comes back null.
        this.dealMenu = parcel.readParcelable(DealMenu.class.getClassLoader());
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getDealBookInfo() {
        return dealBookInfo;
    }

    public void setDealBookInfo(String dealBookInfo) {
        this.dealBookInfo = dealBookInfo;
    }

    public int getFeedTotalCount() {
        return feedTotalCount;
    }

    public void setFeedTotalCount(int feedTotalCount) {
        this.feedTotalCount = feedTotalCount;
    }

    public String getShownEntityName() {
        return shownEntityName;
    }

    public void setShownEntityName(String shownEntityName) {
        this.shownEntityName = shownEntityName;
    }

    public String getRestaurantLogoImageUrl() {
        return restaurantLogoImageUrl;
    }

    public void setRestaurantLogoImageUrl(String restaurantLogoImageUrl) {
        this.restaurantLogoImageUrl = restaurantLogoImageUrl;
    }

    public List<DealLightSpot> getLightSpots() {
        return lightSpots;
    }

    public void setLightSpots(List<DealLightSpot> lightSpots) {
        this.lightSpots = lightSpots;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    /**
     * Returns the menu parsed from the details key, the same object that setDealMenu replaces.
     */
    public DealMenu getDetailMenu() {
        return dealMenu;
    }

    public void setDealMenu(DealMenu dealMenu) {
        this.dealMenu = dealMenu;
    }

    public List<String> getTips() {
        return tips;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public float getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(float originPrice) {
        this.originPrice = originPrice;
    }

    public List<DealHighlight> getDealHighlightList() {
        return dealHighlightList;
    }

    public void setDealHighlightList(List<DealHighlight> dealHighlight) {
        this.dealHighlightList = dealHighlight;
    }

    public List<DealChef> getDealChefList() {
        return dealChefList;
    }

    public void setDealChefList(List<DealChef> dealChefList) {
        this.dealChefList = dealChefList;
    }

    public List<DealImage> getDealImageList() {
        return dealImageList;
    }

    public void setDealImageList(List<DealImage> dealImageList) {
        this.dealImageList = dealImageList;
    }

    public List<DealFoodie> getDealFoodieList() {
        return dealFoodieList;
    }

    public void setDealFoodieList(List<DealFoodie> dealFoodieList) {
        this.dealFoodieList = dealFoodieList;
    }

    public String getDealStunt() {
        return dealStunt;
    }

    public void setDealStunt(String dealStunt) {
        this.dealStunt = dealStunt;
    }

    /**
     * Gives one image for compact display: the URL of the first entry in dealImageList, or null
     * when the list is null or empty. Example: with three images it returns the first one's URL;
     * with an empty list the size check fails and null comes back, so callers must handle null.
     */
    public String getSingleImg() {
        if (dealImageList != null && dealImageList.size() > 0) {
            return dealImageList.get(0).getImageUrl();
        }

        return null;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the flattened contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order is the contract with the Parcel constructor: description, shortName,
        // dealStunt, originPrice, tips, entityName, images, light spots, shortDescription, chefs,
        // then menu.
        parcel.writeString(description);
        parcel.writeString(shortName);
        parcel.writeString(dealStunt);
        parcel.writeFloat(originPrice);
        // writeList stores the size and then each element through writeValue; a null list is
        // recorded as null and reads back as null.
        parcel.writeList(tips);
        parcel.writeString(entityName);
        parcel.writeList(dealImageList);
        parcel.writeList(lightSpots);
        parcel.writeString(shortDescription);
        parcel.writeList(dealChefList);
        // The caller's flags are passed on so the menu flattens itself under the same write
        // context.
        parcel.writeParcelable(dealMenu, i);
    }
}
