package com.garrorix.highgarden.ui.living;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.f.c.h_2;
import com.google.android.exoplayer2.f.i_2;
import com.google.android.exoplayer2.f.n;
import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.g_2;
import com.google.android.exoplayer2.h.c_2;
import com.google.android.exoplayer2.i.e_2;
import com.google.android.exoplayer2.i.j_2;
import com.google.android.exoplayer2.j.v;
import com.google.android.exoplayer2.s;
import com.google.android.exoplayer2.t;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.player.living.SimplePlaybackView;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.video.VideoCacheManager;

import okhttp3.OkHttpClient;

/**
 * Plays the single video URL passed through the intent. The player exists only between onResume
 * and onPause, and this activity is registered as its listener for that span.
 */
public class PlayerActivity extends ComponentActivity implements f_2.a_2 {

    /**
     * Static, so every instance shares it. It is used only by factories built with
     * useBandwidthMeter true.
     */
    private static final j_2 cacheKeyFactory = new j_2();
    @BindView(R.id.player_view)
    SimplePlaybackView playerView;
    @BindView(R.id.loading_bar)
    View loadingBar;
    Toaster dataRepository;
    VideoCacheManager httpDataSourceFactory;
    OkHttpClient okHttpClient;
    private e_2.a_2 dataSourceFactory;
    private s player;
    private Handler mainHandler = new Handler();
    private String userAgent;
    /**
     * Resume state kept from releasePlayer to the next initializePlayer on the same instance.
     */
    private boolean hasSavedPosition;
    private int resumeWindow;
    private long resumePosition;

    /**
     * The extra key must match the one read in getVideoUri. A null or empty URL makes the activity
     * build no player.
     */
    public static Intent createIntent(Context context, String videoUrl) {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra("com.garrorix.highgarden.VIDEO_URL", videoUrl);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        ButterKnife.a(this);

        // userAgent is assigned before the factory is built because buildDataSourceFactory reads
        // it.
        userAgent = v.a(getApplicationContext(), "Highgarden");
        dataSourceFactory = buildDataSourceFactory(true);
        playerView.requestFocus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is released on every pause. Its position is saved first so onResume can
        // rebuild it and seek back.
        releasePlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initializePlayer();
    }

    /**
     * Saves the resume point, then releases the player. With no player this does nothing, so
     * repeated calls are harmless.
     */
    private void releasePlayer() {
        if (player != null) {
            // Cleared first so an empty or null timeline leads to starting from the default
            // position.
            hasSavedPosition = false;
            t timeline = player.e();
            if (timeline != null && !timeline.a()) {
                resumeWindow = player.f();
                t.b_2 window = timeline.a(resumeWindow, new t.b_2());
                // Only windows with e false record a resume point. When d is false, the unset
                // marker is stored instead of the current position.
                if (!window.e) {
                    hasSavedPosition = true;
                    // -9223372036854775807L marks an unset position
                    resumePosition = window.d ? player.h() : -9223372036854775807L;
                }
            }

            // The listener and video output are detached before d() releases the instance.
            player.b(this);
            player.a((com.google.android.exoplayer2.video.e_2) null);
            player.d();
            // Nulled so the next initializePlayer builds a fresh player.
            player = null;
        }
    }

    /**
     * Builds a player only when none exists and the intent carries a non-empty URL. Otherwise
     * nothing plays and the loading bar is untouched.
     */
    private void initializePlayer() {
        if (player == null) {
            Uri videoUri = getVideoUri();
            if (videoUri != null) {
                // setup player
                com.google.android.exoplayer2.h.a_2.a_3 factoryBuilder = new com.google.android.exoplayer2.h.a_2.a_3(httpDataSourceFactory.getBandwidthMeter());
                c_2 defaultDataSourceFactory = new c_2(factoryBuilder);
                player = g_2.a(getApplicationContext(), defaultDataSourceFactory, new com.google.android.exoplayer2.c_2());

                playerView.setPlayer(player);
                player.a(this);

                // setup media source
                i_2 mediaSource = buildMediaSource(videoUri);
                // The seek happens before the media source is prepared. The unset marker seeks to
                // the window's start rather than to a position.
                if (hasSavedPosition) {
                    if (resumePosition == -9223372036854775807L) {
                        player.a(resumeWindow);
                    } else {
                        player.a(resumeWindow, resumePosition);
                    }
                }

                player.a(true);
                // Both flags are false when a resume point was applied, so preparing keeps that
                // seek. Without a saved point they are true and playback starts fresh.
                player.a(mediaSource, !hasSavedPosition, !hasSavedPosition);
            }
        }
    }

    /**
     * A null or empty extra gives null, which initializePlayer treats as nothing to play.
     */
    private Uri getVideoUri() {
        String videoUrl = getIntent().getStringExtra("com.garrorix.highgarden.VIDEO_URL");
        return StringUtils.isEmpty(videoUrl) ? null : Uri.parse(videoUrl);
    }

    /**
     * Types 0, 1 and 2 get dedicated sources, and any other value falls to the default case. Types
     * 0 and 1 pass a fresh factory without cacheKeyFactory as their first factory and the shared
     * dataSourceFactory to the inner builder.
     */
    private i_2 buildMediaSource(Uri uri) {
        int type = v.a(uri);
        i_2 mediaSource;
        switch (type) {
            case 0:
                mediaSource = new com.google.android.exoplayer2.f.b.c_2(uri, buildDataSourceFactory(false),
                        new com.google.android.exoplayer2.f.b.f_2.a_2(dataSourceFactory), mainHandler, null);
                break;
            case 1:
                mediaSource = new com.google.android.exoplayer2.f.d.d_2(uri, buildDataSourceFactory(false),
                        new com.google.android.exoplayer2.f.d.a_2.a_3(dataSourceFactory), mainHandler, null);
                break;
            case 2:
                mediaSource = new h_2(uri, dataSourceFactory, mainHandler, null);
                break;
            default:
                mediaSource = new com.google.android.exoplayer2.f.f_2(uri, dataSourceFactory,
                        new com.google.android.exoplayer2.d.c_2(), mainHandler, null);
                break;
        }
        return mediaSource;
    }

    /**
     * When true, the shared cacheKeyFactory is passed. When false, null goes in its place.
     */
    private e_2.a_2 buildDataSourceFactory(boolean useBandwidthMeter) {
        // create the factory
        return new com.google.android.exoplayer2.c.a.b_2(okHttpClient, userAgent, useBandwidthMeter ? cacheKeyFactory : null, null);
    }

    /**
     * Fills the injected fields. okHttpClient and httpDataSourceFactory are read when factories
     * and players are built, so this must have run by then.
     */
    @Override
    public void release() {
        getComponentInstance().inject(this);
    }

    @Override
    public void a(boolean isLoading) {
    }

    /**
     * State 2 shows the loading bar, and every other state hides it.
     */
    @Override
    public void a(boolean playWhenReady, int playbackState) {
        // show the loading bar while buffering
        loadingBar.setVisibility(playbackState == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void a() {
    }

    @Override
    public void a(t timeline, Object manifest) {
    }

    @Override
    public void a(n trackGroups, com.google.android.exoplayer2.h.g_2 trackSelections) {

    }

    /**
     * Errors are only logged. The player is neither released nor retried here.
     */
    @Override
    public void a(com.google.android.exoplayer2.e_2 error) {
        timber.log.Timber.e(error, "ExoPlayer error");
    }

    @Override
    public void a(com.google.android.exoplayer2.n parameters) {
    }
}
