/*
 * Share card data for a product, read from the "share_info" object of the basic product: title,
 * description, link and image URL, all plain strings.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.auto.value.AutoValue;
import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ShareInfo {

  @SerializedName("title")
  public abstract String title();

  @SerializedName("desc")
  public abstract String desc();

  @SerializedName("enjoy_url")
  public abstract String enjoyUrl();

  @SerializedName("img")
  public abstract String img();

  public static TypeAdapter<ShareInfo> typeAdapter(Gson gson) {
    return new AutoValue_ShareInfo.GsonTypeAdapter(gson);
  }
}
