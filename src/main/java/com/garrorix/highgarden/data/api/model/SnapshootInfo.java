/*
 * Snapshot of either a restaurant or a product, told apart by type(), with optional prices, sell
 * count, share data, about entries, menus and highlighted content. Instances come from JSON
 * through typeAdapter or from code through builder(). price, originPrice, sellCount and shareId
 * are boxed, so they can be null, while id and type are primitives.
 */
package com.garrorix.highgarden.data.api.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.product.restaurnt.MenuStyleModel;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantAbout;

import java.util.List;

public abstract class SnapshootInfo implements Parcelable {

    /**
     * Values for type(): 0 restaurant, 1 local product, 2 express product. No other value is
     * defined, and nothing in this class checks that type holds one of them.
     */
    public static final int TYPE_RESTAURANT = 0;
    public static final int TYPE_PRODUCT_LOCAL = 1;
    public static final int TYPE_PRODUCT_EXPRESS = 2;

    /**
     * Gives the Gson adapter, bound to the given Gson, that reads each accessor's annotated key
     * into a new snapshot.
     */
    public static TypeAdapter<SnapshootInfo> typeAdapter(Gson gson) {
        return new $AutoValue_SnapshootInfo.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $$AutoValue_SnapshootInfo.Builder();
    }

    /**
     * Should hold one of the TYPE_ constants. It is the only property without a SerializedName,
     * and Builder.type is where code sets it.
     */
    public abstract int type();

    @SerializedName("id")
    public abstract long id();

    @SerializedName("category_name")
    public abstract String categoryName();

    @SerializedName("show_entity_name")
    public abstract String showEntityName();

    @SerializedName("badge")
    public abstract String badge();

    @SerializedName("area_name")
    public abstract String areaName();

    @SerializedName("restuarant_name")
    public abstract String restaurantName();

    @SerializedName("product_image")
    public abstract String productImage();

    @SerializedName("address")
    public abstract String address();

    @SerializedName("product_name")
    public abstract String productName();

    @SerializedName("short_description")
    public abstract String shortDescription();

    @SerializedName("price")
    public abstract Integer price();

    @SerializedName("origin_price")
    public abstract Integer originPrice();

    @SerializedName("product_sell_count")
    public abstract Integer sellCount();

    @SerializedName("share_id")
    public abstract Long shareId();

    @SerializedName("share_message")
    public abstract String shareMessage();

    @SerializedName("share_url")
    public abstract String shareUrl();

    @SerializedName("about")
    public abstract List<RestaurantAbout.AboutList> abouts();

    @SerializedName("menus")
    public abstract List<MenuStyleModel.MenuItem> menus();

    @SerializedName("light_content")
    public abstract String lightContent();

    /**
     * Has one setter for each of the twenty properties, type included. Each setter returns the
     * builder for chaining, and build produces the snapshot.
     */
    public abstract static class Builder {
        public abstract SnapshootInfo build();

        public abstract Builder type(int type);

        public abstract Builder menus(List<MenuStyleModel.MenuItem> menuItems);

        public abstract Builder lightContent(String lightContent);

        public abstract Builder shareId(Long shareId);

        public abstract Builder shareMessage(String shareMessage);

        public abstract Builder shareUrl(String shareUrl);

        public abstract Builder badge(String badge);

        public abstract Builder showEntityName(String showEntityName);

        public abstract Builder areaName(String areaName);

        public abstract Builder restaurantName(String restaurantName);

        public abstract Builder address(String address);

        public abstract Builder productName(String productName);

        public abstract  Builder shortDescription(String shortDescription);

        /**
         * price, originPrice, sellCount and shareId take boxed values, so a caller can pass null
         * to leave them empty; id takes a primitive long.
         */
        public abstract Builder price(Integer price);

        public abstract Builder originPrice(Integer originPrice);

        public abstract Builder sellCount(Integer sellCount);

        public abstract Builder abouts(List<RestaurantAbout.AboutList> aboutLists);

        public abstract Builder id(long id);

        public abstract Builder categoryName(String categoryName);

        public abstract Builder productImage(String productImage);

    }

}
