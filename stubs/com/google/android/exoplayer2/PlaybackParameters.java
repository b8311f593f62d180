// Stand-in for ExoPlayer 2, which no registry serves: playback speed and pitch.
package com.google.android.exoplayer2;

/**
 * Lacks ExoPlayer's DEFAULT constant and equals.
 */
public final class PlaybackParameters {

    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
