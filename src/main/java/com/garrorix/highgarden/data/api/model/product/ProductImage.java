/*
 * Parcelable image entry for product pages, read from JSON or built in code through create or the
 * builder.
 */
package com.garrorix.highgarden.data.api.model.product;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ProductImage implements Parcelable {

    public static ProductImage create(boolean hasVideo, String imageUrl) {
        return builder().specialShow(hasVideo).imageUrl(imageUrl).build();
    }

    public static Builder builder() {
        return new $$AutoValue_ProductImage.Builder();
    }

    public static TypeAdapter<ProductImage> typeAdapter(Gson gson) {
        return new $AutoValue_ProductImage.GsonTypeAdapter(gson);
    }

    /**
     * Gson accepts either key, so {"image_url": "a.jpg"} fills imageUrl just as "img_url" would.
     */
    @SerializedName(value = "img_url", alternate = "image_url")
    public abstract String imageUrl();

    @SerializedName("special_show")
    public abstract boolean specialShow();

    /**
     * May be absent or null in the JSON.
     */
    @SerializedName("image_source")
    @Nullable
    public abstract String imageSource();


    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder specialShow(boolean special);

        public abstract Builder imageUrl(String imageUrl);

        public abstract Builder imageSource(@Nullable String imageSource);

        public abstract ProductImage build();
    }
}
