// Stand-in for ExoPlayer 2, which no registry serves: events of adaptive sources.
package com.google.android.exoplayer2.source;

/**
 * Declares none of ExoPlayer's load callbacks.
 */
public interface AdaptiveMediaSourceEventListener {
}
