/*
 * Pair of share strings read from JSON, a sub title and a main text, with a Gson adapter and no
 * other logic.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ProductShareInfo {

    public static TypeAdapter<ProductShareInfo> typeAdapter(Gson gson) {
        return new AutoValue_ProductShareInfo.GsonTypeAdapter(gson);
    }

    @SerializedName("sub_title")
    public abstract String subTitle();

    @SerializedName("text")
    public abstract String text();
}
