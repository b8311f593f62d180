/*
 * One shop tip read from JSON: an optional sub title and a required text, with a Gson adapter.
 */
package com.garrorix.highgarden.data.api.model.product;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ShopTip {

    public static TypeAdapter<ShopTip> typeAdapter(Gson gson) {
        return new AutoValue_ShopTip.GsonTypeAdapter(gson);
    }

    @SerializedName("sub_title")
    @Nullable
    public abstract String subTitle();

    @SerializedName("text")
    public abstract String text();
}
