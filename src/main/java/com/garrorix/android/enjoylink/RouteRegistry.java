/*
 * RouterImpl scans keys for a matching pattern, then calls find with it.
 */
package com.garrorix.android.enjoylink;

import java.util.Set;

/**
 * 就像是个字典，可以通过 path 找到跳转的信息
 */
public interface RouteRegistry {

    RouteTarget find(String path);

    Set<String> keys();
}
