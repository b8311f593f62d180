/*
 * Immutable AutoValue models for a response whose top-level "config" object can carry a sticky
 * message, a new-user coupon and a hotpot pass config. Each class has a static typeAdapter(Gson)
 * that returns the generated GsonTypeAdapter, and that adapter must reach the Gson instance for
 * these abstract types to be parsed at all. Data nests downward: DailyMessageResult holds
 * DailyConfig, whose stickyMessage is a DailyMessage, whose info is a MessageInfo. Properties
 * marked @Nullable may be missing. Unmarked ones are required, and AutoValue rejects a null for
 * them when an instance is built.
 */
package com.garrorix.highgarden.data.api.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.newuser.NewUserCoupon;

@AutoValue
public abstract class DailyMessageResult {

    @AutoValue
    public abstract static class DailyMessage {

        public static TypeAdapter<DailyMessage> typeAdapter(Gson gson) {
            return new AutoValue_DailyMessageResult_DailyMessage.GsonTypeAdapter(gson);
        }

        @Nullable
        @SerializedName(value = "info")
        public abstract MessageInfo info();

        @SerializedName(value = "show")
        public abstract Boolean show();


    }

    @AutoValue
    public abstract static class MessageInfo {

        public static TypeAdapter<MessageInfo> typeAdapter(Gson gson) {
            return new AutoValue_DailyMessageResult_MessageInfo.GsonTypeAdapter(gson);
        }

        @SerializedName(value = "url")
        public abstract String imageUrl();

        @SerializedName(value = "url_type")
        public abstract String urlType();

        @SerializedName(value = "enjoy_url")
        public abstract String enjoyUrl();

        /**
         * Only this property of MessageInfo may be absent; url, url_type and enjoy_url must all be
         * present.
         */
        @Nullable
        @SerializedName(value = "trace_meta")
        public abstract String traceMeta();

    }

    @AutoValue
    public abstract static class DailyConfig {

        public static TypeAdapter<DailyConfig> typeAdapter(Gson gson) {
            return new AutoValue_DailyMessageResult_DailyConfig.GsonTypeAdapter(gson);
        }


        /**
         * Read from the "new_user_area_fixed" key even though the accessor is named stickyMessage.
         */
        @Nullable
        @SerializedName(value = "new_user_area_fixed")
        public abstract DailyMessage stickyMessage();

        @Nullable
        @SerializedName(value = "new_user_coupon")
        public abstract NewUserCoupon newUserCoupon();

        @Nullable
        @SerializedName(value = "hotpot_pass_config")
        public abstract HotPassConfig hotpassConfig();

    }

    public static TypeAdapter<DailyMessageResult> typeAdapter(Gson gson) {
        return new AutoValue_DailyMessageResult.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName(value = "config")
    public abstract DailyConfig config();

}
