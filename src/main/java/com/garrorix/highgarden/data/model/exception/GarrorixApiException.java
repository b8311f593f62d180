/*
 * An unchecked exception, so API calls can throw it without declaring it in their signatures.
 */
package com.garrorix.highgarden.data.model.exception;

/**
 * Base of the API failures (network, server, conversion); keeps the message and the cause.
 */
public class GarrorixApiException extends RuntimeException {

  public GarrorixApiException(String message, Throwable cause) {
    super(message, cause);
  }
}
