/*
 * A GarrorixApiException raised when Gson conversion fails, keeping the message and cause.
 */
package com.garrorix.highgarden.data.model.exception;

public class GsonConvertException extends GarrorixApiException {
  public GsonConvertException(String message, Throwable cause) {
    super(message, cause);
  }
}
