/*
 * Plays one video whose address arrives as an intent extra, building an ExoPlayer in onResume and
 * releasing it in onPause. createIntent stores the address under the key that getVideoUri reads
 * back. initializePlayer picks a media source from the address's inferred content type and gives
 * it HTTP data sources built on the injected OkHttpClient. releasePlayer records the window and
 * position, and the next initializePlayer seeks there before preparing. The activity listens to
 * the player only to toggle the loading bar and to log errors.
 */
package com.garrorix.highgarden.ui.living;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.player.living.SimplePlaybackView;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.video.VideoCacheManager;

import okhttp3.OkHttpClient;

public class PlayerActivity extends ComponentActivity implements ExoPlayer.EventListener {

    /**
     * Static, so every instance of this activity shares it. It is passed as the transfer listener
     * only to factories built with useBandwidthMeter true, which means it sees traffic through
     * dataSourceFactory but not DASH or SmoothStreaming manifest fetches.
     */
    private static final DefaultBandwidthMeter cacheKeyFactory = new DefaultBandwidthMeter();
    @BindView(R.id.player_view)
    SimplePlaybackView playerView;
    @BindView(R.id.loading_bar)
    View loadingBar;
    Toaster toaster;
    VideoCacheManager videoCacheManager;
    OkHttpClient okHttpClient;
    private DataSource.Factory dataSourceFactory;
    private SimpleExoPlayer player;
    /**
     * The no-argument constructor ties the handler to the looper of the thread that creates the
     * activity. Media sources receive it as their event handler, always paired with a null
     * listener.
     */
    private Handler mainHandler = new Handler();
    private String userAgent;
    /**
     * These three fields carry state from releasePlayer to the next initializePlayer. resumeWindow
     * and resumePosition are read only while hasSavedPosition is true.
     */
    private boolean hasSavedPosition;
    private int resumeWindow;
    private long resumePosition;

    /**
     * The extra key must match the one getVideoUri reads. An empty or missing URL leaves the
     * activity without a player.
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
        ButterKnife.bind(this);

        // userAgent has to be set first, because the factory receives the string when it is built.
        // With these two lines swapped, the factory would get a null user agent.
        userAgent = Util.getUserAgent(getApplicationContext(), "Highgarden");
        dataSourceFactory = buildDataSourceFactory(true);
        playerView.requestFocus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A new player is built each time the activity resumes. The saved window and position keep
        // playback continuous across a pause.
        releasePlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initializePlayer();
    }

    /**
     * Does nothing when no player exists, so repeated pauses are harmless. hasSavedPosition is
     * cleared first, so a dynamic window or an empty timeline leaves nothing to resume, even if an
     * earlier release saved a position. A seekable static window saves the current position. A
     * non-seekable one saves the unset marker, which later leads to seekToDefaultPosition.
     */
    private void releasePlayer() {
        if (player != null) {
            hasSavedPosition = false;
            Timeline timeline = player.getCurrentTimeline();
            if (timeline != null && !timeline.isEmpty()) {
                resumeWindow = player.getCurrentWindowIndex();
                Timeline.Window window = timeline.getWindow(resumeWindow, new Timeline.Window());
                if (!window.isDynamic) {
                    hasSavedPosition = true;
                    // -9223372036854775807L marks an unset position
                    resumePosition = window.isSeekable ? player.getCurrentPosition() : -9223372036854775807L;
                }
            }

            // The listener and video output are detached before release() releases the instance.
            player.removeListener(this);
            player.setVideoDebugListener((com.google.android.exoplayer2.video.VideoRendererEventListener) null);
            player.release();
            // Nulling the field is what lets initializePlayer build a new instance on the next
            // resume.
            player = null;
        }
    }

