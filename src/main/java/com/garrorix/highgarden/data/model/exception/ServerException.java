/*
 * A GarrorixApiException for failures the server reports; it also carries the parsed
 * GarrorixApiError, which getApiError returns.
 */
package com.garrorix.highgarden.data.model.exception;

public class ServerException extends GarrorixApiException {

  private GarrorixApiError apiError;

  public ServerException(String message, Throwable cause, GarrorixApiError apiError) {
    super(message, cause);
    this.apiError = apiError;
  }

  public GarrorixApiError getApiError() {
    return apiError;
  }
}
