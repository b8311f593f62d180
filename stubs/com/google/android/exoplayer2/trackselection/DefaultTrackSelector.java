// Stand-in for ExoPlayer 2, which no registry serves: the default track selector.
package com.google.android.exoplayer2.trackselection;

import android.os.Handler;

/**
 * Selects no tracks; ExoPlayer's picks them through the given factory.
 */
public class DefaultTrackSelector extends TrackSelector {

    private final TrackSelection.Factory adaptiveTrackSelectionFactory;

    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
        this.adaptiveTrackSelectionFactory = adaptiveTrackSelectionFactory;
    }

    public DefaultTrackSelector(Handler eventHandler, TrackSelection.Factory adaptiveTrackSelectionFactory) {
        this(adaptiveTrackSelectionFactory);
    }
}
