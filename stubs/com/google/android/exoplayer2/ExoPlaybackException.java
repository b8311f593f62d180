// Stand-in for ExoPlayer 2, which no registry serves: a playback error.
package com.google.android.exoplayer2;

/**
 * Has no error type, unlike ExoPlayer's, which records whether the source, a renderer or the
 * player failed.
 */
public final class ExoPlaybackException extends Exception {

    public ExoPlaybackException(String message) {
        super(message);
    }
}
