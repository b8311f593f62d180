// Stand-in for ExoPlayer 2, which no registry serves: a player that takes media and settings but never plays
// and never reports an event.
package com.google.android.exoplayer2;

import android.view.Surface;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer {

    private final List<ExoPlayer.EventListener> listeners = new CopyOnWriteArrayList<>();
    private VideoListener videoListener;
    private boolean playWhenReady;
    private float volume = 1f;

    SimpleExoPlayer() {
    }

    public void addListener(ExoPlayer.EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ExoPlayer.EventListener listener) {
        listeners.remove(listener);
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public void setVideoDebugListener(VideoRendererEventListener listener) {
    }

    public void setVideoSurface(Surface surface) {
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /**
     * Loads nothing, unlike ExoPlayer, so no listener ever hears a state change, timeline or
     * error.
     */
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
    }

    public void seekToDefaultPosition(int windowIndex) {
    }

    public void seekTo(int windowIndex, long positionMs) {
    }

    /**
     * A fresh empty timeline on each call; ExoPlayer's reflects the prepared media.
     */
    public Timeline getCurrentTimeline() {
        return new Timeline();
    }

    public int getCurrentWindowIndex() {
        return 0;
    }

    public long getCurrentPosition() {
        return 0;
    }

    public void release() {
        listeners.clear();
        videoListener = null;
    }

    public interface VideoListener {
        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

        void onRenderedFirstFrame();
    }
}
