/*
 * Describes the fixed basic-information block of a restaurant detail response as an immutable
 * AutoValue value. Its accessors map through @SerializedName onto snake_case JSON keys such as
 * area_name or pass_code. Gson reads it through typeAdapter, and code builds it through builder.
 * identifier ties it into the same Identifiable scheme the styled modules use, reporting the
 * basic_info style even though this class has no style field.
 */
package com.garrorix.highgarden.lib.api.model.restaurant.detail;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.android.a.l.Identifiable;

import java.util.List;

@AutoValue
public abstract class RestaurantBasic implements Identifiable {

    @SerializedName(value = "address")
    public abstract String address();

    @SerializedName(value = "area_name")
    public abstract String area();

    @SerializedName(value = "area_id")
    public abstract int areaId();

    @SerializedName(value = "category_name")
    public abstract String category();

    @SerializedName(value = "category_id")
    public abstract int categoryId();

    @SerializedName(value = "desc")
    public abstract String desc();

    @SerializedName(value = "business_time")
    public abstract List<String> businessTime();

    @SerializedName(value = "pass_code")
    public abstract List<String> passCode();

    @SerializedName(value = "phone_numbers")
    public abstract List<String> phoneNumbers();

    @SerializedName(value = "id")
    public abstract long id();

    @SerializedName(value = "lat")
    public abstract double latitude();

    @SerializedName(value = "lng")
    public abstract double longitude();

    @SerializedName(value = "merchant")
    public abstract int merchant();

    @SerializedName(value = "name")
    public abstract String name();

    /**
     * Nested object under the share key, decoded with ShareMessage's own adapter; its four strings
     * carry the text, link, image and title used for sharing.
     */
    @SerializedName(value = "share")
    public abstract ShareMessage shareMessage();

    @SerializedName(value = "city")
    public abstract long cityId();

    @SerializedName(value = "urls")
    public abstract List<String> imageUrls();

    /**
     * Entry point for the AutoValue Gson extension; the supplied Gson instance resolves the nested
     * types, such as the string lists and ShareMessage.
     */
    public static TypeAdapter<RestaurantBasic> typeAdapter(Gson gson) {
        return new AutoValue_RestaurantBasic.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_RestaurantBasic.Builder();
    }

    /**
     * build() fails when any of the seventeen properties was never set, since none of them is
     * optional.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder address(String value);

        public abstract Builder area(String value);

        public abstract Builder areaId(int value);

        public abstract Builder category(String value);

        public abstract Builder categoryId(int value);

        public abstract Builder desc(String value);

        public abstract Builder businessTime(List<String> value);

        public abstract Builder passCode(List<String> value);

        public abstract Builder phoneNumbers(List<String> value);

        public abstract Builder id(long value);

        public abstract Builder latitude(double value);

        public abstract Builder longitude(double value);

        public abstract Builder merchant(int value);

        public abstract Builder name(String value);

        public abstract Builder shareMessage(ShareMessage value);

        public abstract Builder cityId(long value);

        public abstract Builder imageUrls(List<String> value);

        public abstract RestaurantBasic build();
    }

    /**
     * Returns the constant basic_info style, so lists of Identifiable items can treat this block
     * like a styled module whose identifier is its style.
     */
    @Override
    public String identifier() {
        return RestaurantStyledModel.STYLE_BASIC_INFO;
    }

    @AutoValue
    public abstract static class ShareMessage {
        @SerializedName(value = "desc")
        public abstract String content();

        @SerializedName(value = "enjoy_url")
        public abstract String shareUrl();

        @SerializedName(value = "img")
        public abstract String imageUrl();

        @SerializedName(value = "title")
        public abstract String title();

        public static TypeAdapter<ShareMessage> typeAdapter(Gson gson) {
            return new AutoValue_RestaurantBasic_ShareMessage.GsonTypeAdapter(gson);
        }
    }
}
