/*
 * Express tab reply pairing the "algo" string with the "content" array of ExpressEntity blocks.
 */
package com.garrorix.highgarden.lib.api.model.express;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExpressTabResponse {

  @SerializedName(value = "algo")
  public final String algo;

  @SerializedName(value = "content")
  public final List<ExpressEntity> entityList;

  public ExpressTabResponse(String algo, List<ExpressEntity> entityList) {
    this.algo = algo;
    this.entityList = entityList;
  }
}
