// Stand-in for ExoPlayer 2, which no registry serves: shows player debug text; there is nothing to show.
package com.google.android.exoplayer2.ui;

import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;

public final class DebugTextViewHelper {

    private final TextView textView;

    /**
     * Never writes to the text view, unlike ExoPlayer's.
     */
    public DebugTextViewHelper(SimpleExoPlayer player, TextView textView) {
        this.textView = textView;
    }

    public void stop() {
    }
}
