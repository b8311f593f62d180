/*
 * Holds one restaurant detail response as Gson maps it, with each annotated field bound to the
 * JSON key in its @SerializedName. Most fields are final and are set either by Gson or by the
 * all-arguments constructor, then read through plain getters. Two fields can change after parsing:
 * the on-sale product list, which setOnSellProducts replaces, and the user-opened-pass flag, which
 * is set only through its setter. The nested Category type carries an icon and title pair for the
 * "category" array.
 */
package com.garrorix.highgarden.data.api.model.restaurant;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.MainPageProduct;
import com.garrorix.highgarden.data.api.model.ProductPass;
import com.garrorix.highgarden.data.api.model.pass.PassFirstStartingModel;
import com.garrorix.highgarden.data.api.model.product.Restaurant;

import java.util.List;

public class RestaurantResult {

    @SerializedName("id")
    private final long id;

    @SerializedName("logo")
    private final String logoUrl;

    @SerializedName("banner_images_array")
    private final List<String> bannerImages;

    @SerializedName("enjoy_url")
    private final String passEnjoyUrl;

    /**
     * The JSON key is "baseInfo", but the getter that exposes this object is getBasicInfo, not a
     * getter named after the field.
     */
    @SerializedName("baseInfo")
    private final Restaurant restaurant;

    @SerializedName("description")
    private final String description;

    /**
     * The "data" key reuses the entry type nested in PassFirstStartingModel, so its layout follows
     * that model and not this class.
     */
    @SerializedName("data")
    private final List<PassFirstStartingModel.PassFirstStartingData> firstStartingEntities;

    @SerializedName("general")
    private final List<RestaurantFeature> generalFeature;

    @SerializedName("specialty")
    private final List<RestaurantFeature> specialtyFeature;

    @SerializedName("pass_array")
    private final List<ProductPass> productPasses;

    @SerializedName("pass_code")
    private final List<Long> passCodes;

    /**
     * This is left non-final so setOnSellProducts can swap the whole list after parsing; callers
     * that hold the old list reference will not see the swap.
     */
    @SerializedName("product_list")
    private List<MainPageProduct> onSellProducts;

    @SerializedName("category")
    private final List<Category> categories;

    private boolean isUserOpenedPass;

    public List<MainPageProduct> getOnSellProducts() {
        return onSellProducts;
    }

    public void setOnSellProducts(List<MainPageProduct> onSellProducts) {
        this.onSellProducts = onSellProducts;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public boolean isUserOpenedPass() {
        return isUserOpenedPass;
    }

    public void setUserOpenedPass(boolean userOpenedPass) {
        isUserOpenedPass = userOpenedPass;
    }

    /**
     * Each argument is stored as given, with no null checks or copying, so the caller's lists
     * become this object's lists.
     */
    public RestaurantResult(long id, String logoUrl, List<String> bannerImages, String passEnjoyUrl, Restaurant restaurant,
                            String description, List<PassFirstStartingModel.PassFirstStartingData> firstStartingEntities,
                            List<RestaurantFeature> generalFeature, List<RestaurantFeature> specialtyFeature,
                            List<ProductPass> productPasses, List<Long> passCodes,
                            List<MainPageProduct> onSellProducts, List<Category> categories) {
        this.id = id;
        this.logoUrl = logoUrl;
        this.bannerImages = bannerImages;
        this.passEnjoyUrl = passEnjoyUrl;
        this.restaurant = restaurant;
        this.description = description;
        this.firstStartingEntities = firstStartingEntities;
        this.generalFeature = generalFeature;
        this.specialtyFeature = specialtyFeature;
        this.productPasses = productPasses;
        this.passCodes = passCodes;
        this.onSellProducts = onSellProducts;
        this.categories = categories;
    }

    public long getId() {
        return id;
    }

    public String getRestaurantLogoUrl() {
        return logoUrl;
    }

    public List<String> getBannerImages() {
        return bannerImages;
    }

    public Restaurant getBasicInfo() {
        return restaurant;
    }

    public String getDescription() {
        return description;
    }

    public List<PassFirstStartingModel.PassFirstStartingData> getFirstStartingEntities() {
        return firstStartingEntities;
    }

    public List<RestaurantFeature> getGeneralFeature() {
        return generalFeature;
    }

    public List<RestaurantFeature> getSpecialtyFeature() {
        return specialtyFeature;
    }

    public List<ProductPass> getProductPasses() {
        return productPasses;
    }

    public List<Long> getPassCodes() {
        return passCodes;
    }

    /**
     * Icon and title are public final fields read directly, with no getters; both map from the
     * keys named in their annotations.
     */
    public static class Category {
        @SerializedName("icon")
        public final String icon;
        @SerializedName("title")
        public final String title;

        public Category(String icon, String title) {
            this.icon = icon;
            this.title = title;
        }
    }

}