    /**
     * Builds a player only when none exists and the intent carries a non-empty URL. Adaptive track
     * selection uses videoCacheManager's bandwidth meter, so videoCacheManager must already be
     * injected.
     */
    private void initializePlayer() {
        if (player == null) {
            Uri videoUri = getVideoUri();
            if (videoUri != null) {
                // setup player
                com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory factoryBuilder = new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory(videoCacheManager.getBandwidthMeter());
                DefaultTrackSelector defaultDataSourceFactory = new DefaultTrackSelector(factoryBuilder);
                player = ExoPlayerFactory.newSimpleInstance(getApplicationContext(), defaultDataSourceFactory, new com.google.android.exoplayer2.DefaultLoadControl());

                playerView.setPlayer(player);
                player.addListener(this);

                // setup media source
                MediaSource mediaSource = buildMediaSource(videoUri);
                // The seek comes before prepare, and when a position was saved prepare is told not
                // to reset position or state, so the seek survives. Example: a release at window
                // 0, 42000 ms into a seekable static video gives seekTo(0, 42000), then
                // prepare(source, false, false).
                if (hasSavedPosition) {
                    if (resumePosition == -9223372036854775807L) {
                        player.seekToDefaultPosition(resumeWindow);
                    } else {
                        player.seekTo(resumeWindow, resumePosition);
                    }
                }

                // Playback starts as soon as the source is ready. With no saved position, prepare
                // resets both position and state.
                player.setPlayWhenReady(true);
                player.prepare(mediaSource, !hasSavedPosition, !hasSavedPosition);
            }
        }
    }

    private Uri getVideoUri() {
        String videoUrl = getIntent().getStringExtra("com.garrorix.highgarden.VIDEO_URL");
        return StringUtils.isEmpty(videoUrl) ? null : Uri.parse(videoUrl);
    }

    private MediaSource buildMediaSource(Uri uri) {
        // inferContentType returns 0 for DASH, 1 for SmoothStreaming and 2 for HLS; anything else
        // goes to the extractor path. For example, a path ending in .m3u8 yields 2 and one ending
        // in .mpd yields 0.
        int type = Util.inferContentType(uri);
        MediaSource mediaSource;
        switch (type) {
            case 0:
                // The manifest is loaded through a new factory without the bandwidth meter, while
                // chunks use dataSourceFactory, which has it. Only chunk traffic therefore feeds
                // the meter.
                mediaSource = new com.google.android.exoplayer2.source.dash.DashMediaSource(uri, buildDataSourceFactory(false),
                        new com.google.android.exoplayer2.source.dash.DefaultDashChunkSource.Factory(dataSourceFactory), mainHandler, null);
                break;
            case 1:
                mediaSource = new com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource(uri, buildDataSourceFactory(false),
                        new com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource.Factory(dataSourceFactory), mainHandler, null);
                break;
            case 2:
                mediaSource = new HlsMediaSource(uri, dataSourceFactory, mainHandler, null);
                break;
            default:
                // Progressive files are parsed with the default set of container extractors.
                mediaSource = new com.google.android.exoplayer2.source.ExtractorMediaSource(uri, dataSourceFactory,
                        new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory(), mainHandler, null);
                break;
        }
        return mediaSource;
    }

    /**
     * Each call builds a new OkHttp-backed factory from the current okHttpClient and userAgent.
     * The last argument is always null.
     */
    private DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
        // create the factory
        return new com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory(okHttpClient, userAgent, useBandwidthMeter ? cacheKeyFactory : null, null);
    }

    /**
     * Fills the injected fields. okHttpClient and videoCacheManager are read when factories
     * and players are built, so this must have run by then.
     */
    @Override
    public void release() {
        getComponentInstance().inject(this);
    }

    /**
     * These empty callbacks exist only to satisfy the listener interface. The activity reacts only
     * to state changes and errors.
     */
    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    /**
     * Any state other than 2 hides the bar, including ready, ended and idle.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // show the loading bar while buffering
        loadingBar.setVisibility(playbackState == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPositionDiscontinuity() {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections) {

    }

    @Override
    public void onPlayerError(com.google.android.exoplayer2.ExoPlaybackException error) {
        // Errors are only logged and nothing is shown to the user. The player remains until the
        // next pause releases it.
        timber.log.Timber.e(error, "ExoPlayer error");
    }

    @Override
    public void onPlaybackParametersChanged(com.google.android.exoplayer2.PlaybackParameters parameters) {
    }
}
