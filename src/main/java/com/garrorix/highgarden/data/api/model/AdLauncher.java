/*
 * Describes a launch advertisement as an abstract Parcelable, with Gson-bound accessors that
 * concrete subclasses implement. MediaType maps numeric media codes to constants and is serialized
 * through MediaTypeAdapter. equals and hashCode are written by hand over the same subset of
 * accessors, so they stay consistent with each other. typeAdapter hands Gson the adapter nested in
 * $AutoValue_AdLauncher.
 */
package com.garrorix.highgarden.data.api.model;

import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garrorix.highgarden.data.adapter.MediaTypeAdapter;

public abstract class AdLauncher implements Parcelable {

    @JsonAdapter(MediaTypeAdapter.class)
    public enum MediaType {
        AD_LANUCHER_IMAGE(0, "图片"),
        AD_LANUCHER_VIDEO(1, "视频"),
        OTHER(-1, "其他");

        private final int type;
        private final String name;

        MediaType(int type, String name) {
            this.type = type;
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        /**
         * Searches by the type code, not by ordinal, so OTHER's code -1 is matched like any other;
         * an unknown code such as 5 falls back to OTHER instead of null.
         */
        public static MediaType valueByIndex(int index) {
            for (MediaType mediaType : MediaType.values()) {
                if (mediaType.getType() == index) {
                    return mediaType;
                }
            }
            return OTHER;
        }
    }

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

    @SerializedName("redirect_uri")
    public abstract String redirect();

    @SerializedName("media_type")
    public abstract MediaType mediaType();

    @SerializedName("subscript")
    public abstract String subscript();

    /**
     * Compares launcherid, mediaId, beginTime, endTime, duration, redirect and mediaType only, so
     * two ads differing just in mediaUrl or subscript are equal; redirect and mediaType must be
     * non-null on this instance.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof AdLauncher) {
            AdLauncher that = (AdLauncher) obj;
            return (this.launcherid() == that.launcherid() &&
                    this.mediaId() == that.mediaId() &&
                    this.beginTime() == that.beginTime() &&
                    this.endTime() == that.endTime() &&
                    this.duration() == that.duration() &&
                    this.redirect().equals(that.redirect()) &&
                    this.mediaType().equals(that.mediaType()));
        } else {
            return false;
        }
    }

    /**
     * Hashes exactly the fields equals compares, which keeps equal objects at equal hashes; h is
     * multiplied by 1000003 before each field is mixed in.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h = h * 1000003;
        // Each long is folded into the int by XORing its upper 32 bits into its lower bits; for
        // launcherid 1 that gives (0 ^ 1) = 1.
        h ^= (this.launcherid() >>> 32) ^ this.launcherid();
        h = h * 1000003;
        h ^= (this.mediaId() >>> 32) ^ this.mediaId();
        h = h * 1000003;
        h ^= (this.beginTime() >>> 32) ^ this.beginTime();
        h = h * 1000003;
        h ^= (this.endTime() >>> 32) ^ this.endTime();
        h = h * 1000003;
        h ^= (this.duration() >>> 32) ^ this.duration();
        h = h * 1000003;
        h ^= this.redirect().hashCode();
        h = h * 1000003;
        h ^= this.mediaType().hashCode();

        return h;
    }

    /**
     * Returns a new generated adapter bound to the given Gson, which it uses to resolve the field
     * adapters.
     */
    public static TypeAdapter<AdLauncher> typeAdapter(Gson gson) {
        return new $AutoValue_AdLauncher.GsonTypeAdapter(gson);
    }

}
