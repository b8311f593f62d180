/*
 * Holds one immutable recommendation block with a required style name, an int style id under the
 * JSON key id, and required RecommendData. It also supplies a Builder for assembling or modifying
 * an instance. The Builder collects values through chained setters. build() checks that all three
 * were set before creating AutoValue_SelectedRecommendStyledModel with them.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SelectedRecommendStyledModel extends SelectedRecommendStyledModel {

  private final String style;
  private final int styleId;
  private final SelectedRecommendStyledModel.RecommendData data;

  $AutoValue_SelectedRecommendStyledModel(
      String style,
      int styleId,
      SelectedRecommendStyledModel.RecommendData data) {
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

  @SerializedName("style")
  @Override
  public String style() {
    return style;
  }

  @SerializedName("id")
  @Override
  public int styleId() {
    return styleId;
  }

  @SerializedName("data")
  @Override
  public SelectedRecommendStyledModel.RecommendData data() {
    return data;
  }

  @Override
  public String toString() {
    return "SelectedRecommendStyledModel{"
        + "style=" + style + ", "
        + "styleId=" + styleId + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SelectedRecommendStyledModel) {
      SelectedRecommendStyledModel that = (SelectedRecommendStyledModel) o;
      return (this.style.equals(that.style()))
           && (this.styleId == that.styleId())
           && (this.data.equals(that.data()));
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

  static final class Builder implements SelectedRecommendStyledModel.Builder {
    private String style;
    /**
     * styleId is boxed so that null can mark a value that was never set. A primitive would default
     * to 0 and hide an omitted call.
     */
    private Integer styleId;
    private SelectedRecommendStyledModel.RecommendData data;
    Builder() {
    }
    /**
     * Copies all three values from an existing instance, so a caller can change one property and
     * rebuild without setting the rest again.
     */
    Builder(SelectedRecommendStyledModel source) {
      this.style = source.style();
      this.styleId = source.styleId();
      this.data = source.data();
    }
    @Override
    public SelectedRecommendStyledModel.Builder style(String style) {
      // The setters accept null without complaint; a null passed here surfaces only when build()
      // runs.
      this.style = style;
      return this;
    }
    @Override
    public SelectedRecommendStyledModel.Builder styleId(int styleId) {
      this.styleId = styleId;
      return this;
    }
    @Override
    public SelectedRecommendStyledModel.Builder data(SelectedRecommendStyledModel.RecommendData data) {
      this.data = data;
      return this;
    }
    @Override
    public SelectedRecommendStyledModel build() {
      // Each unset property appends its name with a leading space. Leaving style and data unset
      // gives "Missing required properties: style data".
      String missing = "";
      if (style == null) {
        missing += " style";
      }
      if (styleId == null) {
        missing += " styleId";
      }
      if (data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // styleId is unboxed to int here, and the checks above ensure it is non-null, so the
      // unboxing cannot fail.
      return new AutoValue_SelectedRecommendStyledModel(
          this.style,
          this.styleId,
          this.data);
    }
  }

}
