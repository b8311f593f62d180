/*
 * Share settings for a product as read from JSON: an id, the share text, the snapshot text, an
 * overall enabled flag and a list of channels. ShareChannel bases equality on its share type
 * alone, so lookups and deduplication match channels by type whatever their tip or flag.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.core.share.ShareType;

import java.util.List;

@AutoValue
public abstract class ProductShareMessage {

    public static TypeAdapter<ProductShareMessage> typeAdapter(Gson gson) {
        return new AutoValue_ProductShareMessage.GsonTypeAdapter(gson);
    }

    @SerializedName("share_id")
    public abstract long shareId();

    @SerializedName("channel_list")
    public abstract List<ShareChannel> shareChannels();

    @SerializedName("share_text")
    public abstract String shareText();

    /**
     * Read from "snapshot_text"; the accessor's spelling differs from the key.
     */
    @SerializedName("snapshot_text")
    public abstract String snapshootText();

    /**
     * The top-level "enabled" flag; each channel also reads its own "enabled" key, into showTip.
     */
    @SerializedName("enabled")
    public abstract boolean userEnable();

    @AutoValue
    public abstract static class ShareChannel {

        /**
         * Delegates to the three-argument form with the flag set to false.
         */
        public static ShareChannel create(ShareType shareType) {
            return create(shareType, false, null);
        }

        public static ShareChannel create(ShareType shareType, boolean isUserEnable, String tip) {
            return builder().shareType(shareType).showTip(isUserEnable).shareTip(tip).build();
        }

        /**
         * Compares shareType only, so two channels of the same type, one with showTip true and one
         * with false, are equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ShareChannel)) {
                return false;
            } else {
                ShareChannel other = (ShareChannel) obj;
                return shareType().equals(other.shareType());
            }
        }

        /**
         * Hashes shareType only, to match equals: 1 times 1000003, then XOR with the type's hash.
         */
        @Override
        public int hashCode() {
            int h = 1;
            h *= 1000003;
            h ^= shareType().hashCode();
            return h;
        }

        public static TypeAdapter<ShareChannel> typeAdapter(Gson gson) {
            return new AutoValue_ProductShareMessage_ShareChannel.GsonTypeAdapter(gson);
        }

        public static Builder builder() {
            return new $AutoValue_ProductShareMessage_ShareChannel.Builder();
        }

        @SerializedName("channel")
        public abstract ShareType shareType();

        @SerializedName("enabled")
        public abstract boolean showTip();

        @SerializedName("share_tip")
        public abstract String shareTip();

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder shareType(ShareType shareType);

            public abstract Builder showTip(boolean showTip);

            public abstract Builder shareTip(String shareTip);

            public abstract ShareChannel build();
        }

        /**
         * Copies this channel into a builder, for example to change the tip while keeping the
         * type.
         */
        public abstract Builder toBuilder();
    }
}
