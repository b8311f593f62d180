/*
 * Carries one main-page product under the JSON data key, together with a begin and end bound, and
 * passes id and style to StyledModel.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.MainPageProduct;

public class MainPageProductModel extends StyledModel {

  /**
   * Unlike the long bounds in the other home models, begin_at and end_at stay strings here, so any
   * time arithmetic must parse them first.
   */
  @SerializedName(value = "begin_at")
  public final String beginAtTime;

  @SerializedName(value = "end_at")
  public final String endAtTime;

  @SerializedName(value = "data")
  public final MainPageProduct mainPageProduct;

  public MainPageProductModel(long id, Style style, String beginAtTime, String endAtTime, MainPageProduct mainPageProduct) {
    super(id, style);
    this.beginAtTime = beginAtTime;
    this.endAtTime = endAtTime;
    this.mainPageProduct = mainPageProduct;
  }
}
