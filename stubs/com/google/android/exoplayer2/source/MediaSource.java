// Stand-in for ExoPlayer 2, which no registry serves: a source of media.
package com.google.android.exoplayer2.source;

/**
 * Declares only releaseSource of ExoPlayer's source methods.
 */
public interface MediaSource {
    void releaseSource();
}
