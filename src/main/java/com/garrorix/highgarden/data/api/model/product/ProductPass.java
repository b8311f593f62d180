/*
 * Parcelable pass entry read from JSON, with a name, an image, a link, a discount text and a
 * numeric id.
 */
package com.garrorix.highgarden.data.api.model.product;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ProductPass implements Parcelable {

    public static TypeAdapter<ProductPass> typeAdapter(Gson gson) {
        return new $AutoValue_ProductPass.GsonTypeAdapter(gson);
    }

    @SerializedName("name")
    public abstract String name();

    /**
     * The JSON key is "icon", although the accessor is named promoteImg.
     */
    @SerializedName("icon")
    public abstract String promoteImg();

    @SerializedName("enjoy_url")
    public abstract String enjoyUrl();

    @SerializedName("discount_text")
    public abstract String discount();

    /**
     * Stored as a long, so ids beyond the int range parse without loss.
     */
    @SerializedName("pass_id")
    public abstract long passId();
}
