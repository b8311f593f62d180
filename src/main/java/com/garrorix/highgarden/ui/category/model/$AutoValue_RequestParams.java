/*
 * Holds the five request values as an immutable base under RequestParams. The constructor stores
 * them as given, the accessors return them, and equals, hashCode and toString are based on all
 * five values. The nested builder collects values through chained setters. Its build() checks that
 * cityId, categoryId and sortId were set before passing everything to the AutoValue_RequestParams
 * constructor, while title and from may stay null.
 */
package com.garrorix.highgarden.ui.category.model;

abstract class $AutoValue_RequestParams extends RequestParams {

  private final int cityId;
  private final long categoryId;
  private final long sortId;
  private final String title;
  private final String from;

  /**
   * There are no null checks: title and from may be null, and the three numbers are primitives, so
   * they always have a value.
   */
  $AutoValue_RequestParams(
      int cityId,
      long categoryId,
      long sortId,
      String title,
      String from) {
    this.cityId = cityId;
    this.categoryId = categoryId;
    this.sortId = sortId;
    this.title = title;
    this.from = from;
  }

  @com.google.gson.annotations.SerializedName("city_id")
  @Override
  public int cityId() {
    return cityId;
  }

  @com.google.gson.annotations.SerializedName("category_id")
  @Override
  public long categoryId() {
    return categoryId;
  }

  @com.google.gson.annotations.SerializedName("sort")
  @Override
  public long sortId() {
    return sortId;
  }

  @com.google.gson.annotations.SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @com.google.gson.annotations.SerializedName("from")
  @Override
  public String from() {
    return from;
  }

  @Override
  public String toString() {
    return "RequestParams{"
        + "cityId=" + cityId
        + ", categoryId=" + categoryId
        + ", sortId=" + sortId
        + ", title=" + title
        + ", from=" + from
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RequestParams is compared through its accessors, not only instances of this class, so
    // implementations holding the same five values count as equal.
    if (o instanceof RequestParams) {
      RequestParams that = (RequestParams) o;
      // title and from use a null-safe comparison in which two nulls count as equal.
      return (this.cityId == that.cityId())
          && (this.categoryId == that.categoryId())
          && (this.sortId == that.sortId())
          && (this.title == null ? that.title() == null : this.title.equals(that.title()))
          && (this.from == null ? that.from() == null : this.from.equals(that.from()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies, then XORs in every field, in the same order and over the same fields that equals
    // compares, and a null string contributes 0. Each long is folded by XOR-ing its high 32 bits
    // into its low bits, and the compound assignment keeps only the low 32 bits. For example,
    // categoryId = 1L << 32 gives 1 ^ (1L << 32), whose low 32 bits are 1.
    int h = 1;
    h *= 1000003;
    h ^= this.cityId;
    h *= 1000003;
    h ^= (this.categoryId >>> 32) ^ this.categoryId;
    h *= 1000003;
    h ^= (this.sortId >>> 32) ^ this.sortId;
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (from == null) ? 0 : this.from.hashCode();
    return h;
  }

  static final class AutoValueRequestParamsBuilder extends RequestParamsBuilder {
    /**
     * These are boxed so that null means "never set", which build() relies on to detect missing
     * required values.
     */
    private Integer cityId;
    private Long categoryId;
    private Long sortId;
    private String title;
    private String from;
    @Override
    public RequestParamsBuilder setCityId(int cityId) {
      this.cityId = cityId;
      return this;
    }
    @Override
    public RequestParamsBuilder setCategoryId(long categoryId) {
      this.categoryId = categoryId;
      return this;
    }
    @Override
    public RequestParamsBuilder setSortId(long sortId) {
      this.sortId = sortId;
      return this;
    }
    @Override
    public RequestParamsBuilder setTitle(String title) {
      this.title = title;
      return this;
    }
    @Override
    public RequestParamsBuilder setFrom(String from) {
      this.from = from;
      return this;
    }
    @Override
    public RequestParams build() {
      // Gathers the name of every unset required value so one exception reports them all. For
      // example, calling only setCityId gives "Missing required properties: categoryId sortId".
      String missing = "";
      if (cityId == null) {
        missing += " cityId";
      }
      if (categoryId == null) {
        missing += " categoryId";
      }
      if (sortId == null) {
        missing += " sortId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The checks above ensure the three boxed values are non-null, so unboxing them here cannot
      // throw.
      return new AutoValue_RequestParams(
          this.cityId,
          this.categoryId,
          this.sortId,
          this.title,
          this.from);
    }
  }

}
