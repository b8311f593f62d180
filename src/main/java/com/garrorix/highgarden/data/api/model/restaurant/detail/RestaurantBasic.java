/*
 * Holds a restaurant's basic detail record as an immutable AutoValue type. Gson reads it through
 * the generated adapter returned by typeAdapter, which maps each JSON key named in @SerializedName
 * onto one accessor. ShareMessage is a nested value that is read the same way for the share key.
 * builder(RestaurantBasic) copies an existing record into a Builder, so callers can change a few
 * fields and call build() to get a new instance. Unlike the module classes, it does not extend
 * RestaurantStyledModel, so the style-based factory never selects it, and it supplies its own
 * display key.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.highgarden.data.api.model.product.ProductImage;
import com.garrorix.highgarden.data.api.model.product.restaurnt.PurchasableInfo;

import java.util.List;

@AutoValue
public abstract class RestaurantBasic implements DisplayableItem {

    /**
     * Returns the fixed basic_info key because this class has no style property from which
     * identifier() could be read.
     */
    @Override
    public String identifier() {
        return RestaurantStyledModel.STYLE_BASIC_INFO;
    }

    /**
     * 餐厅ID
     */
    @SerializedName(value = "id")
    public abstract long id();

    /**
     * 类别id
     */
    @SerializedName(value = "category_id")
    public abstract int categoryId();

    /**
     * 餐厅名称
     */
    @SerializedName(value = "name")
    public abstract String name();

    /**
     * 地址
     */
    @SerializedName(value = "address")
    public abstract String address();

    /**
     * 营业时间
     */
    @SerializedName(value = "business_time")
    public abstract List<String> businessTime();

    /**
     * 类别
     */
    @SerializedName(value = "category_name")
    public abstract String category();

    /**
     * 地区ID
     */
    @SerializedName(value = "area_id")
    public abstract int areaId();

    /**
     * 地区
     */
    @SerializedName(value = "area_name")
    public abstract String area();

    /**
     * 人均消费
     */
    @SerializedName(value = "average_spend")
    public abstract String average();

    /**
     * phone number list
     */
    @SerializedName(value = "phone_numbers")
    public abstract List<String> phoneNumbers();

    /**
     * passcode list
     */
    @SerializedName(value = "pass_code")
    public abstract List<String> passCode();

    /**
     * description
     */
    @SerializedName(value = "desc")
    public abstract String desc();

    /**
     * latitude
     */
    @SerializedName(value = "lat")
    public abstract double latitude();

    /**
     * lng
     */
    @SerializedName(value = "lng")
    public abstract double longitude();

    /**
     * 城市id
     */
    @SerializedName(value = "city")
    public abstract long cityId();

    @SerializedName(value = "share")
    public abstract ShareMessage shareMessage();

    /**
     * Read as a JSON array; Gson hands each element to ProductImage's own adapter.
     */
    @SerializedName(value = "product_image")
    public abstract List<ProductImage> productImages();

    @SerializedName(value = "purchase_info")
    public abstract PurchasableInfo purchasableInfo();

    /**
     * shelf_tag and shelf_date are kept as the raw strings received; nothing here parses them into
     * dates.
     */
    @SerializedName(value = "shelf_tag")
    public abstract String newRestaurantTag();

    @SerializedName(value = "shelf_date")
    public abstract String newRestaurantDate();

    public abstract NewUserTipStyleModel newUserTip();

    /**
     * 是否合作
     */
    @SerializedName(value = "merchant")
    public abstract int merchant();

    /**
     * The accessor names differ from the keys: imageUrl() reads img, content() reads desc, and
     * shareUrl() reads enjoy_url.
     */
    @AutoValue
    public abstract static class ShareMessage {
        @SerializedName(value = "title")
        public abstract String title();

        @SerializedName(value = "img")
        public abstract String imageUrl();

        @SerializedName(value = "desc")
        public abstract String content();
        /**
         * share url
         */
        @SerializedName(value = "enjoy_url")
        public abstract String shareUrl();

        /**
         * Gson uses this generated adapter when it reaches the share object inside the basic
         * record.
         */
        public static TypeAdapter<ShareMessage> typeAdapter(Gson gson) {
            return new AutoValue_RestaurantBasic_ShareMessage.GsonTypeAdapter(gson);
        }
    }

    /**
     * There is a setter for every property. build() throws IllegalStateException if any property
     * was never set, including the primitive ones. Because no property is marked nullable, the
     * object setters reject null.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(long id);

        public abstract Builder categoryId(int categoryId);

        public abstract Builder name(String name);

        public abstract Builder address(String address);

        public abstract Builder businessTime(List<String> businessTime);

        public abstract Builder category(String category);

        public abstract Builder areaId(int areaId);

        public abstract Builder area(String area);

        public abstract Builder average(String average);

        public abstract Builder phoneNumbers(List<String> phoneNumbers);

        public abstract Builder passCode(List<String> passCode);

        public abstract Builder desc(String desc);

        public abstract Builder latitude(double latitude);

        public abstract Builder longitude(double longitude);

        public abstract Builder cityId(long cityId);

        public abstract Builder shareMessage(ShareMessage shareMessage);

        public abstract Builder productImages(List<ProductImage> productImages);

        public abstract Builder purchasableInfo(PurchasableInfo purchasableInfo);

        public abstract Builder newRestaurantTag(String tag);

        public abstract Builder newRestaurantDate(String date);

        public abstract Builder newUserTip(NewUserTipStyleModel newUserTip);

        public abstract Builder merchant(int merchant);


        public abstract RestaurantBasic build();
    }

    /**
     * Pre-fills a Builder with every property of restaurant. For example,
     * builder(r).name("x").build() yields a copy that differs only in name, and r itself stays
     * unchanged because AutoValue instances are immutable.
     */
    public static RestaurantBasic.Builder builder(RestaurantBasic restaurant) {
        return new AutoValue_RestaurantBasic.Builder(restaurant);
    }

    public static TypeAdapter<RestaurantBasic> typeAdapter(Gson gson) {
        return new AutoValue_RestaurantBasic.GsonTypeAdapter(gson);
    }
}
