// Stand-in for ExoPlayer 2, which no registry serves: video renderer events.
package com.google.android.exoplayer2.video;

/**
 * Declares none of ExoPlayer's video callbacks, such as onVideoSizeChanged.
 */
public interface VideoRendererEventListener {
}
