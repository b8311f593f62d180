// Stand-in for ExoPlayer 2, which no registry serves: the player's timeline; this player never has media, so it is
// always empty.
package com.google.android.exoplayer2;

public class Timeline {

    public boolean isEmpty() {
        return true;
    }

    /**
     * Returns the window unfilled; ExoPlayer's fills in its fields.
     */
    public Window getWindow(int windowIndex, Window window) {
        return window;
    }

    public static final class Window {
        public boolean isSeekable;
        public boolean isDynamic;
    }
}
