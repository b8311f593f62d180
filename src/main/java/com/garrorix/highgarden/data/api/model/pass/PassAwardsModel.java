/*
 * Models an awards section that passes id and style to PassStyledModel and reads its texts from a
 * nested "data" object. The outer getters delegate to that object, so a model whose data is null
 * throws NullPointerException on any of them.
 */
package com.garrorix.highgarden.data.api.model.pass;

import com.google.gson.annotations.SerializedName;

public class PassAwardsModel extends PassStyledModel {

  @SerializedName("data")
  private final PassAwardsData data;

  public String getTitle() {
    return data.getTitle();
  }

  public String getDescription() {
    return data.getDescription();
  }

  public String getEnjoyUrl() {
    return data.getEnjoyUrl();
  }

  public PassAwardsModel(long id, Style style, PassAwardsData data) {
    super(id, style);
    this.data = data;
  }

  /**
   * Holds the "data" object's title, "desc" description and the link with its label, each stored
   * exactly as given to the constructor.
   */
  public static class PassAwardsData {
    @SerializedName("title")
    private final String title;
    @SerializedName("desc")
    private final String description;
    @SerializedName("enjoy_url_text")
    private final String enjoyUrlText;
    @SerializedName("enjoy_url")
    private final String enjoyUrl;

    public PassAwardsData(String title, String description, String enjoyUrlText, String enjoyUrl) {
      this.title = title;
      this.description = description;
      this.enjoyUrlText = enjoyUrlText;
      this.enjoyUrl = enjoyUrl;
    }

    public String getTitle() {
      return title;
    }

    public String getDescription() {
      return description;
    }

    public String getEnjoyUrlText() {
      return enjoyUrlText;
    }

    public String getEnjoyUrl() {
      return enjoyUrl;
    }
  }

}
