/*
 * Plays a muted, looping video from a URI through ExoPlayer and shows it in a TextureView that is
 * scaled to cover the view. prepare builds the player once and loads a media source through the
 * cache manager. start and pause toggle play-when-ready, and are driven by attach, detach and the
 * host activity's resume and pause. While the SurfaceTexture is saved in a field the TextureView
 * does not release it, so the same surface is handed back after the view is detached and attached
 * again. The view listens to every activity's lifecycle through the Application, and when its own
 * activity is destroyed it unregisters and releases the player.
 */
package com.garrorix.android.player.widget;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.DebugTextViewHelper;
import com.google.android.exoplayer2.util.Util;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.video.R;
import com.garrorix.highgarden.video.VideoCacheManager;

/**
 * 视频播放控件
 *
 */
public class VideoView extends FrameLayout implements
        Application.ActivityLifecycleCallbacks,
        TextureView.SurfaceTextureListener,
        ExoPlayer.EventListener,
        SimpleExoPlayer.VideoListener {

    /**
     * 显示主要的宽高， 为宽或者高的时候
     */
    private static final int DOMINANT_MEASUREMENT_WIDTH = 0;
    /**
     * onMeasure accepts only these two values for dominantMeasurement and throws on any other; the
     * setter rejects other values up front.
     */
    private static final int DOMINANT_MEASUREMENT_HEIGHT = 1;

    private Application application;
    private Handler handler;
    private VideoCacheManager cacheManager;
    /**
     * Saved the first time the TextureView reports its surface and kept until release. While it is
     * non-null, onSurfaceTextureDestroyed returns false, so the texture outlives detachment and
     * restoreSurfaceTexture can put it back.
     */
    private SurfaceTexture surfaceTexture;

    /**
     * Height divided by width: a height is computed as width times this value, so 0.5625 turns a
     * 1080 px width into 607 px. Defaults to 1.0.
     */
    private float aspectRatio;
    private boolean aspectRatioEnabled;
    /**
     * Which side onMeasure keeps from the normal measurement pass; the other side is derived from
     * aspectRatio.
     */
    private int dominantMeasurement;

    private SimpleExoPlayer player;
    /**
     * The looping source last handed to the player; released and cleared in release.
     */
    private MediaSource mediaSource;

    private DebugTextViewHelper debugViewHelper;

    private TextureView textureView;
    private TextView debugTextView;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Reads the aspect-ratio attributes, inflates the texture and debug views, and registers for
     * the lifecycle callbacks of all activities in the application. That registration lasts until
     * the host activity is destroyed.
     */
    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        application = (Application) context.getApplicationContext();
        // Created on the constructing thread's looper and passed to the media sources as their
        // event handler.
        handler = new Handler();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView);

        aspectRatio = typedArray.getFloat(R.styleable.AspectRatioImageView_aspectRatio, 1.0f);
        aspectRatioEnabled = typedArray.getBoolean(R.styleable.AspectRatioImageView_aspectRatioEnabled, false);
        dominantMeasurement = typedArray.getInt(R.styleable.AspectRatioImageView_dominantMeasurement, DOMINANT_MEASUREMENT_WIDTH);

        typedArray.recycle();

        inflate(context, R.layout.layout_video, this);
        textureView = (TextureView) findViewById(R.id.texture_view);
        debugTextView = (TextView) findViewById(R.id.video_debug_text_view);

        textureView.setSurfaceTextureListener(this);

        debugTextView.setVisibility(GONE);

        setBackground(PlaceholderDrawable.create(context));

        // 设置显示比例
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Sizes the texture view to the full display width and that width times aspectRatio before
        // any measurement, so 1080 px and 0.5625 give 1080 x 607. onVideoSizeChanged later resets
        // it to this view's measured size.
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);
        textureView.getLayoutParams().width = size.x;
        textureView.getLayoutParams().height = (int) (size.x * aspectRatio);

        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This only matters after prepare. The saved texture is put back before playback resumes
        // so frames land on the same surface.
        if (hasPlayer()) {
            restoreSurfaceTexture();
            start();
        }
    }

    /**
     * 恢复 surfaceTexture
     */
    private void restoreSurfaceTexture() {
        // Acts only when the TextureView has lost its texture but one was saved. Setting it again
        // makes the view show the surface the player still renders to.
        if (!textureView.isAvailable() && surfaceTexture != null) {
            if (textureView.getSurfaceTexture() != surfaceTexture) {
                log("Replace current surface texture");
                textureView.setSurfaceTexture(surfaceTexture);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Pauses but keeps the player and its surface, so attaching again resumes from the same
        // point.
        pause();
    }

    /**
     * Prepare player and media source for the given uri.
     *
     * @param cacheManager
     * @param uri
     */
    public void prepare(VideoCacheManager cacheManager, Uri uri) {
        // cacheManager must be set before initPlayer, which reads its bandwidth meter, and before
        // createMediaSource, which reads its data source factory. Repeated calls keep the existing
        // player and only load a new source.
        this.cacheManager = cacheManager;

        initPlayer();
        preparePlayback(uri);
    }

    /**
     * Start playback.
     *
     */
    public void start() {
        if (hasPlayer()) {
            restoreSurfaceTexture();

            // Sets play-when-ready; playback actually begins once the player has buffered the
            // prepared source.
            player.setPlayWhenReady(true);
            if (debugViewHelper != null) {
            }
        }
    }

    /**
     * Pause playback.
     *
     */
    public void pause() {
        if (hasPlayer()) {
            player.setPlayWhenReady(false);
            if (debugViewHelper != null) {
            }
        }
    }

    private void initPlayer() {
        // Builds the player only once. Track selection adapts to the bandwidth measured by the
        // cache manager, and load control uses the defaults.
        if (player == null) {
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(cacheManager.getBandwidthMeter());

            DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
            player = ExoPlayerFactory.newSimpleInstance(getContext().getApplicationContext(), trackSelector, new DefaultLoadControl());
            debugViewHelper = new DebugTextViewHelper(player, debugTextView);

            player.addListener((ExoPlayer.EventListener) this);
            player.setVideoListener(this);

            // Setup player volume
            player.setVolume(0f);

            // If the texture became available before the player existed, the saved texture is
            // wrapped in a new Surface here; otherwise onSurfaceTextureAvailable does it later.
            if (surfaceTexture != null) {
                player.setVideoSurface(new Surface(surfaceTexture));
            }
        }
    }

    private MediaSource createMediaSource(Uri uri) {
        // The content type is inferred from the URI. Type 2 builds an HLS source and every other
        // type goes to the extractor-based source. Both read through the cache manager's data
        // source factory.
        int type = Util.inferContentType(uri);
        switch (type) {
            case 2: // HLS
                return new HlsMediaSource(uri, cacheManager.getDataSourceFactory(), handler, null);
            default:
                return new ExtractorMediaSource(uri, cacheManager.getDataSourceFactory(), new DefaultExtractorsFactory(), handler, null);
        }
    }

    /**
     * Detaches the listeners and the surface before releasing the player, then stops the debug
     * helper and frees the media source. Clearing surfaceTexture makes the next
     * onSurfaceTextureDestroyed return true, so the TextureView frees it. Does nothing when no
     * player exists, and start and pause have no effect until prepare is called again.
     */
    public void release() {
        if (player != null) {
            player.removeListener(this);
            player.setVideoDebugListener(null);
            player.setVideoListener(null);
            player.setVideoSurface(null);
            player.release();
            player = null;

            debugViewHelper.stop();
            debugViewHelper = null;

            if (mediaSource != null) {
                mediaSource.releaseSource();
                mediaSource = null;
            }

            surfaceTexture = null;
        }
    }

    private void preparePlayback(Uri uri) {
        // Ignored for a null URI or when no player exists. The source is wrapped so it repeats
        // indefinitely, and prepare resets both position and state, which discards any earlier
        // playback.
        if (uri != null && hasPlayer()) {
            MediaSource source = createMediaSource(uri);
            mediaSource = new LoopingMediaSource(source);
            player.prepare(mediaSource, true, true);
        }
    }

    private boolean hasPlayer() {
        return player != null;
    }

    /**
     * Invoked when a {@link TextureView}'s SurfaceTexture is ready for use.
     *
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Keeps only the first texture. Later callbacks are ignored while one is saved, for
        // example after restoreSurfaceTexture has put it back.
        if (this.surfaceTexture == null) {
            log("Save available surface texture");
            this.surfaceTexture = surfaceTexture;

            if (hasPlayer()) {
                // It is possible that surface texture is available now.
                player.setVideoSurface(new Surface(this.surfaceTexture));
            }
        }
    }

    /**
     * Invoked when the {@link SurfaceTexture}'s buffers size changed.
     *
     */
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    /**
     * Invoked when the specified {@link SurfaceTexture} is about to be destroyed.
     *
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning false tells the TextureView not to release the texture, which is how the saved
        // one survives detachment. Once release has cleared the field, this returns true.
        boolean shouldRelease = this.surfaceTexture == null;

        log("Should release SurfaceTexture: %s", shouldRelease);

        return shouldRelease;
    }

    /**
     * Invoked when the specified {@link SurfaceTexture} is updated through
     * {@link SurfaceTexture#updateTexImage()}.
     *
     */
    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray ignored, TrackSelectionArray trackSelections) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // Do nothing.
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException e) {
        // Errors are only logged; the player is left in whatever state it reached.
        timber.log.Timber.e(e, "Player error");
    }

    @Override
    public void onPositionDiscontinuity() {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // Resets the texture view to this view's measured size so that the transform computed next
        // is relative to these bounds.
        textureView.getLayoutParams().width = getMeasuredWidth();
        textureView.getLayoutParams().height = getMeasuredHeight();
        textureView.requestLayout();
        fitVideoToView(width, height);
    }

    @Override
    public void onRenderedFirstFrame() {
        // Intentionally Do Nothing
    }

    /**
     * Scales the texture so the video covers the view while keeping its proportions, cropping the
     * overflow evenly on both sides. For example, a 1080 x 1080 view and a 1920 x 1080 video give
     * heightScale 0.5625 and a fitted height of 607. That is below 1080, so the result is 1920 x
     * 1080, scaled 1.78 horizontally and shifted left by 420 px.
     */
    private void fitVideoToView(int videoWidth, int videoHeight) {
        int viewWidth = getMeasuredWidth();
        int viewHeight = getMeasuredHeight();

        int resultWidth;
        int resultHeight;

        double heightScale = (double) videoHeight / videoWidth;

        // When the height fitted to the view width is shorter than the view, height is matched
        // instead and the width overflows. Otherwise width is matched and the height overflows or
        // fits exactly.
        if (viewHeight > (int) (viewWidth * heightScale)) {
            resultWidth = (int) (viewHeight / heightScale);
            resultHeight = viewHeight;
        } else {
            resultWidth = viewWidth;
            resultHeight = (int) (viewWidth * heightScale);
        }

        // Centers the scaled content. The difference is halved in integer arithmetic before it
        // becomes a float.
        float transformTx = (viewWidth - resultWidth) / 2;
        float transformTy = (viewHeight - resultHeight) / 2;

        Matrix mMatrix = new Matrix();
        textureView.getTransform(mMatrix);
        // The scale factors are relative to the view size because the TextureView first stretches
        // its content to its own bounds.
        mMatrix.setScale((float) resultWidth / viewWidth, (float) resultHeight / viewHeight);
        mMatrix.postTranslate(transformTx, transformTy);
        textureView.setTransform(mMatrix);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs the normal measurement first, then, when aspect ratio is enabled, replaces one side
        // with a value derived from the other. With ratio 1.5, a width of 720 gives a height of
        // 1080 when width is dominant; when height is dominant, a height of 720 gives a width of
        // 1080.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (aspectRatioEnabled) {
            int newWidth;
            int newHeight;
            switch (dominantMeasurement) {
                case DOMINANT_MEASUREMENT_WIDTH:
                    newWidth = getMeasuredWidth();
                    newHeight = (int) (newWidth * aspectRatio);
                    break;
                case DOMINANT_MEASUREMENT_HEIGHT:
                    newHeight = getMeasuredHeight();
                    newWidth = (int) (newHeight * aspectRatio);
                    break;
                default:
                    throw new IllegalStateException("Unknown measurement with ID " + dominantMeasurement);
            }

            setMeasuredDimension(newWidth, newHeight);
        }
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    /**
     * A layout pass is requested only when the ratio is currently applied.
     */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;

        if (aspectRatioEnabled) {
            requestLayout();
        }

    }

    public boolean getAspectRatioEnabled() {
        return aspectRatioEnabled;
    }

    public void setAspectRatioEnabled(boolean aspectRatioEnabled) {
        this.aspectRatioEnabled = aspectRatioEnabled;
        requestLayout();
    }

    public int getDominantMeasurement() {
        return dominantMeasurement;
    }

    public void setDominantMeasurement(int dominantMeasurement) {
        // Only the two dominant constants are accepted; any other value would make onMeasure
        // throw.
        if (dominantMeasurement != DOMINANT_MEASUREMENT_HEIGHT &&
                dominantMeasurement != DOMINANT_MEASUREMENT_WIDTH) {
            throw new IllegalArgumentException("Invalid measurement type.");
        }

        this.dominantMeasurement = dominantMeasurement;
        requestLayout();
    }

    private void log(String message, Object... args) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Callbacks arrive for every activity in the application, so only the activity hosting
        // this view resumes or pauses playback.
        if (isHostActivity(activity) && hasPlayer()) {
            start();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (isHostActivity(activity) && hasPlayer()) {
            pause();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Unregistering first stops further callbacks to this view; then the player and the
        // surface are released.
        if (isHostActivity(activity)) {
            application.unregisterActivityLifecycleCallbacks(this);
            release();
        }
    }

    private boolean isHostActivity(Activity activity) {
        // This is an identity check. Wrappers around the view's context are unwrapped until the
        // Activity is found or no wrapper remains.
        Context context = getContext();
        while (context != activity && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context == activity;
    }

}
