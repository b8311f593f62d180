/*
 * Models a restaurant-activated section with logo image URLs, a text and a link with its label,
 * read from a nested "data" object. The id and style go to PassStyledModel, and each getter
 * forwards to data, so null data makes them throw NullPointerException.
 */
package com.garrorix.highgarden.data.api.model.pass;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PassRestaurantActiviatedModel extends PassStyledModel {

  @SerializedName("data")
  private final PassRestaurantActiviatedData data;

  public PassRestaurantActiviatedModel(long id, Style style, PassRestaurantActiviatedData data) {
    super(id, style);
    this.data = data;
  }

  /**
   * Returns the list held by data itself, so changes to it are seen by every holder of this model.
   */
  public List<String> getLogoImages() {
    return data.getLogoImages();
  }

  public String getText() {
    return data.getText();
  }

  public String getEnjoyUrlText() {
    return data.getEnjoyUrlText();
  }

  public String getEnjoyUrl() {
    return data.getEnjoyUrl();
  }

  /**
   * This class is private to the model, so outside code reads its values only through the model's
   * forwarding getters. It maps "logo_images", "text", "enjoy_url_text" and "enjoy_url".
   */
  private static class PassRestaurantActiviatedData {
    @SerializedName("logo_images")
    private final List<String> logoImages;
    @SerializedName("text")
    private final String text;
    @SerializedName("enjoy_url_text")
    private final String enjoyUrlText;
    @SerializedName("enjoy_url")
    private final String enjoyUrl;

    PassRestaurantActiviatedData(List<String> logoImages, String text, String enjoyUrlText, String enjoyUrl) {
      this.logoImages = logoImages;
      this.text = text;
      this.enjoyUrlText = enjoyUrlText;
      this.enjoyUrl = enjoyUrl;
    }

    public List<String> getLogoImages() {
      return logoImages;
    }

    public String getText() {
      return text;
    }

    public String getEnjoyUrlText() {
      return enjoyUrlText;
    }

    public String getEnjoyUrl() {
      return enjoyUrl;
    }
  }

}
