/*
 * Holds a compact restaurant entry: a numeric id, link, image, title, tag and product lists,
 * category, area, distance, badge number, a RestaurantType source, and two extra strings. The
 * constructor requires enjoyUrl, img and title to be non-null and stores everything else
 * unchecked, so tags, products, source and the remaining strings may be null. equals and hashCode
 * give value semantics across any SmallRestaurant, comparing primitives directly and reference
 * fields in a null-safe way. No builder is declared for this type, so instances come only from the
 * constructor.
 */
package com.garrorix.highgarden.data.api.model.restaurant;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_SmallRestaurant extends SmallRestaurant {

  /**
   * id, distance and badge are primitives, so they always hold a number and need no null handling
   * anywhere below.
   */
  private final long id;
  private final String enjoyUrl;
  private final String img;
  private final String title;
  private final List<String> tags;
  private final String category;
  private final String area;
  private final int distance;
  private final List<String> products;
  private final int badge;
  private final RestaurantType source;
  private final String traceMeta;
  private final String feedbackText;

  $AutoValue_SmallRestaurant(
      long id,
      String enjoyUrl,
      String img,
      String title,
      List<String> tags,
      String category,
      String area,
      int distance,
      List<String> products,
      int badge,
      RestaurantType source,
      String traceMeta,
      String feedbackText) {
    this.id = id;
    // Checks run in order enjoyUrl, img, title, and the first null one throws a
    // NullPointerException that names it; nothing else is validated.
    if (enjoyUrl == null) {
      throw new NullPointerException("Null enjoyUrl");
    }
    this.enjoyUrl = enjoyUrl;
    if (img == null) {
      throw new NullPointerException("Null img");
    }
    this.img = img;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.tags = tags;
    this.category = category;
    this.area = area;
    this.distance = distance;
    this.products = products;
    this.badge = badge;
    this.source = source;
    this.traceMeta = traceMeta;
    this.feedbackText = feedbackText;
  }

  @SerializedName("id")
  @Override
  public long id() {
    return id;
  }

  @SerializedName("enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @SerializedName("img")
  @Override
  public String img() {
    return img;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName("tags")
  @Override
  public List<String> tags() {
    return tags;
  }

  @SerializedName("category")
  @Override
  public String category() {
    return category;
  }

  @SerializedName("area")
  @Override
  public String area() {
    return area;
  }

  @SerializedName("distance")
  @Override
  public int distance() {
    return distance;
  }

  @SerializedName("products")
  @Override
  public List<String> products() {
    return products;
  }

  @SerializedName("badge")
  @Override
  public int badge() {
    return badge;
  }

  @SerializedName("source")
  @Override
  public RestaurantType source() {
    return source;
  }

  @SerializedName("trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @SerializedName("feedback_text")
  @Override
  public String feedbackText() {
    return feedbackText;
  }

  @Override
  public String toString() {
    return "SmallRestaurant{"
        + "id=" + id + ", "
        + "enjoyUrl=" + enjoyUrl + ", "
        + "img=" + img + ", "
        + "title=" + title + ", "
        + "tags=" + tags + ", "
        + "category=" + category + ", "
        + "area=" + area + ", "
        + "distance=" + distance + ", "
        + "products=" + products + ", "
        + "badge=" + badge + ", "
        + "source=" + source + ", "
        + "traceMeta=" + traceMeta + ", "
        + "feedbackText=" + feedbackText
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SmallRestaurant implementation can be equal to this one, because the comparison goes
    // through its accessors.
    if (o instanceof SmallRestaurant) {
      SmallRestaurant that = (SmallRestaurant) o;
      // Primitives are compared with ==, the three required strings with a direct equals, and
      // every nullable field with a null-safe test.
      return (this.id == that.id())
           && (this.enjoyUrl.equals(that.enjoyUrl()))
           && (this.img.equals(that.img()))
           && (this.title.equals(that.title()))
           && ((this.tags == null) ? (that.tags() == null) : this.tags.equals(that.tags()))
           && ((this.category == null) ? (that.category() == null) : this.category.equals(that.category()))
           && ((this.area == null) ? (that.area() == null) : this.area.equals(that.area()))
           && (this.distance == that.distance())
           && ((this.products == null) ? (that.products() == null) : this.products.equals(that.products()))
           && (this.badge == that.badge())
           && ((this.source == null) ? (that.source() == null) : this.source.equals(that.source()))
           && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()))
           && ((this.feedbackText == null) ? (that.feedbackText() == null) : this.feedbackText.equals(that.feedbackText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The long id is folded to 32 bits by XORing its high half into its low half. For example, id
    // 5 gives 5, while id 0x100000001 gives 0x100000000, which casts to int 0, the same as id 0.
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= this.enjoyUrl.hashCode();
    h *= 1000003;
    h ^= this.img.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= (tags == null) ? 0 : this.tags.hashCode();
    h *= 1000003;
    h ^= (category == null) ? 0 : this.category.hashCode();
    h *= 1000003;
    h ^= (area == null) ? 0 : this.area.hashCode();
    h *= 1000003;
    // int fields are mixed in as their own values, which is the same as Integer.hashCode.
    h ^= this.distance;
    h *= 1000003;
    h ^= (products == null) ? 0 : this.products.hashCode();
    h *= 1000003;
    h ^= this.badge;
    h *= 1000003;
    // source contributes its own hashCode, and a null source contributes 0, matching the null-safe
    // equality test above.
    h ^= (source == null) ? 0 : this.source.hashCode();
    h *= 1000003;
    h ^= (traceMeta == null) ? 0 : this.traceMeta.hashCode();
    h *= 1000003;
    h ^= (feedbackText == null) ? 0 : this.feedbackText.hashCode();
    return h;
  }

}
