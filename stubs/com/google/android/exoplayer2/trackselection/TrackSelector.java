// Stand-in for ExoPlayer 2, which no registry serves: selects tracks.
package com.google.android.exoplayer2.trackselection;

/**
 * Declares none of ExoPlayer's selection methods.
 */
public abstract class TrackSelector {
}
