/*
 * Holds a product's share details: title, description, image and link, each read from its own JSON
 * key. typeAdapter gives Gson the AutoValue_ShareInfo adapter, and BasicProduct reads this object
 * from "share_info".
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ShareInfo {

    @SerializedName(value = "title")
    public abstract String title();

    @SerializedName(value = "desc")
    public abstract String desc();

    @SerializedName(value = "img")
    public abstract String img();

    @SerializedName(value = "enjoy_url")
    public abstract String enjoyUrl();

    public static TypeAdapter<ShareInfo> typeAdapter(Gson gson) {
        return new AutoValue_ShareInfo.GsonTypeAdapter(gson);
    }
}
