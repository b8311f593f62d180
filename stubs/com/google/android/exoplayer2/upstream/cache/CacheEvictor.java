// Stand-in for ExoPlayer 2, which no registry serves: evicts cached media.
package com.google.android.exoplayer2.upstream.cache;

/**
 * Declares no methods in this stub, unlike ExoPlayer's evictor, which declares callbacks such as
 * onStartFile.
 */
public interface CacheEvictor {
}
