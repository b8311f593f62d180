/*
 * Describes a launch advertisement as an abstract value type: each abstract accessor carries the
 * JSON key it is read from, typeAdapter supplies a Gson adapter, and the type is Parcelable so
 * instances can travel in bundles and intents. Equality and hashing are written out here over the
 * same eight values, and the nested MediaType enum maps numeric media codes to constants.
 */
package com.garrorix.highgarden.lib.api.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class AdLauncher implements Parcelable {
    @SerializedName("launcher_id")
    public abstract long launcherid();

    @SerializedName("media_id")
    public abstract long mediaId();

    @SerializedName("media_url")
    public abstract String mediaUrl();

    @SerializedName("begin_time")
    public abstract long beginTime();

    @SerializedName("end_time")
    public abstract long endTime();

    @SerializedName("duration")
    public abstract long duration();

    @SerializedName("redirect_type")
    public abstract RedirectType redirectType();

    @SerializedName("redirect_uri")
    public abstract String redirect();

    @SerializedName("media_type")
    public abstract MediaType mediaType();

    /**
     * Returns the nested GsonTypeAdapter of $AutoValue_AdLauncher bound to the given Gson
     * instance.
     */
    public static TypeAdapter<AdLauncher> typeAdapter(Gson gson) {
        return new $AutoValue_AdLauncher.GsonTypeAdapter(gson);
    }

    // mediaUrl is not part of equality
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AdLauncher) {
            AdLauncher that = (AdLauncher) o;
            return launcherid() == that.launcherid()
                    && mediaId() == that.mediaId()
                    && beginTime() == that.beginTime()
                    && endTime() == that.endTime()
                    && duration() == that.duration()
                    && redirectType().equals(that.redirectType())
                    && redirect().equals(that.redirect())
                    && mediaType().equals(that.mediaType());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XORing its upper 32 bits into the lower ones, then
        // mixed in by XOR and a multiply by 1000003 that may wrap around; e.g. launcherid 1 gives
        // (0 ^ 1) = 1 and h = 1000003 ^ 1 = 1000002 before the first multiply.
        int h = 1000003;
        h ^= (int) ((launcherid() >>> 32) ^ launcherid());
        h *= 1000003;
        h ^= (int) ((mediaId() >>> 32) ^ mediaId());
        h *= 1000003;
        h ^= (int) ((beginTime() >>> 32) ^ beginTime());
        h *= 1000003;
        h ^= (int) ((endTime() >>> 32) ^ endTime());
        h *= 1000003;
        h ^= (int) ((duration() >>> 32) ^ duration());
        h *= 1000003;
        h ^= redirectType().hashCode();
        h *= 1000003;
        h ^= redirect().hashCode();
        h *= 1000003;
        h ^= mediaType().hashCode();
        return h;
    }

    public static enum MediaType {
        AD_LANUCHER_IMAGE(0, "图片"),
        AD_LANUCHER_VIDEO(1, "视频"),
        OTHER(-1, "其他");


        MediaType(int type, String name) {
            this.type = type;
            this.name = name;
        }

        private final int type;
        private final String name;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        /**
         * Linear scan over all constants for a matching code: 1 gives AD_LANUCHER_VIDEO, while any
         * unmatched code such as 5 gives OTHER, as does -1 itself.
         */
        public static MediaType valueByIndex(int type) {
            MediaType[] types = MediaType.values();
            for (MediaType mediaType : types) {
                if (mediaType.getType() == type) {
                    return mediaType;
                }
            }

            return MediaType.OTHER;
        }
    }
}
