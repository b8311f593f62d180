/*
 * Immutable product value built by AutoValue from its abstract accessors, holding a share link,
 * image, display name, spec text and a list of identifying codes. Gson reads and writes it through
 * the generated adapter that typeAdapter returns, using the snake_case key on each accessor, while
 * code creates instances through builder(); the generated subclass also supplies the Parcelable
 * members.
 */
package com.garrorix.highgarden.data.api.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class Product implements Parcelable {

    @Nullable
    @SerializedName(value = "product_share_url")
    public abstract String productShareUrl();

    @Nullable
    @SerializedName(value = "product_image")
    public abstract String productImage();

    @Nullable
    @SerializedName(value = "show_entity_name")
    public abstract String showEntityName();

    @Nullable
    @SerializedName(value = "spec")
    public abstract String spec();

    @Nullable
    @SerializedName(value = "identifying_code_list")
    public abstract List<String> identifyingCodeList();

    public static TypeAdapter<Product> typeAdapter(Gson gson) {
        return new AutoValue_Product.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_Product.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder productShareUrl(@Nullable String productShareUrl);

        public abstract Builder productImage(@Nullable String productImage);

        public abstract Builder showEntityName(@Nullable String show_entity_name);

        public abstract Builder spec(@Nullable String spec);

        public abstract Builder identifyingCodeList(@Nullable List<String> identifyingCodeList);

        public abstract Product build();
    }

}
