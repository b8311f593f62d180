// Stand-in for ExoPlayer 2, which no registry serves: the selected tracks.
package com.google.android.exoplayer2.trackselection;

/**
 * Holds no selections, unlike ExoPlayer's.
 */
public final class TrackSelectionArray {
}
