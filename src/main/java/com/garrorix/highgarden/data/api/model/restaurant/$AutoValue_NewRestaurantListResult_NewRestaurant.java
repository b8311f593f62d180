/*
 * Holds one restaurant entry of the new-restaurant list, including its image and link, name,
 * labels, coordinates, promotion text and extra strings. imageUrl, enjoyUrl and restaurantName
 * must be non-null, and lat and lng must be set through the Builder; every other field may be
 * null. The constructor enforces the three strings and the Builder enforces the coordinates,
 * because primitive doubles cannot be checked for absence. equals and hashCode compare all
 * thirteen fields by value against any NewRestaurantListResult.NewRestaurant, and toBuilder lets a
 * caller copy an entry, change some fields and build a new one.
 */
package com.garrorix.highgarden.data.api.model.restaurant;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_NewRestaurantListResult_NewRestaurant extends NewRestaurantListResult.NewRestaurant {

  /**
   * Boxed Integer, so distance may be null; equals and hashCode handle that case explicitly.
   */
  private final Integer distance;
  private final String imageUrl;
  private final String enjoyUrl;
  private final String restaurantName;
  private final String restaurantTag;
  private final String category;
  private final String average;
  /**
   * lat and lng are primitive doubles and so always hold a number once the object exists.
   */
  private final double lat;
  private final double lng;
  private final String restaurantPromotion;
  private final List<String> lightSpots;
  private final String area;
  private final String traceMeta;

  $AutoValue_NewRestaurantListResult_NewRestaurant(
      Integer distance,
      String imageUrl,
      String enjoyUrl,
      String restaurantName,
      String restaurantTag,
      String category,
      String average,
      double lat,
      double lng,
      String restaurantPromotion,
      List<String> lightSpots,
      String area,
      String traceMeta) {
    this.distance = distance;
    // The required strings are checked in order imageUrl, enjoyUrl, restaurantName, and the first
    // null one throws a NullPointerException that names it. The remaining reference fields are
    // stored without checks.
    if (imageUrl == null) {
      throw new NullPointerException("Null imageUrl");
    }
    this.imageUrl = imageUrl;
    if (enjoyUrl == null) {
      throw new NullPointerException("Null enjoyUrl");
    }
    this.enjoyUrl = enjoyUrl;
    if (restaurantName == null) {
      throw new NullPointerException("Null restaurantName");
    }
    this.restaurantName = restaurantName;
    this.restaurantTag = restaurantTag;
    this.category = category;
    this.average = average;
    // Primitive coordinates need no null check here; the Builder is where a missing coordinate
    // gets caught.
    this.lat = lat;
    this.lng = lng;
    this.restaurantPromotion = restaurantPromotion;
    this.lightSpots = lightSpots;
    this.area = area;
    this.traceMeta = traceMeta;
  }

  @Override
  public Integer distance() {
    return distance;
  }

  @SerializedName("img")
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @SerializedName("enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @SerializedName("title")
  @Override
  public String restaurantName() {
    return restaurantName;
  }

  @SerializedName("enjoy_url_text")
  @Override
  public String restaurantTag() {
    return restaurantTag;
  }

  @SerializedName("category")
  @Override
  public String category() {
    return category;
  }

  @SerializedName("average_spend")
  @Override
  public String average() {
    return average;
  }

  @SerializedName("latitude")
  @Override
  public double lat() {
    return lat;
  }

  @SerializedName("longitude")
  @Override
  public double lng() {
    return lng;
  }

  @SerializedName("discount_description")
  @Override
  public String restaurantPromotion() {
    return restaurantPromotion;
  }

  @SerializedName("light_spots")
  @Override
  public List<String> lightSpots() {
    return lightSpots;
  }

  @SerializedName("area")
  @Override
  public String area() {
    return area;
  }

  @SerializedName("trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @Override
  public String toString() {
    return "NewRestaurant{"
        + "distance=" + distance + ", "
        + "imageUrl=" + imageUrl + ", "
        + "enjoyUrl=" + enjoyUrl + ", "
        + "restaurantName=" + restaurantName + ", "
        + "restaurantTag=" + restaurantTag + ", "
        + "category=" + category + ", "
        + "average=" + average + ", "
        + "lat=" + lat + ", "
        + "lng=" + lng + ", "
        + "restaurantPromotion=" + restaurantPromotion + ", "
        + "lightSpots=" + lightSpots + ", "
        + "area=" + area + ", "
        + "traceMeta=" + traceMeta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any implementation of the entry type and compares through its accessors rather than
    // its fields.
    if (o instanceof NewRestaurantListResult.NewRestaurant) {
      NewRestaurantListResult.NewRestaurant that = (NewRestaurantListResult.NewRestaurant) o;
      return ((this.distance == null) ? (that.distance() == null) : this.distance.equals(that.distance()))
           && (this.imageUrl.equals(that.imageUrl()))
           && (this.enjoyUrl.equals(that.enjoyUrl()))
           && (this.restaurantName.equals(that.restaurantName()))
           && ((this.restaurantTag == null) ? (that.restaurantTag() == null) : this.restaurantTag.equals(that.restaurantTag()))
           && ((this.category == null) ? (that.category() == null) : this.category.equals(that.category()))
           && ((this.average == null) ? (that.average() == null) : this.average.equals(that.average()))
           && (Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat()))
           && (Double.doubleToLongBits(this.lng) == Double.doubleToLongBits(that.lng()))
           && ((this.restaurantPromotion == null) ? (that.restaurantPromotion() == null) : this.restaurantPromotion.equals(that.restaurantPromotion()))
           && ((this.lightSpots == null) ? (that.lightSpots() == null) : this.lightSpots.equals(that.lightSpots()))
           && ((this.area == null) ? (that.area() == null) : this.area.equals(that.area()))
           && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The same multiply-by-1000003-then-XOR chain is used as in the list result, with null fields
    // contributing 0 and the order of fields mattering.
    int h = 1;
    h *= 1000003;
    h ^= (distance == null) ? 0 : this.distance.hashCode();
    h *= 1000003;
    h ^= this.imageUrl.hashCode();
    h *= 1000003;
    h ^= this.enjoyUrl.hashCode();
    h *= 1000003;
    h ^= this.restaurantName.hashCode();
    h *= 1000003;
    h ^= (restaurantTag == null) ? 0 : this.restaurantTag.hashCode();
    h *= 1000003;
    h ^= (category == null) ? 0 : this.category.hashCode();
    h *= 1000003;
    h ^= (average == null) ? 0 : this.average.hashCode();
    h *= 1000003;
    // The 64-bit pattern is folded to 32 bits by XORing its high half into its low half, matching
    // Double.hashCode. For example, 1.0 has bits 0x3FF0000000000000: the high half 0x3FF00000 XOR
    // the low half 0 gives 0x3FF00000.
    h ^= (int) ((Double.doubleToLongBits(this.lat) >>> 32) ^ Double.doubleToLongBits(this.lat));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.lng) >>> 32) ^ Double.doubleToLongBits(this.lng));
    h *= 1000003;
    h ^= (restaurantPromotion == null) ? 0 : this.restaurantPromotion.hashCode();
    h *= 1000003;
    h ^= (lightSpots == null) ? 0 : this.lightSpots.hashCode();
    h *= 1000003;
    h ^= (area == null) ? 0 : this.area.hashCode();
    h *= 1000003;
    h ^= (traceMeta == null) ? 0 : this.traceMeta.hashCode();
    return h;
  }

  @Override
  public NewRestaurantListResult.NewRestaurant.Builder toBuilder() {
    // Copies every current value into a fresh Builder; the lightSpots list reference is shared
    // rather than rebuilt.
    return new Builder(this);
  }

  /**
   * Every field is boxed, including lat and lng, so that null can mean "not yet set".
   */
  static final class Builder extends NewRestaurantListResult.NewRestaurant.Builder {
    private Integer distance;
    private String imageUrl;
    private String enjoyUrl;
    private String restaurantName;
    private String restaurantTag;
    private String category;
    private String average;
    /**
     * A boxed Double lets build() tell an unset coordinate apart from a real 0.0.
     */
    private Double lat;
    private Double lng;
    private String restaurantPromotion;
    private List<String> lightSpots;
    private String area;
    private String traceMeta;
    Builder() {
    }
    Builder(NewRestaurantListResult.NewRestaurant source) {
      this.distance = source.distance();
      this.imageUrl = source.imageUrl();
      this.enjoyUrl = source.enjoyUrl();
      this.restaurantName = source.restaurantName();
      this.restaurantTag = source.restaurantTag();
      this.category = source.category();
      this.average = source.average();
      // The primitive coordinates from the source are autoboxed, so a builder made from an
      // existing entry already has lat and lng set.
      this.lat = source.lat();
      this.lng = source.lng();
      this.restaurantPromotion = source.restaurantPromotion();
      this.lightSpots = source.lightSpots();
      this.area = source.area();
      this.traceMeta = source.traceMeta();
    }
    @Override
    public NewRestaurantListResult.NewRestaurant.Builder distance(Integer distance) {
      this.distance = distance;
      return this;
    }
    @Override
    public NewRestaurantListResult.NewRestaurant.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public NewRestaurantListResult.NewRestaurant.Builder enjoyUrl(String enjoyUrl) {
      this.enjoyUrl = enjoyUrl;
      return this;
    }
    @Override
    public NewRestaurantListResult.NewRestaurant.Builder restaurantName(String restaurantName) {
      this.restaurantName = restaurantName;
      return this;
    }
    @Override
    public NewRestaurantListResult.NewRestaurant.Builder restaurantTag(String restaurantTag) {
      this.restaurantTag = restaurantTag;
      return this;
    }
    @Override
    public NewRestaurantListResult.NewRestaurant.Builder category(String category) {
      this.category = category;
      return this;
    }
    @Override
    public NewRestaurantListResult.NewRestaurant.Builder average(String average) {
      this.average = average;
      return this;
    }
    @Override
    public NewRestaurantListResult.NewRestaurant.Builder lat(double lat) {
      // Autoboxes the argument; after any call here lat counts as set, even for 0.0.
      this.lat = lat;
      return this;
    }
    @Override
    public NewRestaurantListResult.NewRestaurant.Builder lng(double lng) {
      this.lng = lng;
      return this;
    }
    @Override
    public NewRestaurantListResult.NewRestaurant.Builder restaurantPromotion(String restaurantPromotion) {
      this.restaurantPromotion = restaurantPromotion;
      return this;
    }
    @Override
    public NewRestaurantListResult.NewRestaurant.Builder lightSpots(List<String> lightSpots) {
      this.lightSpots = lightSpots;
      return this;
    }
    @Override
    public NewRestaurantListResult.NewRestaurant.Builder area(String area) {
      this.area = area;
      return this;
    }
    @Override
    public NewRestaurantListResult.NewRestaurant.Builder traceMeta(String traceMeta) {
      this.traceMeta = traceMeta;
      return this;
    }
    @Override
    public NewRestaurantListResult.NewRestaurant build() {
      // Every unset required property is collected before throwing, so a single message lists them
      // all. For example, with neither imageUrl nor lat set, the message reads "Missing required
      // properties: imageUrl lat".
      String missing = "";
      if (this.imageUrl == null) {
        missing += " imageUrl";
      }
      if (this.enjoyUrl == null) {
        missing += " enjoyUrl";
      }
      if (this.restaurantName == null) {
        missing += " restaurantName";
      }
      // The coordinates are checked only here, because the constructor takes primitives and cannot
      // see their absence.
      if (this.lat == null) {
        missing += " lat";
      }
      if (this.lng == null) {
        missing += " lng";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // lat and lng are auto-unboxed for the constructor; the checks above ensure they are
      // non-null, so the unboxing cannot throw. The three required strings are checked again by
      // the constructor.
      return new AutoValue_NewRestaurantListResult_NewRestaurant(
          this.distance,
          this.imageUrl,
          this.enjoyUrl,
          this.restaurantName,
          this.restaurantTag,
          this.category,
          this.average,
          this.lat,
          this.lng,
          this.restaurantPromotion,
          this.lightSpots,
          this.area,
          this.traceMeta);
    }
  }

}
