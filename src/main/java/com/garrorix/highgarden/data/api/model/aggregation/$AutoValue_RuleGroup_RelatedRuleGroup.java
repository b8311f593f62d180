/*
 * Immutable value type for a related rule group, holding an id and four strings. The accessors
 * carry their JSON keys, and equals, hashCode and toString cover all five properties. The nested
 * Builder gathers values, requires only id, and hands them to the concrete subclass
 * AutoValue_RuleGroup_RelatedRuleGroup.
 */
package com.garrorix.highgarden.data.api.model.aggregation;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RuleGroup_RelatedRuleGroup extends RuleGroup.RelatedRuleGroup {

  private final long id;
  private final String enjoyUrl;
  private final String imageUrl;
  private final String title;
  private final String description;

  /**
   * The constructor order (id, enjoyUrl, imageUrl, title, description) differs from the accessor
   * order, and build() passes arguments in this order. The four Strings share a type, so a
   * reordering would compile and silently swap text.
   */
  $AutoValue_RuleGroup_RelatedRuleGroup(
      long id,
      String enjoyUrl,
      String imageUrl,
      String title,
      String description) {
    this.id = id;
    this.enjoyUrl = enjoyUrl;
    this.imageUrl = imageUrl;
    this.title = title;
    this.description = description;
  }

  @SerializedName(value = "id")
  @Override
  public long id() {
    return id;
  }

  @SerializedName(value = "title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName(value = "image_url")
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @SerializedName(value = "description")
  @Override
  public String description() {
    return description;
  }

  @SerializedName(value = "enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @Override
  public String toString() {
    return "RelatedRuleGroup{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "imageUrl=" + imageUrl + ", "
        + "description=" + description + ", "
        + "enjoyUrl=" + enjoyUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RuleGroup.RelatedRuleGroup with the same id and null-safe equal strings is equal,
    // whichever class implements it.
    if (o instanceof RuleGroup.RelatedRuleGroup) {
      RuleGroup.RelatedRuleGroup that = (RuleGroup.RelatedRuleGroup) o;
      return (this.id == that.id())
          && (this.title == null ? that.title() == null : this.title.equals(that.title()))
          && (this.imageUrl == null ? that.imageUrl() == null : this.imageUrl.equals(that.imageUrl()))
          && (this.description == null ? that.description() == null : this.description.equals(that.description()))
          && (this.enjoyUrl == null ? that.enjoyUrl() == null : this.enjoyUrl.equals(that.enjoyUrl()));
    }
    return false;
  }

  /**
   * Seeds h with 1, then for each property in equals order multiplies by 1000003 and XORs in its
   * hash. With id 7 and every string null, the first step gives 1000003 ^ 7 = 1000004, which is
   * then multiplied by 1000003 four more times in int arithmetic that wraps on overflow.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (id >>> 32) ^ id;
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : description.hashCode();
    h *= 1000003;
    h ^= (enjoyUrl == null) ? 0 : enjoyUrl.hashCode();
    return h;
  }

  /**
   * Only id is boxed, so it is the only property whose absence build() can detect; the string
   * setters accept null and keep it as given.
   */
  static final class Builder implements RuleGroup.RelatedRuleGroup.Builder {
    private Long id;
    private String title;
    private String imageUrl;
    private String description;
    private String enjoyUrl;

    Builder() {
    }

    @Override
    public RuleGroup.RelatedRuleGroup.Builder id(long id) {
      this.id = id;
      return this;
    }

    @Override
    public RuleGroup.RelatedRuleGroup.Builder title(String title) {
      this.title = title;
      return this;
    }

    @Override
    public RuleGroup.RelatedRuleGroup.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }

    @Override
    public RuleGroup.RelatedRuleGroup.Builder description(String description) {
      this.description = description;
      return this;
    }

    @Override
    public RuleGroup.RelatedRuleGroup.Builder enjoyUrl(String enjoyUrl) {
      this.enjoyUrl = enjoyUrl;
      return this;
    }

    @Override
    public RuleGroup.RelatedRuleGroup build() {
      // If id was never set, this throws IllegalStateException with "Missing required properties:
      // id"; nothing else is checked.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RuleGroup_RelatedRuleGroup(
          this.id,
          this.enjoyUrl,
          this.imageUrl,
          this.title,
          this.description);
    }
  }
}
