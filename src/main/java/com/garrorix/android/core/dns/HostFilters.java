/*
 * Declares an empty public class with no members or behavior.
 */
package com.garrorix.android.core.dns;

public class HostFilters {
}
