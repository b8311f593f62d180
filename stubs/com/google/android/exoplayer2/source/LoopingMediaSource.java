// Stand-in for ExoPlayer 2, which no registry serves: repeats another source.
package com.google.android.exoplayer2.source;

/**
 * Never repeats anything; it only forwards release.
 */
public final class LoopingMediaSource implements MediaSource {

    private final MediaSource childSource;

    public LoopingMediaSource(MediaSource childSource) {
        this.childSource = childSource;
    }

    @Override
    public void releaseSource() {
        childSource.releaseSource();
    }
}
