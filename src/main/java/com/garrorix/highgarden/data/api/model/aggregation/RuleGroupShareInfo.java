/*
 * Holds the four strings used when a rule group or tab is shared: title, detail text, image and
 * URL, keyed by the shared_* JSON names. Values come either from the Gson adapter or from
 * builder(). Each builder setter returns the builder for chaining, and build() finishes the value.
 */
package com.garrorix.highgarden.data.api.model.aggregation;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class RuleGroupShareInfo {

  public static RuleGroupShareInfo.Builder builder() {
    return new $AutoValue_RuleGroupShareInfo.Builder();
  }

  public static TypeAdapter<RuleGroupShareInfo> typeAdapter(Gson gson) {
    return new AutoValue_RuleGroupShareInfo.GsonTypeAdapter(gson);
  }

  @SerializedName("shared_title")
  public abstract String sharedTitle();

  @SerializedName("shared_detail")
  public abstract String sharedDetail();

  @SerializedName("shared_image")
  public abstract String sharedImage();

  @SerializedName("shared_url")
  public abstract String sharedUrl();

  public abstract static class Builder {
    public abstract Builder sharedTitle(String sharedTitle);

    public abstract Builder sharedDetail(String sharedDetail);

    public abstract Builder sharedImage(String sharedImage);

    public abstract Builder sharedUrl(String sharedUrl);

    public abstract RuleGroupShareInfo build();
  }
}
