/*
 * Tests the HTTP DNS helpers: turning response IP strings into InetAddress objects, strict IP
 * parsing, and the TTL cache.
 */
package com.garrorix.android.core.dns;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpDnsTest {

    @Test
    public void addressesKeepTheHostNameAndMalformedIpsFail() throws Exception {
        // One plain IPv4 string and one IPv4-mapped IPv6 string; each address must carry the
        // queried host name.
        List<InetAddress> addresses = HttpDns.toAddresses("api.example",
                new DnsResponse("api.example", Arrays.asList("10.0.0.1", "::ffff:1.2.3.4"), 60));
        assertEquals("api.example", addresses.get(0).getHostName());
        assertArrayEquals(new byte[]{10, 0, 0, 1}, addresses.get(0).getAddress());
        assertEquals("api.example", addresses.get(1).getHostName());
        try {
            // A zero-padded octet makes the whole conversion throw IllegalArgumentException.
            HttpDns.toAddresses("api.example", new DnsResponse("api.example", Arrays.asList("10.0.0.01"), 60));
            fail("a leading zero octet must be rejected");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void ipv6ShorthandExpandsToSixteenBytes() throws Exception {
        byte[] expected = new byte[16];
        expected[15] = 1;
        // The double colon fills the missing groups with zeros, giving 15 zero bytes and then 1.
        assertArrayEquals(expected, IpAddressParser.parseAddress("h", "::1").getAddress());
        try {
            // A port-like suffix after an IPv4 part is rejected.
            IpAddressParser.parseAddress("h", "1.2.3.4:5");
            fail("colons after dots must be rejected");
        } catch (IllegalArgumentException expected2) {
        }
    }

    @Test
    public void cacheKeepsEntriesForThreeQuartersOfTheTtl() throws Exception {
        TtlCache<String, String> cache = new TtlCache<>();
        cache.put("long", "a", 60);
        cache.put("short", "b", 1);
        // A short sleep is enough: the entry put with ttl 1 is already gone, while the one put
        // with 60 remains.
        Thread.sleep(20);
        assertEquals("a", cache.get("long"));
        assertNull(cache.get("short"));
    }
}
