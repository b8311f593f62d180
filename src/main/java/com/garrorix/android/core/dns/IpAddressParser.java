package com.garrorix.android.core.dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;

/**
 * Parses IPv4 and IPv6 string literals into {@link InetAddress} instances.
 */
class IpAddressParser {

  static InetAddress parseAddress(String host, String ipString) throws UnknownHostException {
    byte[] addr = toIpBytes(ipString);
    if (addr == null) {
      throw new IllegalArgumentException(String.format("'%s' is not an IP string literal.", ipString));
    }
    return toInetAddress(host, addr);
  }

  private static InetAddress toInetAddress(String host, byte[] addr) throws UnknownHostException {
    return InetAddress.getByAddress(host, addr);
  }

  /**
   * Only hex digits, dots and colons are allowed, and colons must come before any dot, so signs
   * and spaces are rejected early. Colons mean IPv6, possibly ending in dotted IPv4. Dots alone
   * mean IPv4. Neither returns null.
   */
  private static byte[] toIpBytes(String ipString) {
    // Make a first pass to categorize the characters in this string.
    boolean hasColon = false;
    boolean hasDot = false;

    for (int i = 0; i < ipString.length(); i++) {
      char c = ipString.charAt(i);
      if (c == '.') {
        hasDot = true;
      } else if (c == ':') {
        if (hasDot) {
          // Colons must precede dots.
          return null;
        }
        hasColon = true;
      } else if (Character.digit(c, 16) == -1) {
        // Everything else must be a decimal or hex digit.
        return null;
      }
    }
    // Now decode the string based on the category.
    if (hasColon) {
      if (hasDot) {
        ipString = mapIpv4ToHex(ipString);
        if (ipString == null) {
          return null;
        }
      }
      return parseIpv6(ipString);
    } else if (hasDot) {
      return parseIpv4(ipString);
    }
    return null;
  }

  private static byte[] parseIpv4(String ipString) {
    // Limit 5 keeps trailing empty strings, so "1.2.3.4." splits into 5 parts and is rejected. Hex
    // letters or empty octets fail parseInt and give null.
    String[] address = ipString.split("\\.", 5);
    if (address.length != 4) {
      return null;
    }

    byte[] bytes = new byte[4];
    try {
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = parseIpv4Octet(address[i]);
      }
    } catch (NumberFormatException e) {
      return null;
    }
    return bytes;
  }

  private static String mapIpv4ToHex(String ipString) {
    int lastColon = ipString.lastIndexOf(':');
    String initialPart = ipString.substring(0, lastColon + 1); // includes the colon
    String lastPart = ipString.substring(lastColon + 1);
    byte[] quads = parseIpv4(lastPart);
    if (quads == null) {
      return null;
    }
    // The four IPv4 octets become the last two hex groups; all previous colons have been preserved.
    String penultimate = Integer.toHexString(((quads[0] & 0xff) << 8) | (quads[1] & 0xff));
    String ultimate = Integer.toHexString(((quads[2] & 0xff) << 8) | (quads[3] & 0xff));
    return initialPart + penultimate + ":" + ultimate;
  }

  private static byte parseIpv4Octet(String ipPart) {
    int octet = Integer.parseInt(ipPart);
    // "0" is allowed but "01" is not, and 256 and up are rejected.
    if (octet > 255 || (ipPart.startsWith("0") && ipPart.length() > 1)) {
      // This would be any decimal number 256+, or any other string starting with "0".
      throw new NumberFormatException();
    }
    return (byte) octet;
  }

  /**
   * Parses a 8-part IPv6 address string into a 16-byte array.
   */
  private static byte[] parseIpv6(String ipString) {
    // An address can have [2..8] colons.
    String[] parts = ipString.split(":", 10);
    // Limit 10 keeps trailing empties, so "1::" gives three parts while "1:" gives two and is
    // rejected. For example, "::1" splits into "", "", "1": skipIndex is 1, partsHi drops to 0 and
    // partsLo is 1, so 7 zero groups come before the final 1.
    if (parts.length < 3 || parts.length > 9) {
      return null;
    }
    // Disregarding the "::", there should be no more than one empty part.
    int skipIndex = -1;
    for (int i = 1; i < parts.length - 1; i++) {
      if (parts[i].length() == 0) {
        if (skipIndex >= 0) {
          return null;
        }
        skipIndex = i;
      }
    }
    int partsHi;  // Number of parts to copy from above/before the "::"
    int partsLo;  // Number of parts to copy from below/after the "::"
    if (skipIndex >= 0) {
      // If we found a "::", then check if it also covers the end of the string.
      partsHi = skipIndex;
      partsLo = parts.length - skipIndex - 1;
      if (parts[0].length() == 0 && --partsHi != 0) {
        return null;  // ^: requires ^::
      }
      if (parts[parts.length - 1].length() == 0 && --partsLo != 0) {
        return null;  // :$ requires ::$
      }
    } else {
      // Otherwise, allocate the entire address to partsHi.  The endpoints
      // could still be empty strings.
      partsHi = parts.length;
      partsLo = 0;
    }
    // If we found a ::, then we must have skipped at least one part.
    // Otherwise, we must have exactly the right number of parts.
    int partsSkipped = 8 - (partsHi + partsLo);
    if (!(skipIndex >= 0 ? partsSkipped >= 1 : partsSkipped == 0)) {
      return null;
    }
    // Now parse the hextets into a byte array.
    ByteBuffer rawBytes = ByteBuffer.allocate(2 * 8);
    try {
      for (int i = 0; i < partsHi; i++) {
        rawBytes.putShort(parseIpv6Group(parts[i]));
      }
      for (int i = 0; i < partsSkipped; i++) {
        rawBytes.putShort((short) 0);
      }
      for (int i = partsLo; i > 0; i--) {
        rawBytes.putShort(parseIpv6Group(parts[parts.length - i]));
      }
    } catch (NumberFormatException ex) {
      return null;
    }
    return rawBytes.array();
  }

  private static short parseIpv6Group(String ipGroup) {
    int groupValue = Integer.parseInt(ipGroup, 16);
    // Values over 0xffff, such as "12345", are rejected. Signs never reach here.
    if (groupValue > 0xffff) {
      throw new NumberFormatException();
    }
    return (short) groupValue;
  }
}
