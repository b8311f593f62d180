/*
 * Supplies the current authentication token string.
 */
package com.garrorix.highgarden.core;

/*
 提供Token信息
 */
public interface AuthTokenProvider {

    String getToken();
}
