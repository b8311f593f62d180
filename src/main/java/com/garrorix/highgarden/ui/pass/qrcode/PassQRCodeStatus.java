/*
 * Pairs each QR-code status constant with the lowercase string that getValue returns.
 */
package com.garrorix.highgarden.ui.pass.qrcode;

public enum PassQRCodeStatus {
  ERROR("error"), CREATED("created"), FINISH("finish"), FAILURE("failure");
  private final String value;

  PassQRCodeStatus(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
