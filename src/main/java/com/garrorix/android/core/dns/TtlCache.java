package com.garrorix.android.core.dns;

import android.util.LruCache;

import java.util.concurrent.TimeUnit;

/**
 * Synchronized LRU cache whose entries expire after three quarters of the TTL given to put.
 * Expired entries read as absent but stay until evicted, cleared or replaced.
 */
class TtlCache<K, V> {

  private final LruCache<K, Entry> cache;

  TtlCache() {
    // LruCache sizes each entry as 1 by default, so this holds eight keys.
    cache = new LruCache<>(8);
  }

  synchronized V get(K key) {
    Entry entry = cache.get(key);
    if (entry == null) {
      return null;
    } else {
      return entry.isExpired() ? null : entry.value;
    }
  }

  synchronized void put(K key, V value, long ttlSeconds) {
    cache.put(key, new Entry(value, ttlSeconds));
  }

  synchronized void clear() {
    cache.evictAll();
  }

  private class Entry {

    /**
     * Entries are kept for 75% of the given TTL.
     */
    private static final float TTL_FACTOR = 0.75F;

    private final V value;
    private final long expiresAt;

    Entry(V value, long ttlSeconds) {
      this.value = value;
      // A 60-second TTL keeps the entry for (long)(60 × 0.75) = 45 seconds; a TTL of 1 truncates
      // to 0 and expires after the current millisecond.
      this.expiresAt = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis((long) (ttlSeconds * TTL_FACTOR));
    }

    boolean isExpired() {
      return System.currentTimeMillis() > expiresAt;
    }
  }
}
