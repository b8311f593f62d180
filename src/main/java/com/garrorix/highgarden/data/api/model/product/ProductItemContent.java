/*
 * One JSON row with an icon, a text and a labelled link. Promotion modules list these rows, and
 * Restaurant reuses the same shape for its pass entries.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ProductItemContent {

    public static TypeAdapter<ProductItemContent> typeAdapter(Gson gson) {
        return new AutoValue_ProductItemContent.GsonTypeAdapter(gson);
    }

    @SerializedName("enjoy_url")
    public abstract String enjoyUrl();

    /**
     * Text that goes with the enjoy_url link.
     */
    @SerializedName("enjoy_url_text")
    public abstract String enjoyUrlText();

    @SerializedName("icon")
    public abstract String icon();

    @SerializedName("text")
    public abstract String text();
}
