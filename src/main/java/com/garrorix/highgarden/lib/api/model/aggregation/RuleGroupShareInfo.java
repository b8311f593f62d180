/*
 * Holds the four share fields (URL, detail text, image and title) as an immutable AutoValue type
 * with a Gson adapter factory and a builder.
 */
package com.garrorix.highgarden.lib.api.model.aggregation;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class RuleGroupShareInfo {
    public static TypeAdapter<RuleGroupShareInfo> typeAdapter(Gson gson) {
        return new AutoValue_RuleGroupShareInfo.GsonTypeAdapter(gson);
    }

    /**
     * Builder for creating share info in code; each of the four setters returns the builder, so
     * calls chain before build().
     */
    public static Builder builder() {
        return new $AutoValue_RuleGroupShareInfo.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract RuleGroupShareInfo build();

        public abstract Builder sharedUrl(String sharedUrl);

        public abstract Builder sharedDetail(String sharedDetail);

        public abstract Builder sharedImage(String sharedImage);

        public abstract Builder sharedTitle(String sharedTitle);
    }

    /**
     * Key names use the shared_ prefix on the JSON side.
     */
    @SerializedName(value = "shared_url")
    public abstract String sharedUrl();

    @SerializedName(value = "shared_detail")
    public abstract String sharedDetail();

    @SerializedName(value = "shared_image")
    public abstract String sharedImage();

    @SerializedName(value = "shared_title")
    public abstract String sharedTitle();
}
