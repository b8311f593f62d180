/*
 * One entry of the unified service policy: its text, an icon and a link, each mapped from its JSON
 * key by the Gson adapter from typeAdapter.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * 商品下面快递相关信息 [统一服务政策]
 */
public abstract class ExpressPolicy {

  public static TypeAdapter<ExpressPolicy> typeAdapter(Gson gson) {
    return new AutoValue_ExpressPolicy.GsonTypeAdapter(gson);
  }

  @SerializedName(value = "text")
  public abstract String text();

  @SerializedName(value = "icon")
  public abstract String icon();

  @SerializedName(value = "enjoy_url")
  public abstract String enjoyUrl();
}
