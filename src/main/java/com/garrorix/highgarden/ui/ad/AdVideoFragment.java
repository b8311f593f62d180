/*
 * Plays a cached ad video on a TextureView and keeps the host activity's countdown in step with
 * playback. onActivityCreated registers the fragment as the surface listener. When the surface is
 * ready, startPlayback creates the MediaPlayer, points it at the file and prepares it
 * asynchronously. onPrepared seeks to the activity's elapsed time, starts playback and starts the
 * countdown with the clip length in whole seconds. Setup and playback errors release the player
 * and send the user home; pause, destroy and completion only release it.
 */
package com.garrorix.highgarden.ui.ad;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.base.BaseFragment;

import java.io.IOException;

public class AdVideoFragment extends BaseFragment implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, TextureView.SurfaceTextureListener {

    private static final String ARGUMENT_VIDEO_FILE_PATH = "argument_ad_video_file_path";

    @BindView(R.id.texture_view)
    TextureView textureView;

    private AdLauncherActivity launcherActivity;
    private MediaPlayer mediaPlayer;
    private String filePath;

    public static AdVideoFragment newInstance(String filePath) {
        AdVideoFragment fragment = new AdVideoFragment();
        Bundle args = new Bundle();
        args.putString(ARGUMENT_VIDEO_FILE_PATH, filePath);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof AdLauncherActivity) {
            launcherActivity = (AdLauncherActivity) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ad_video, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The path is read before the listener is set, so startPlayback has it when the surface
        // becomes available.
        filePath = getArguments().getString(ARGUMENT_VIDEO_FILE_PATH);
        textureView.setSurfaceTextureListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        releasePlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    private void startPlayback(SurfaceTexture surfaceTexture) {
        initPlayer();
        try {
            // reset returns a reused player to the idle state, where setDataSource is allowed.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.setSurface(new Surface(surfaceTexture));
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(this);
        } catch (IOException | IllegalArgumentException | SecurityException | IllegalStateException e) {
            handleError(e);
        }
    }

    private void initPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
        }
    }

    private void handleError(Exception exception) {
        timber.log.Timber.e(exception, "play ad video failed");
        releasePlayer();
        launcherActivity.goHome();
    }

    private void releasePlayer() {
        // The null check lets pause, destroy, completion and error each call this; only the first
        // call does any work.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                // stop is not valid in every player state; release below still frees the player.
            }
            mediaPlayer.release();
            // Clearing the field lets a later surface callback build a fresh player through
            // initPlayer.
            mediaPlayer = null;
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        timber.log.Timber.d("### play ad video completed");
        releasePlayer();
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        timber.log.Timber.e("### play ad video error, what: %d, extra: %d", what, extra);
        handleError(new Exception("play ad video error"));
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        timber.log.Timber.d("### onSurfaceTextureAvailable, width: %d, height: %d", width, height);
        startPlayback(surfaceTexture);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // no op
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the framework release the SurfaceTexture; the player itself is
        // released only on pause, destroy, completion or error.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // no op
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // A positive elapsed time means the countdown is already running, so playback resumes at
        // that point to match it.
        if (launcherActivity.getElapsedMillis() > 0) {
            mediaPlayer.seekTo(launcherActivity.getElapsedMillis());
        }
        mediaPlayer.start();

        int duration = this.mediaPlayer.getDuration();
        // The duration is rounded up to whole seconds: 4200 ms gives 5 and 4000 ms gives 4.
        // startCountdown caps this at the launcher duration and ignores it if a timer already
        // exists.
        int quotient = duration / 1000;
        int remainder = duration % 1000;
        if (remainder != 0) {
            quotient++;
        }
        launcherActivity.startCountdown(quotient);
    }

    @Override
    public void release() {
        EnjoyApplication.get(getActivity()).getAppComponent().inject(this);
    }
}
