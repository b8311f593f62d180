/*
 * A Gson model of an error body from the API, mapping its snake_case keys onto fields and
 * rendering them as one block of text.
 */
package com.garrorix.highgarden.data.model.exception;

import com.google.gson.annotations.SerializedName;

public class GarrorixApiError {

  @SerializedName(value = "request_uri")
  private String requestUri;

  @SerializedName(value = "error_code")
  private long errorCode = -1;

  @SerializedName(value = "error_msg")
  private String errorMessage;

  public long getErrorCode() {
    return errorCode;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public String describe() {

    StringBuilder builder = new StringBuilder();

    builder.append("--->")
        .append("Garrorix Error:").append("\n")
        .append("request url: ").append(requestUri).append("\n")
        .append("error code: ").append(errorCode).append("\n")
        .append("error message: ").append(errorMessage)
        .append("<---");

    return builder.toString();
  }
}
