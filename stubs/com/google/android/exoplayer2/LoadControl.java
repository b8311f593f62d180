// Stand-in for ExoPlayer 2, which no registry serves: controls buffering.
package com.google.android.exoplayer2;

/**
 * Declares none of ExoPlayer's buffering callbacks.
 */
public interface LoadControl {
}
