/*
 * Models a daily recommendation section whose nested "data" object holds titles, a header icon, a
 * link with its label, and a list of recommended entries. The id and style go to PassStyledModel.
 * Each outer getter reads through data, so a model with null data throws NullPointerException, and
 * getProducts returns the same list reference that data holds.
 */
package com.garrorix.highgarden.data.api.model.pass;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PassDailyRecommendModel extends PassStyledModel {

  @SerializedName("data")
  private final PassDailyRecommendData data;

  public PassDailyRecommendModel(long id, Style style, PassDailyRecommendData data) {
    super(id, style);
    this.data = data;
  }

  public String getTitle() {
    return data.getTitle();
  }

  public String getDescription() {
    return data.getDescription();
  }

  /**
   * Can be null when "image_text_array" was absent, since nothing here substitutes an empty list.
   */
  public List<RecommendEntity> getProducts() {
    return data.getProducts();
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
   * Maps the "data" object. Its "image_text_array" key fills products, and "desc" fills
   * description.
   */
  public static class PassDailyRecommendData {
    @SerializedName("title")
    private final String title;
    @SerializedName("desc")
    private final String description;
    @SerializedName("image_text_array")
    private final List<RecommendEntity> products;
    @SerializedName("enjoy_url_text")
    private final String enjoyUrlText;
    @SerializedName("enjoy_url")
    private final String enjoyUrl;
    @SerializedName("top_icon")
    private final String topIcon;
    @SerializedName("top_title")
    private final String topTitle;

    /**
     * The constructor takes topIcon before topTitle, the reverse of the first-starting data class.
     * Both are Strings, so a swapped call compiles and mixes them up.
     */
    public PassDailyRecommendData(String title, String description, List<RecommendEntity> products, String enjoyUrlText, String enjoyUrl, String topIcon, String topTitle) {
      this.title = title;
      this.description = description;
      this.products = products;
      this.enjoyUrlText = enjoyUrlText;
      this.enjoyUrl = enjoyUrl;
      this.topIcon = topIcon;
      this.topTitle = topTitle;
    }

    public String getTitle() {
      return title;
    }

    public String getDescription() {
      return description;
    }

    public List<RecommendEntity> getProducts() {
      return products;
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

  /**
   * Describes one recommended entry as an image URL, caption text and link, read from "image_url",
   * "text" and "enjoy_url".
   */
  public static class RecommendEntity {
    @SerializedName("image_url")
    private final String imageUrl;
    @SerializedName("text")
    private final String text;
    @SerializedName("enjoy_url")
    private final String enjoyUrl;

    public RecommendEntity(String imageUrl, String text, String enjoyUrl) {
      this.imageUrl = imageUrl;
      this.text = text;
      this.enjoyUrl = enjoyUrl;
    }

    public String getImageUrl() {
      return imageUrl;
    }

    public String getText() {
      return text;
    }

    public String getEnjoyUrl() {
      return enjoyUrl;
    }
  }

}
