/*
 * Carries a tag-set block read from JSON: begin and end bounds, the server's now value and the
 * TagSetData under data, with id and style passed to StyledModel.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.TagSetData;

public class TagSetModel extends StyledModel {

  @SerializedName(value = "begin_at")
  public final long beginAtTime;

  @SerializedName(value = "end_at")
  public final long endAtTime;

  /**
   * Takes the response's now value, kept next to the window bounds.
   */
  @SerializedName(value = "now")
  public final long serverTime;

  @SerializedName(value = "data")
  public final TagSetData data;

  public TagSetModel(long id, Style style, long beginAtTime, long endAtTime, long serverTime, TagSetData data) {
    super(id, style);
    this.beginAtTime = beginAtTime;
    this.endAtTime = endAtTime;
    this.serverTime = serverTime;
    this.data = data;
  }

}
