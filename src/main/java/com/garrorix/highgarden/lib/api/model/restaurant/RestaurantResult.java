/*
 * Restaurant detail response as Gson reads it. It combines the base info, logo, banner images,
 * description, the general and specialty feature lists, passes, pass codes, products on sale and
 * categories. Nested types come from the data model package: Restaurant for "baseInfo",
 * ProductPass, MainPageProduct and PassFirstStartingData. Most fields are final. The two
 * exceptions, the on-sale product list and the user's pass flag, have setters so callers can
 * change them after parsing.
 */
package com.garrorix.highgarden.lib.api.model.restaurant;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.MainPageProduct;
import com.garrorix.highgarden.data.api.model.ProductPass;
import com.garrorix.highgarden.data.api.model.pass.PassFirstStartingModel;
import com.garrorix.highgarden.data.api.model.product.Restaurant;

import java.util.List;

/**
 * 餐厅详情
 *
 */
public class RestaurantResult {

    @SerializedName("id")
    private final long id;
    @SerializedName("logo")
    private final String logoUrl;
    @SerializedName("banner_images_array")
    private final List<String> bannerImages;
    /**
     * No getter reads this field.
     */
    @SerializedName("enjoy_url")
    private final String passEnjoyUrl;
    /**
     * Filled from the "baseInfo" key and returned by getBasicInfo.
     */
    @SerializedName("baseInfo")
    private final Restaurant restaurant;
    @SerializedName("description")
    private final String description;
    /**
     * Filled from the generic "data" key and returned by getFirstStartingEntities.
     */
    @SerializedName("data")
    private final List<PassFirstStartingModel.PassFirstStartingData> firstStartingEntities;
    /**
     * General and specialty features use the same RestaurantFeature type and differ only by JSON
     * key, "general" or "specialty".
     */
    @SerializedName("general")
    private final List<RestaurantFeature> generalFeature;
    @SerializedName("specialty")
    private final List<RestaurantFeature> specialtyFeature;
    @SerializedName("pass_array")
    private final List<ProductPass> productPasses;
    @SerializedName("pass_code")
    private final List<Long> passCodes;
    /**
     * Not final, so setOnSellProducts can replace the parsed product list later.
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

    public void setUserOpenedPass(boolean isUserOpenedPass) {
        this.isUserOpenedPass = isUserOpenedPass;
    }

    /**
     * Takes every field except isUserOpenedPass, which keeps its default of false until
     * setUserOpenedPass is called.
     */
    public RestaurantResult(long id, String logoUrl, List<String> bannerImages, String passEnjoyUrl, Restaurant restaurant, String description, List<PassFirstStartingModel.PassFirstStartingData> firstStartingEntities, List<RestaurantFeature> generalFeature, List<RestaurantFeature> specialtyFeature, List<ProductPass> productPasses, List<Long> passCodes,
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

    /**
     * Returns the value read from the "logo" key.
     */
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
     * One category entry with an icon and a title, read from the "category" array; the fields are
     * public and have no getters.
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
