/*
 * Mutable holder for a deal's extra detail: menu items, highlight spots, tips, a restaurant list,
 * a quote image and message, and a product type code. Gson fills the fields from their snake_case
 * keys; the lists are reached through getters and setters, while the quote fields are public and
 * have no accessors.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.product.Restaurant;

import java.util.List;

public class ProductAdditional {
    @SerializedName(value = "menu")
    private List<DealMenuItem> menuItems;
    @SerializedName(value = "lightspots")
    private List<DealLightSpot> lightSpots;
    @SerializedName(value = "tips")
    private List<String> tips;
    @SerializedName(value = "restaurant_list")
    private List<Restaurant> dealRestaurantList;

    @SerializedName(value = "quote_image")
    public String quoteImageUrl;
    @SerializedName(value = "quote_message")
    public String quoteMessage;

    /**
     * Kept as a raw integer code, not the ProductType enum used by other models here; the
     * constructor does not take it, so a hand-built instance holds 0 until setProductType is
     * called.
     */
    @SerializedName(value = "product_type")
    public int productType;

    /**
     * Takes every field except productType and stores each list reference as given, so later
     * changes to a passed list show through the getters.
     */
    public ProductAdditional(
            List<DealMenuItem> menuItems,
            List<DealLightSpot> lightSpots,
            List<String> tips,
            List<Restaurant> dealRestaurantList,
            String quoteImageUrl,
            String quoteMessage
    ) {
        this.menuItems = menuItems;
        this.lightSpots = lightSpots;
        this.tips = tips;
        this.dealRestaurantList = dealRestaurantList;
        this.quoteImageUrl = quoteImageUrl;
        this.quoteMessage = quoteMessage;
    }

    public List<DealMenuItem> getMenuItems() {
        return menuItems;
    }

    public void setMenuItems(List<DealMenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    public List<DealLightSpot> getLightSpots() {
        return lightSpots;
    }

    public void setLightSpots(List<DealLightSpot> lightSpots) {
        this.lightSpots = lightSpots;
    }

    public List<String> getTips() {
        return tips;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }

    public List<Restaurant> getDealRestaurantList() {
        return dealRestaurantList;
    }

    public void setDealRestaurantList(List<Restaurant> dealRestaurantList) {
        this.dealRestaurantList = dealRestaurantList;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }
}
