/*
 * Holds only the Environment enum, whose values are production, testing and custom.
 */
package com.garrorix.android.network;

public final class ServerConfig {

  public enum Environment {
    PRODUCTION,
    TESTING,
    CUSTOM,
  }

}
