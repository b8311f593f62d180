/*
 * Plays a feed video in a TextureView inside a FrameLayout. The texture is sized to screen width
 * times an aspect ratio, and the view can optionally force its own measured size from that ratio.
 * bind stores the URI, creates a player only if none exists and prepares a media source. Attach
 * and detach, plus activity resume and pause events received from the bus while attached, set
 * play-when-ready from whether at least half the view is on screen. The first SurfaceTexture is
 * kept across detach so it can be put back, and recycle drops the player and, unless the texture
 * view still holds it, the saved texture.
 */
package com.garrorix.highgarden.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.ScreenHelper;
import com.garrorix.highgarden.core.media.MediaConfig;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

@TargetApi(16)
public class FeedVideoView extends FrameLayout implements
        TextureView.SurfaceTextureListener, com.google.android.exoplayer2.e_2.a_2,
        com.google.android.exoplayer2.o.b_2 {
    /**
     * Reused by each isMostlyVisible call instead of allocating a new Rect.
     */
    private final Rect visibleRect;
    private TextureView textureView;
    private Uri videoUri;
    private Handler handler;
    /**
     * Built once and reused by prepareSource until releasePlayer clears it.
     */
    private com.google.android.exoplayer2.g.h_2 mediaSource;
    private com.google.android.exoplayer2.o player;
    /**
     * Last value sent to the player; setPlayWhenReady compares against it to skip repeated calls.
     */
    private boolean playWhenReady;
    private com.google.android.exoplayer2.ui.a_2 debugHelper;
    private TextView debugTextView;
    /**
     * These three values come from the AspectRatioImageView styleable at indices 0, 1 and 2,
     * defaulting to 1.0, false and 0.
     */
    private float aspectRatio;
    private boolean aspectRatioEnabled;
    private int dominantMeasurement;

    MediaConfig mediaConfig;
    ScreenHelper screenHelper;
    Bus eventBus;

    /**
     * Holds the first texture offered to onSurfaceTextureAvailable; while it is non-null,
     * onSurfaceTextureDestroyed returns false so the texture outlives detach.
     */
    private SurfaceTexture surfaceTexture;

    public FeedVideoView(Context context) {
        this(context, null);
    }

    public FeedVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FeedVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        visibleRect = new Rect();

        // Injection has to happen before screenHelper is read below.
        EnjoyApplication.from(context).appComponent().inject(this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView);
        aspectRatio = typedArray.getFloat(0, 1.0f);
        aspectRatioEnabled = typedArray.getBoolean(1, false);
        dominantMeasurement = typedArray.getInt(2, 0);
        typedArray.recycle();

        inflate(context, R.layout.layout_feed_video, this);
        textureView = (TextureView) findViewById(R.id.texture_view);
        debugTextView = (TextView) findViewById(R.id.video_debug_text_view);
        handler = new Handler();

        textureView.setSurfaceTextureListener(this);
        debugTextView.setVisibility(View.GONE);

        setBackgroundDrawable(ImageSignatureFactory.create(context));

        Point screenSize = screenHelper.getScreenSize();
        // With a 1080-pixel-wide screen and ratio 0.5625, the texture becomes 1080 by 607, since
        // 607.5 is truncated.
        textureView.getLayoutParams().width = screenSize.x;
        //noinspection NumericCastThatLosesPrecision
        textureView.getLayoutParams().height = (int) (screenSize.x * aspectRatio);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering only while attached keeps detached views from reacting to activity events.
        eventBus.register(this);
        startIfVisible();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        eventBus.unregister(this);
        stopOnDetach();
    }

    public void bind(Uri newVideoUri) {
        log("OnBind %s", newVideoUri);

        videoUri = newVideoUri;
        textureView.setSurfaceTextureListener(this);
        // initPlayer does nothing when a player exists, and prepareSource builds a source only
        // when none is held, so a new URI takes effect once recycle has cleared the old one.
        initPlayer();
        prepareSource(videoUri);
    }

    @Subscribe
    public void onActivityResumed(ActivityResumedEvent activityResumedEvent) {
        if (hasPlayer()) {
            restoreSurface();
            // Unlike setPlayWhenReady, this always sends the value, even if it did not change.
            playWhenReady = isMostlyVisible();
            player.a(playWhenReady);
        }
    }

    @Subscribe
    public void onActivityPaused(ActivityPausedEvent activityPausedEvent) {
        if (hasPlayer()) {
            player.a(false);
            pausePlayback();
        }
    }

    public void startIfVisible() {
        log("on attached to window");

        restoreSurface();
        setPlayWhenReady(isMostlyVisible());
    }

    public void stopOnDetach() {
        log("on detached from window");

        pausePlayback();
    }

    public void recycle() {
        log("On View Recycled");

        releasePlayer();
        // The saved texture is released here only when the texture view no longer holds it;
        // clearing the field makes a later onSurfaceTextureDestroyed return true.
        if (surfaceTexture != null && !textureView.isAvailable()) {
            surfaceTexture.release();
        }
        surfaceTexture = null;
    }

    private void restoreSurface() {
        if (hasPlayer()) {
            prepareSource(videoUri);

            // After a detach the texture view has lost its surface, so the saved texture is put
            // back rather than waiting for a new one.
            if (!textureView.isAvailable() && surfaceTexture != null) {
                if (textureView.getSurfaceTexture() != surfaceTexture) {
                    log("Replace current surface texture");

                    textureView.setSurfaceTexture(surfaceTexture);
                }
            }

            if (debugHelper != null) {
            }
        }
    }

    private void pausePlayback() {
        if (debugHelper != null) {
        }
    }

    public void setPlayWhenReady(boolean shouldPlay) {
        // Without a player, or when the value is unchanged, nothing is sent.
        if (hasPlayer() && playWhenReady != shouldPlay) {
            playWhenReady = shouldPlay;
            player.a(playWhenReady);
        }
    }

    public void updatePlayback() {
        // Recomputes playback from the view's current on-screen area.
        setPlayWhenReady(isMostlyVisible());
    }

    private boolean isMostlyVisible() {
        // Example: measured 1080 by 607 gives 655560, and a visible 1080 by 300 gives 324000,
        // below half (327780), so the video does not play. An unmeasured view has total area 0 and
        // always counts as visible.
        getGlobalVisibleRect(visibleRect);

        int visibleArea = Math.abs(visibleRect.bottom - visibleRect.top)
                * Math.abs(visibleRect.right - visibleRect.left);

        int totalArea = getMeasuredWidth() * getMeasuredHeight();
        return visibleArea >= totalArea * 0.5F;
    }

    private void initPlayer() {
        // Creates the player and its listeners once per player lifetime, using the Handler made in
        // the constructor.
        if (player == null) {
            com.google.android.exoplayer2.i.a_2.a_3 trackSelectionFactory =
                    new com.google.android.exoplayer2.i.a_2.a_3(mediaConfig.getBandwidthMeter());
            com.google.android.exoplayer2.i.c_2 trackSelector =
                    new com.google.android.exoplayer2.i.c_2(handler, trackSelectionFactory);

            player = com.google.android.exoplayer2.f_2.a(getContext().getApplicationContext(), trackSelector,
                    new com.google.android.exoplayer2.c_2(), null, false);
            debugHelper = new com.google.android.exoplayer2.ui.a_2(player, debugTextView);
            player.a((com.google.android.exoplayer2.e_2.a_2) this);
            player.a((com.google.android.exoplayer2.o.b_2) this);
            player.a(0.0F);
        }
    }

    private void releasePlayer() {
        // Listeners are removed before the player is let go, and the debug helper and source are
        // dropped too, so the next bind builds all three again.
        if (player != null) {
            player.b(this);
            player.a((com.google.android.exoplayer2.l.e_2) null);
            player.a((com.google.android.exoplayer2.o.b_2) null);
            player.a((Surface) null);

            player.d();

            player = null;
            debugHelper.b();
            debugHelper = null;
            mediaSource = null;
        }
    }

    private void prepareSource(Uri uri) {
        if (uri != null && hasPlayer()) {
            if (mediaSource == null) {
                com.google.android.exoplayer2.d.c_2 extractorsFactory = new com.google.android.exoplayer2.d.c_2();
                com.google.android.exoplayer2.g.e_2 mediaSource = new com.google.android.exoplayer2.g.e_2(uri,
                        mediaConfig.getDataSourceFactory(), extractorsFactory, null, null);
                this.mediaSource = new com.google.android.exoplayer2.g.f_2(mediaSource);
            }

            player.a(mediaSource, true, true);
        }
    }

    private boolean hasPlayer() {
        return player != null;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Only the first texture is kept; later ones are ignored until recycle resets the field.
        if (surfaceTexture == null) {
            log("Save available surface texture");

            surfaceTexture = surface;

            if (hasPlayer()) {
                player.a(new Surface(surfaceTexture));
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // True only after recycle cleared the field, so a texture kept for reuse is not destroyed
        // by the view.
        boolean shouldRelease = this.surfaceTexture == null;

        log("Should release SurfaceTexture: %s", shouldRelease);

        return shouldRelease; // When recycle has been done, release the returned surface.
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public void a(boolean isLoading) {
    }

    @Override
    public void a(boolean playWhenReady,
                  int playbackState) {
    }

    @Override
    public void a(com.google.android.exoplayer2.p timeline,
                  Object manifest) {
    }

    @Override
    public void a(com.google.android.exoplayer2.d_2 error) {
        // The one player callback with a body here; it passes the error and a message to Timber.
        timber.log.Timber.c(error, "Player error");
    }

    @Override
    public void a() {
    }

    @Override
    public void a(int width,
                  int height,
                  int unappliedRotationDegrees,
                  float pixelWidthHeightRatio) {
        // Matches the texture view to this view's measured size so the transform below scales
        // relative to it.
        textureView.getLayoutParams().width = getMeasuredWidth();
        textureView.getLayoutParams().height = getMeasuredHeight();
        textureView.requestLayout();

        adjustTextureTransform(width, height);
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }

    private void adjustTextureTransform(int videoWidth, int videoHeight) {
        int viewWidth = getMeasuredWidth();
        int viewHeight = getMeasuredHeight();

        int adjustTextureWidth;
        int adjustTextureHeight;

        // Center-crop example: view 1080 by 1080, video 1920 by 1080, ratio 0.5625. Since 1080 >
        // 607, the texture becomes 1920 by 1080, shifted by -420 on x. With a 1080 by 500 view, it
        // becomes 1080 by 607, shifted by -53 on y.
        double ratio = videoHeight / (double) videoWidth;

        boolean isVideoLarger = viewHeight > (int) (viewWidth * ratio);

        if (isVideoLarger) {
            adjustTextureWidth = (int) (viewHeight / ratio);
            adjustTextureHeight = viewHeight;
        } else {
            adjustTextureWidth = viewWidth;
            adjustTextureHeight = (int) (viewWidth * ratio);
        }

        int translateX = (viewWidth - adjustTextureWidth) / 2;
        int translateY = (viewHeight - adjustTextureHeight) / 2;

        Matrix transform = new Matrix();
        textureView.getTransform(transform);
        // Scale factors are relative to the view because the texture view was just given the
        // view's size.
        float scx = (float) adjustTextureWidth / viewWidth;
        float scy = (float) adjustTextureHeight / viewHeight;
        transform.setScale(scx, scy);
        transform.postTranslate(translateX, translateY);
        textureView.setTransform(transform);
    }

    @SuppressWarnings("unused")
    @Override
    protected void onMeasure(int widthMeasureSpec,
                             int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Overrides the size measured by super: with width dominant and ratio 0.5625, a 1080 width
        // yields height 607.
        if (aspectRatioEnabled) {
            int newWidth;
            int newHeight;
            switch (dominantMeasurement) {
                // width is dominant
                case 0: {
                    newWidth = getMeasuredWidth();
                    newHeight = (int) (newWidth * aspectRatio);
                    break;
                }

                // height is dominant
                case 1: {
                    newHeight = getMeasuredHeight();
                    newWidth = (int) (newHeight * aspectRatio);
                    break;
                }

                default:
                    // Reached only through an attribute value, since setDominantMeasurement
                    // rejects anything but 0 and 1.
                    throw new IllegalStateException("Unknown measurement with ID " + dominantMeasurement);
            }

            setMeasuredDimension(newWidth, newHeight);
        }
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        // onMeasure reads the ratio only when enabled, so a relayout is needed only then.
        if (aspectRatioEnabled) {
            requestLayout();
        }
    }

    public boolean getAspectRatioEnabled() {
        return aspectRatioEnabled;
    }

    public void setAspectRatioEnabled(boolean enabled) {
        aspectRatioEnabled = enabled;
        requestLayout();
    }

    public int getDominantMeasurement() {
        return dominantMeasurement;
    }

    public void setDominantMeasurement(int dominantMeasurement) {
        // Accepts exactly the two cases onMeasure handles: 0 for width dominant and 1 for height
        // dominant.
        if (dominantMeasurement != 1 && dominantMeasurement != 0) {
            throw new IllegalArgumentException("Invalid measurement type.");
        }
        this.dominantMeasurement = dominantMeasurement;
        requestLayout();
    }

    private void log(String log, Object... args) {
    }

    @SuppressWarnings("empty")
    public static final class ActivityResumedEvent {
        // Empty
    }

    @SuppressWarnings("empty")
    public static final class ActivityPausedEvent {
        // Empty
    }
}
