/*
 * Holds a module whose data pairs a text and an icon URL with a LinkAction and a URL.
 * RestaurantStyledModel's factory maps both the badge and link_message styles to this one class,
 * and the inherited style() keeps the two apart. LinkMessageData's generated adapter reads the
 * data object, while the enum names its own adapter for the action value.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.adapter.RestaurantLinkActionAdapter;

@AutoValue
public abstract class RestaurantLinkMessage extends RestaurantStyledModel {

    @SerializedName(value = "data")
    public abstract LinkMessageData data();

    public static TypeAdapter<RestaurantLinkMessage> typeAdapter(Gson gson) {
        return new AutoValue_RestaurantLinkMessage.GsonTypeAdapter(gson);
    }

    /**
     * Its Builder lets code assemble one without JSON; build() needs all four properties set and
     * non-null.
     */
    @AutoValue
    public abstract static class LinkMessageData {
        @SerializedName(value = "text")
        public abstract String message();

        @SerializedName(value = "icon")
        public abstract String iconUrl();

        @SerializedName(value = "action")
        public abstract LinkAction linkAction();

        @SerializedName(value = "enjoy_url")
        public abstract String enjoyUrl();

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder message(String message);

            public abstract Builder iconUrl(String iconUrl);

            public abstract Builder enjoyUrl(String url);

            public abstract Builder linkAction(LinkAction action);

            public abstract LinkMessageData build();
        }

        public static TypeAdapter<LinkMessageData> typeAdapter(Gson gson) {
            return new AutoValue_RestaurantLinkMessage_LinkMessageData.GsonTypeAdapter(gson);
        }

        public static Builder builder() {
            return new AutoValue_RestaurantLinkMessage_LinkMessageData.Builder();
        }
    }

    @JsonAdapter(value = RestaurantLinkActionAdapter.class)
    public enum LinkAction {
        /**
         * Each constant carries the wire string that valueByName matches against.
         */
        ACTION_ENJOY_URL("url"), ACTION_LOCATION("location"), ACTION_PHONE("phone");

        private final String action;

        LinkAction(String action) {
            this.action = action;
        }

        public String getAction() {
            return action;
        }

        /**
         * Scans the constants in declaration order and returns the first whose action string
         * equals actionName exactly. Matching is case-sensitive, so "phone" gives ACTION_PHONE but
         * "Phone" gives null, and null or any unlisted name also yields null.
         */
        public static LinkAction valueByName(String actionName) {
            for (LinkAction linkAction : LinkAction.values()) {
                if (linkAction.getAction().equals(actionName)) {
                    return linkAction;
                }
            }

            return null;
        }
    }
}
