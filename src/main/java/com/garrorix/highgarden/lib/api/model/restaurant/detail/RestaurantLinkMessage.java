/*
 * Models the styled module that shows a tappable line of text with an icon, together with the
 * action the tap performs. RestaurantLinkMessage wraps one LinkMessageData under the data key. The
 * LinkAction enum turns the action string from JSON into a constant through LinkActionAdapter.
 */
package com.garrorix.highgarden.lib.api.model.restaurant.detail;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.a.LinkActionAdapter;

/**
 * The style factory maps both badge and link_message to this class, so style() is what tells the
 * two apart.
 */
@AutoValue
public abstract class RestaurantLinkMessage extends RestaurantStyledModel {

    @SerializedName("data")
    public abstract LinkMessageData data();

    public static TypeAdapter<RestaurantLinkMessage> typeAdapter(Gson gson) {
        return new AutoValue_RestaurantLinkMessage.GsonTypeAdapter(gson);
    }

    @AutoValue
    public abstract static class LinkMessageData {
        @SerializedName("action")
        public abstract LinkAction linkAction();

        @SerializedName("enjoy_url")
        public abstract String enjoyUrl();

        @SerializedName("text")
        public abstract String message();

        @SerializedName("icon")
        public abstract String iconUrl();

        public static TypeAdapter<LinkMessageData> typeAdapter(Gson gson) {
            return new AutoValue_RestaurantLinkMessage_LinkMessageData.GsonTypeAdapter(gson);
        }

        public static Builder builder() {
            return new $AutoValue_RestaurantLinkMessage_LinkMessageData.Builder();
        }

        @AutoValue.Builder
        public abstract static class Builder {

            public abstract Builder linkAction(LinkAction value);

            public abstract Builder enjoyUrl(String value);

            public abstract Builder message(String value);

            public abstract Builder iconUrl(String value);

            public abstract LinkMessageData build();
        }
    }

    /**
     * Gson uses LinkActionAdapter for this type instead of its default enum handling; valueByName
     * offers the lookup from the wire string.
     */
    @JsonAdapter(LinkActionAdapter.class)
    public enum LinkAction {
        ACTION_ENJOY_URL("url"),
        ACTION_LOCATION("location"),
        ACTION_PHONE("phone");

        private String action;

        LinkAction(String action) {
            this.action = action;
        }

        public String getAction() {
            return action;
        }

        /**
         * Scans the constants in declaration order and compares each wire string with name, so
         * valueByName("location") returns ACTION_LOCATION; an unknown or null name matches nothing
         * and yields null, which callers must handle.
         */
        public static LinkAction valueByName(String name) {
            for (LinkAction action : values()) {
                if (action.getAction().equals(name)) {
                    return action;
                }
            }
            return null;
        }
    }
}
