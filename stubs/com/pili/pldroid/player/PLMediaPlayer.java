// Stand-in for the Qiniu PLDroidPlayer SDK, which no registry serves: a player that never plays (no video size, never playing).
package com.pili.pldroid.player;

import android.view.Surface;

public class PLMediaPlayer {

    public boolean isPlaying() {
        return false;
    }

    public void start() {
    }

    public void stop() {
    }

    public void release() {
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    /**
     * The surface is ignored here; PLDroidPlayer draws the video frames onto it.
     */
    public void setSurface(Surface surface) {
    }

    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(PLMediaPlayer mp, int percent);
    }

    public interface OnCompletionListener {
        void onCompletion(PLMediaPlayer mp);
    }

    public interface OnErrorListener {
        boolean onError(PLMediaPlayer mp, int errorCode);
    }

    public interface OnInfoListener {
        boolean onInfo(PLMediaPlayer mp, int what, int extra);
    }

    public interface OnPreparedListener {
        void onPrepared(PLMediaPlayer mp);
    }

    public interface OnSeekCompleteListener {
        void onSeekComplete(PLMediaPlayer mp);
    }

    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(PLMediaPlayer mp, int width, int height);
    }
}
