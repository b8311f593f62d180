/*
 * Banner display styles, each pairing the value used on the wire with a readable description; JSON
 * conversion goes through RestaurantListBannerStyleAdapter, as named in the JsonAdapter
 * annotation.
 */
package com.garrorix.highgarden.data.api.model.restaurant.list;

import com.google.gson.annotations.JsonAdapter;
import com.garrorix.highgarden.data.adapter.RestaurantListBannerStyleAdapter;

@JsonAdapter(value=RestaurantListBannerStyleAdapter.class)
public enum RestaurantListBannerStyle
{
    BIG_SIZE("BIG_SIZE", "大图"),
    /**
     * Fallback that getBannerStyle returns for any string other than "BIG_SIZE".
     */
    UNKNOWN("unknown", "未知样式(客户端容错定义)");
  private final String description;
  private final String style;

  private RestaurantListBannerStyle(String style, String description)
  {
    this.style = style;
    this.description = description;
  }

  /**
   * Matching is exact and case-sensitive: "BIG_SIZE" gives BIG_SIZE, while "big_size" gives
   * UNKNOWN; a null argument throws NullPointerException, because a switch on a String
   * dereferences it.
   */
  public static RestaurantListBannerStyle getBannerStyle(String style)
  {
    RestaurantListBannerStyle bannerStyle;
    switch (style)
    {
    case "BIG_SIZE":
      bannerStyle = BIG_SIZE;
      break;
    default:
      bannerStyle = UNKNOWN;
      break;
    }
    return bannerStyle;
  }

  public String getDescription()
  {
    return this.description;
  }

  public String getStyle()
  {
    return this.style;
  }
}
