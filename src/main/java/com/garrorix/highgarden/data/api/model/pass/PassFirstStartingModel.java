/*
 * Models a first-start section with a title, description, image, link with its label, and header
 * title and icon, all read from a nested "data" object. The id and style go to PassStyledModel,
 * and each getter forwards to data, so null data makes every getter throw NullPointerException.
 */
package com.garrorix.highgarden.data.api.model.pass;

import com.google.gson.annotations.SerializedName;

public class PassFirstStartingModel extends PassStyledModel {

  @SerializedName("data")
  private final PassFirstStartingData data;

  public PassFirstStartingModel(long id, Style style, PassFirstStartingData data) {
    super(id, style);
    this.data = data;
  }

  public String getTitle() {
    return data.getTitle();
  }

  public String getDescription() {
    return data.getDescription();
  }

  public String getImageUrl() {
    return data.getImageUrl();
  }

  public String getEnjoyUrlText() {
    return data.getEnjoyUrlText();
  }

  public String getEnjoyUrl() {
    return data.getEnjoyUrl();
  }

  public String getTopTitle() {
    return data.getTopTitle();
  }

  public String getTopIcon() {
    return data.getTopIcon();
  }

  /**
   * Maps the "data" object field by field, with "desc" becoming description and "image_url"
   * becoming imageUrl.
   */
  public static class PassFirstStartingData {

    @SerializedName("title")
    private final String title;
    @SerializedName("desc")
    private final String description;
    @SerializedName("image_url")
    private final String imageUrl;
    @SerializedName("enjoy_url_text")
    private final String enjoyUrlText;
    @SerializedName("enjoy_url")
    private final String enjoyUrl;
    @SerializedName("top_title")
    private final String topTitle;
    @SerializedName("top_icon")
    private final String topIcon;

    /**
     * The constructor takes topTitle before topIcon, the reverse of PassDailyRecommendData. Both
     * are Strings, so mixing up the order goes unnoticed by the compiler.
     */
    public PassFirstStartingData(String title, String description, String imageUrl, String enjoyUrlText, String enjoyUrl, String topTitle, String topIcon) {
      this.title = title;
      this.description = description;
      this.imageUrl = imageUrl;
      this.enjoyUrlText = enjoyUrlText;
      this.enjoyUrl = enjoyUrl;
      this.topTitle = topTitle;
      this.topIcon = topIcon;
    }

    public String getTitle() {
      return title;
    }

    public String getDescription() {
      return description;
    }

    public String getImageUrl() {
      return imageUrl;
    }

    public String getEnjoyUrlText() {
      return enjoyUrlText;
    }

    public String getEnjoyUrl() {
      return enjoyUrl;
    }

    public String getTopTitle() {
      return topTitle;
    }

    public String getTopIcon() {
      return topIcon;
    }

  }

}
