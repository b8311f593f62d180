/*
 * Holds the result object of an express delivery query, exposing the carrier name, tracking code
 * and query URL through getters.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

public class ExpressState {

  @SerializedName("result")
  ExpressResult expressResult;

  /**
   * A non-static inner class whose fields Gson fills from express_company, express_code and
   * express_query_url.
   */
  public class ExpressResult {

    @SerializedName("express_company")
    String expressCompany;

    @SerializedName("express_code")
    String expressCode;

    @SerializedName("express_query_url")
    String expressQueryUrl;

    public String getExpressCode() {
      return expressCode;
    }

    public String getExpressCompany() {
      return expressCompany;
    }

    public String getExpressQueryUrl() {
      return expressQueryUrl;
    }
  }

  /**
   * Returns null when the response had no result member, since Gson leaves the field unset.
   */
  public ExpressResult getExpressResult() {
    return expressResult;
  }
}
