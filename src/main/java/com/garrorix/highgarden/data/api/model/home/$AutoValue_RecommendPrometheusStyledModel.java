/*
 * Holds a style name, an integer style id and a RecommendPromethusData payload as an immutable
 * value. A nested Builder collects the same three properties one at a time through chained
 * setters, optionally seeded from an existing instance. Its build() checks every required property
 * and only then constructs AutoValue_RecommendPrometheusStyledModel with them. Equality, hashing
 * and the JSON keys "style", "id" and "data" follow the same scheme as
 * OperationEntranceStyledModel.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RecommendPrometheusStyledModel extends RecommendPrometheusStyledModel {
  private final String style;
  private final int styleId;
  /**
   * Required: the constructor throws NullPointerException if this is null, so equals and hashCode
   * call into it without a guard.
   */
  private final RecommendPrometheusStyledModel.RecommendPromethusData data;

  $AutoValue_RecommendPrometheusStyledModel(
      final String style,
      final int styleId,
      final RecommendPrometheusStyledModel.RecommendPromethusData data) {
    if (style == null) {
      throw new NullPointerException("Null style");
    }
    this.style = style;
    this.styleId = styleId;
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  @SerializedName("style")
  public String style() {
    return style;
  }

  @Override
  @SerializedName("id")
  public int styleId() {
    return styleId;
  }

  @Override
  @SerializedName("data")
  public RecommendPrometheusStyledModel.RecommendPromethusData data() {
    return data;
  }

  @Override
  public String toString() {
    return "RecommendPrometheusStyledModel{style=" + style + ", styleId=" + styleId + ", data=" + data + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RecommendPrometheusStyledModel) {
      RecommendPrometheusStyledModel that = (RecommendPrometheusStyledModel) o;
      return this.style.equals(that.style())
          && this.styleId == that.styleId()
          && this.data.equals(that.data());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.style.hashCode();
    h *= 1000003;
    h ^= this.styleId;
    h *= 1000003;
    h ^= this.data.hashCode();
    return h;
  }

  static final class Builder implements RecommendPrometheusStyledModel.Builder {
    private String style;
    /**
     * This is boxed so that an unset id stays null and build() can tell it apart from an id
     * explicitly set to 0.
     */
    private Integer styleId;
    private RecommendPrometheusStyledModel.RecommendPromethusData data;

    Builder() {
    }

    /**
     * Seeds every property from an existing model, so a caller can change one field and build a
     * modified copy. The payload reference returned by source.data() is stored as is.
     */
    Builder(final RecommendPrometheusStyledModel source) {
      this.style = source.style();
      this.styleId = source.styleId();
      this.data = source.data();
    }

    @Override
    public RecommendPrometheusStyledModel.Builder style(final String style) {
      this.style = style;
      return this;
    }

    @Override
    public RecommendPrometheusStyledModel.Builder styleId(final int styleId) {
      this.styleId = styleId;
      return this;
    }

    @Override
    public RecommendPrometheusStyledModel.Builder data(
        final RecommendPrometheusStyledModel.RecommendPromethusData data) {
      this.data = data;
      return this;
    }

    @Override
    public RecommendPrometheusStyledModel build() {
      // Names of unset required properties accumulate, each with a leading space. A builder
      // missing style and data throws "Missing required properties: style data", which reports
      // every gap at once instead of the constructor's first-null NullPointerException.
      String missing = "";
      if (this.style == null) {
        missing += " style";
      }
      if (this.styleId == null) {
        missing += " styleId";
      }
      if (this.data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RecommendPrometheusStyledModel(this.style, this.styleId, this.data);
    }
  }
}
