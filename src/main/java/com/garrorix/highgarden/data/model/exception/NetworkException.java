/*
 * A GarrorixApiException for network failures, passing the message and cause to its parent.
 */
package com.garrorix.highgarden.data.model.exception;

/**
 * 网络异常
 */
public class NetworkException extends GarrorixApiException {

  public NetworkException(String message, Throwable cause) {
    super(message, cause);
  }
}
