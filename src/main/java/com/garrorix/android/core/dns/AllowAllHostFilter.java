/*
 * Host filter that accepts every hostname, shared as one instance and used as
 * HttpDns.HostFilter.DEFAULT.
 */
package com.garrorix.android.core.dns;

final class AllowAllHostFilter implements HttpDns.HostFilter {

  private AllowAllHostFilter() {
  }

  private static final AllowAllHostFilter INSTANCE = new AllowAllHostFilter();

  public static HttpDns.HostFilter getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean matches(String hostname) {
    return true;
  }

}
