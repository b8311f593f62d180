/*
 * Holds one product tab's strings as an immutable value. The constructor rejects a null enjoyUrl,
 * title or price, each accessor carries the JSON key it is annotated with, and equals, hashCode
 * and toString cover all ten fields. The nested Builder collects the same fields in any order,
 * either from scratch or copied from an existing tab. Its build() checks the three required fields
 * and reports every missing one before passing the values to the concrete subclass's constructor.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_GroupSingleProductStyledModel_GroupSingleProductTab extends GroupSingleProductStyledModel.GroupSingleProductTab {

  /**
   * Only enjoyUrl, title and price must be non-null; the other seven may be null, and every
   * comparison below treats them in a null-aware way.
   */
  private final String enjoyUrl;
  private final String urlType;
  private final String imageUrl;
  private final String traceMeta;
  private final String title;
  private final String price;
  private final String tag;
  private final String originPrice;
  private final String desc;
  private final String entityName;

  $AutoValue_GroupSingleProductStyledModel_GroupSingleProductTab(
      String enjoyUrl,
      String urlType,
      String imageUrl,
      String traceMeta,
      String title,
      String price,
      String tag,
      String originPrice,
      String desc,
      String entityName) {
    // Checks run in parameter order, so when several required values are null the exception names
    // the first, e.g. "Null enjoyUrl" even if title is also null.
    if (enjoyUrl == null) {
      throw new NullPointerException("Null enjoyUrl");
    }
    this.enjoyUrl = enjoyUrl;
    this.urlType = urlType;
    this.imageUrl = imageUrl;
    this.traceMeta = traceMeta;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (price == null) {
      throw new NullPointerException("Null price");
    }
    this.price = price;
    this.tag = tag;
    this.originPrice = originPrice;
    this.desc = desc;
    this.entityName = entityName;
  }

  @SerializedName(value = "enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @SerializedName(value = "url_type")
  @Override
  public String urlType() {
    return urlType;
  }

  /**
   * The JSON key here is "url", not a name derived from the accessor; originPrice below likewise
   * maps to "original_price", so renaming an accessor does not change the key it reads.
   */
  @SerializedName(value = "url")
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @SerializedName(value = "trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @SerializedName(value = "title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName(value = "price")
  @Override
  public String price() {
    return price;
  }

  @SerializedName(value = "tag")
  @Override
  public String tag() {
    return tag;
  }

  @SerializedName(value = "original_price")
  @Override
  public String originPrice() {
    return originPrice;
  }

  @SerializedName(value = "desc")
  @Override
  public String desc() {
    return desc;
  }

  @SerializedName(value = "entity_name")
  @Override
  public String entityName() {
    return entityName;
  }

  @Override
  public String toString() {
    return "GroupSingleProductTab{"
        + "enjoyUrl=" + enjoyUrl + ", "
        + "urlType=" + urlType + ", "
        + "imageUrl=" + imageUrl + ", "
        + "traceMeta=" + traceMeta + ", "
        + "title=" + title + ", "
        + "price=" + price + ", "
        + "tag=" + tag + ", "
        + "originPrice=" + originPrice + ", "
        + "desc=" + desc + ", "
        + "entityName=" + entityName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any instance of the parent type, not only this class, and reads the other side
    // through its accessors, so two different implementations with equal fields compare equal.
    if (o instanceof GroupSingleProductStyledModel.GroupSingleProductTab) {
      GroupSingleProductStyledModel.GroupSingleProductTab that = (GroupSingleProductStyledModel.GroupSingleProductTab) o;
      // Required fields use plain equals because the constructor guarantees they are non-null;
      // optional ones use the ternary, where two nulls count as equal and one null against a value
      // does not.
      return (this.enjoyUrl.equals(that.enjoyUrl()))
           && (this.urlType == null ? that.urlType() == null : this.urlType.equals(that.urlType()))
           && (this.imageUrl == null ? that.imageUrl() == null : this.imageUrl.equals(that.imageUrl()))
           && (this.traceMeta == null ? that.traceMeta() == null : this.traceMeta.equals(that.traceMeta()))
           && (this.title.equals(that.title()))
           && (this.price.equals(that.price()))
           && (this.tag == null ? that.tag() == null : this.tag.equals(that.tag()))
           && (this.originPrice == null ? that.originPrice() == null : this.originPrice.equals(that.originPrice()))
           && (this.desc == null ? that.desc() == null : this.desc.equals(that.desc()))
           && (this.entityName == null ? that.entityName() == null : this.entityName.equals(that.entityName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // the field's hash, using 0 for a null optional field; int overflow simply wraps. For example,
    // the first step gives h = 1000003, which is then XORed with enjoyUrl's hash. The fields
    // hashed are exactly those compared in equals, so equal tabs get equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.enjoyUrl.hashCode();
    h *= 1000003;
    h ^= (urlType == null) ? 0 : this.urlType.hashCode();
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h *= 1000003;
    h ^= (traceMeta == null) ? 0 : this.traceMeta.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.price.hashCode();
    h *= 1000003;
    h ^= (tag == null) ? 0 : this.tag.hashCode();
    h *= 1000003;
    h ^= (originPrice == null) ? 0 : this.originPrice.hashCode();
    h *= 1000003;
    h ^= (desc == null) ? 0 : this.desc.hashCode();
    h *= 1000003;
    h ^= (entityName == null) ? 0 : this.entityName.hashCode();
    return h;
  }

  /**
   * Mutable holder with no checks in its setters: each setter accepts null and overwrites the
   * value, and nothing is validated until build().
   */
  static final class Builder extends GroupSingleProductStyledModel.GroupSingleProductTab.Builder {
    private String enjoyUrl;
    private String urlType;
    private String imageUrl;
    private String traceMeta;
    private String title;
    private String price;
    private String tag;
    private String originPrice;
    private String desc;
    private String entityName;
    Builder() {
    }
    /**
     * Copies every field from source, so an existing tab can be rebuilt with a few values changed;
     * a null source throws on the first accessor call.
     */
    Builder(GroupSingleProductStyledModel.GroupSingleProductTab source) {
      this.enjoyUrl = source.enjoyUrl();
      this.urlType = source.urlType();
      this.imageUrl = source.imageUrl();
      this.traceMeta = source.traceMeta();
      this.title = source.title();
      this.price = source.price();
      this.tag = source.tag();
      this.originPrice = source.originPrice();
      this.desc = source.desc();
      this.entityName = source.entityName();
    }
    @Override
    public GroupSingleProductStyledModel.GroupSingleProductTab.Builder enjoyUrl(String enjoyUrl) {
      this.enjoyUrl = enjoyUrl;
      return this;
    }
    @Override
    public GroupSingleProductStyledModel.GroupSingleProductTab.Builder urlType(String urlType) {
      this.urlType = urlType;
      return this;
    }
    @Override
    public GroupSingleProductStyledModel.GroupSingleProductTab.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public GroupSingleProductStyledModel.GroupSingleProductTab.Builder traceMeta(String traceMeta) {
      this.traceMeta = traceMeta;
      return this;
    }
    @Override
    public GroupSingleProductStyledModel.GroupSingleProductTab.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public GroupSingleProductStyledModel.GroupSingleProductTab.Builder price(String price) {
      this.price = price;
      return this;
    }
    @Override
    public GroupSingleProductStyledModel.GroupSingleProductTab.Builder tag(String tag) {
      this.tag = tag;
      return this;
    }
    @Override
    public GroupSingleProductStyledModel.GroupSingleProductTab.Builder originPrice(String originPrice) {
      this.originPrice = originPrice;
      return this;
    }
    @Override
    public GroupSingleProductStyledModel.GroupSingleProductTab.Builder desc(String desc) {
      this.desc = desc;
      return this;
    }
    @Override
    public GroupSingleProductStyledModel.GroupSingleProductTab.Builder entityName(String entityName) {
      this.entityName = entityName;
      return this;
    }
    @Override
    public GroupSingleProductStyledModel.GroupSingleProductTab build() {
      // Each missing required name is appended with a leading space. For example, with enjoyUrl
      // and price unset the message becomes "Missing required properties: enjoyUrl price".
      // Optional fields are never reported.
      String missing = "";
      if (enjoyUrl == null) {
        missing += " enjoyUrl";
      }
      if (title == null) {
        missing += " title";
      }
      if (price == null) {
        missing += " price";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only when all three required fields are non-null, so the constructor's own null
      // checks cannot fire from this path.
      return new AutoValue_GroupSingleProductStyledModel_GroupSingleProductTab(
          this.enjoyUrl,
          this.urlType,
          this.imageUrl,
          this.traceMeta,
          this.title,
          this.price,
          this.tag,
          this.originPrice,
          this.desc,
          this.entityName);
    }
  }

}
