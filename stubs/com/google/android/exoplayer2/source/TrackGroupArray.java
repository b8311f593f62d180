// Stand-in for ExoPlayer 2, which no registry serves: the track groups of a source.
package com.google.android.exoplayer2.source;

/**
 * Holds no groups, unlike ExoPlayer's.
 */
public final class TrackGroupArray {
}
