// Stand-in for ExoPlayer 2, which no registry serves: evicts the least recently used media past a size.
package com.google.android.exoplayer2.upstream.cache;

public final class LeastRecentlyUsedCacheEvictor implements CacheEvictor {

    private final long maxBytes;

    /**
     * maxBytes is only kept and nothing is ever evicted here, unlike ExoPlayer, which removes the
     * least recently used spans once the total passes that size.
     */
    public LeastRecentlyUsedCacheEvictor(long maxBytes) {
        this.maxBytes = maxBytes;
    }
}
