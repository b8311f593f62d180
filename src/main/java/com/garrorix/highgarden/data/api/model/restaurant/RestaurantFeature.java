/*
 * Holds one restaurant feature read from JSON, each final field taking its key from
 * @SerializedName; the icon key fills iconUrl.
 */
package com.garrorix.highgarden.data.api.model.restaurant;

import com.google.gson.annotations.SerializedName;

/**
 * 餐厅特征.
 */
public class RestaurantFeature {


  @SerializedName("id")
  private final int id;

  @SerializedName("title")
  private final String title;

  @SerializedName("description")
  private final String description;

  @SerializedName("icon")
  private final String iconUrl;

  @SerializedName("pass_code")
  private final String passCode;

  /**
   * Arguments are positional and four are Strings, so their order must match the field meanings.
   */
  public RestaurantFeature(int id, String title, String description, String iconUrl, String passCode) {
    this.id = id;
    this.title = title;
    this.description = description;
    this.iconUrl = iconUrl;
    this.passCode = passCode;
  }

  public int getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public String getDescription() {
    return description;
  }

  public String getIconUrl() {
    return iconUrl;
  }

  public String getPassCode() {
    return passCode;
  }
}
