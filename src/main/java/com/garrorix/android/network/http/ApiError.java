/*
 * Gson-mapped error payload whose fields are filled from the snake_case keys named in each
 * @SerializedName, then read back through getters by the error handlers.
 */
package com.garrorix.android.network.http;

import com.google.gson.annotations.SerializedName;

public class ApiError {

  /**
   * The annotation value is the JSON key, so renaming the Java field leaves parsing intact.
   */
  @SerializedName(value = "request_uri")
  private final String requestUri;

  @SerializedName(value = "error_code")
  private final long errorCode;

  @SerializedName(value = "error_msg")
  private final String errorMsg;

  @SerializedName(value = "display_msg")
  private final String displayMsg;

  public ApiError(String requestUri, long errorCode, String errorMsg, String displayMsg) {
    this.requestUri = requestUri;
    this.errorCode = errorCode;
    this.errorMsg = errorMsg;
    this.displayMsg = displayMsg;
  }

  public long getErrorCode() {
    return errorCode;
  }

  public String getErrorMsg() {
    return errorMsg;
  }

  public String getDisplayMsg() {
    return displayMsg;
  }
}
