/*
 * Holds one resolver answer: the host, its IP strings as a read-only list view, and a TTL in
 * seconds that TtlCache uses.
 */
package com.garrorix.android.core.dns;

import java.util.Collections;
import java.util.List;

class DnsResponse {

  final String host;
  final List<String> ips;
  final long ttl;

  DnsResponse(String host, List<String> ips, long ttl) {
    this.host = host;
    this.ips = Collections.unmodifiableList(ips);
    this.ttl = ttl;
  }

}
