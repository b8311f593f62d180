/*
 * Supplies two DiskCache instances, one persistent and one default.
 */
package com.garrorix.android.cache;

public interface CacheProvider {

    DiskCache getPersistentCache();

    DiskCache getDefaultCache();
}
