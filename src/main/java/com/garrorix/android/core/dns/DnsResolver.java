/*
 * Contract for turning a hostname into a DnsResponse, signalling failure with IOException.
 */
package com.garrorix.android.core.dns;

import java.io.IOException;

public interface DnsResolver {

  DnsResponse resolve(String hostname) throws IOException;

}
