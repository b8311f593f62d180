// Stand-in for ExoPlayer 2, which no registry serves: a track selection.
package com.google.android.exoplayer2.trackselection;

/**
 * Both interfaces are empty; ExoPlayer's declare selection and creation methods.
 */
public interface TrackSelection {

    interface Factory {
    }
}
