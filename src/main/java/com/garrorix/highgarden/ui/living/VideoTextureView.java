/*
 * Displays video from a PLMediaPlayer on a TextureView, scaling the picture to fit the view with
 * its aspect ratio kept. In fixed-aspect mode, which is turned on for any orientation other than
 * landscape, the view takes its parent's width and a 16:9 height; in landscape it takes the size
 * its parent offers, and each measure pass then recomputes the texture transform. Player info
 * codes show or hide a loading indicator, and the surface is handed to the player once it exists.
 * Attaching the view takes audio focus, and detaching gives it up and releases the player.
 */
package com.garrorix.highgarden.ui.living;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.garrorix.highgarden.R;

public class VideoTextureView extends FrameLayout implements TextureView.SurfaceTextureListener,
        PLMediaPlayer.OnBufferingUpdateListener, PLMediaPlayer.OnCompletionListener,
        PLMediaPlayer.OnErrorListener, PLMediaPlayer.OnInfoListener,
        PLMediaPlayer.OnPreparedListener, PLMediaPlayer.OnSeekCompleteListener,
        PLMediaPlayer.OnVideoSizeChangedListener {

    private AudioManager audioManager;

    private AVOptions options;
    @BindView (R.id.loading_bar)
    View progressBar;
    @BindView (R.id.texture_view)
    TextureView textureView;
    private PLMediaPlayer player;
    private boolean fixedAspect;


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child layout is inflated into this view before binding, since the bound views come
        // from it.
        inflate(getContext(), R.layout.layout_video_texture_view, this);
        ButterKnife.bind(this);
        // Registers this view for surface callbacks; onSurfaceTextureAvailable then passes the
        // surface to the player.
        textureView.setSurfaceTextureListener(this);
    }

    public void setAVOptions(AVOptions options) {
        this.options = options;
    }


    // 是否按照 16:9 来
    public void enableFixedAspect() {
        fixedAspect = true;
    }

    public void disableFixedAspect() {
        fixedAspect = false;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape fills whatever the parent gives, and any other orientation uses the 16:9
        // measure in onMeasure; the transform is redone to match.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            disableFixedAspect();
        } else {
            enableFixedAspect();
        }
        updateVideoSize();
    }

    private void releasePlayer() {
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (fixedAspect) {
            // let fixed video view match parent width
            int size = MeasureSpec.getSize(widthMeasureSpec);
            super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec((int) ((float) size / (16f / 9f)), MeasureSpec.EXACTLY));

        } else {
            // fullscreen video view
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        timber.log.Timber.d("Size: %dx%d", getMeasuredWidth(), getMeasuredHeight());
        // Recomputed on every measure because the measured view size feeds the transform.
        updateVideoSize();
    }

    /**
     * update video size with video=view
     */
    public void updateVideoSize() {
        if (player != null) {
            applyVideoTransform(player.getVideoWidth(), player.getVideoHeight());
        }
    }

    private void applyVideoTransform(int videoWidth, int videoHeight) {

        int viewWidth = getMeasuredWidth();
        int viewHeight = getMeasuredHeight();

        timber.log.Timber.d("parent size: %dx%d", getMeasuredWidth(), getMeasuredHeight());

        // Height over width, e.g. 720 / 1280 = 0.5625 for a 1280x720 video.
        double aspectRatio = (double) videoHeight / videoWidth;

        int newWidth, newHeight;
        // Decides which side bounds the picture: if the view is taller than its width times the
        // ratio, the width fits and bars go above and below; otherwise the height fits and bars go
        // at the sides.
        if (viewHeight > (int) (viewWidth * aspectRatio)) {
            // limited by narrow width; restrict height
            newWidth = viewWidth;
            newHeight = (int) (viewWidth * aspectRatio);
        } else {
            // limited by short height; restrict width
            newHeight = viewHeight;
            newWidth = (int) (viewHeight / aspectRatio);
        }
        // The offsets centre the picture; for that video in a 1080x1920 view, newHeight is 607 and
        // yOffset is (1920 - 607) / 2 = 656.
        int xOffset = (viewWidth - newWidth) / 2;
        int yOffset = (viewHeight - newHeight) / 2;

        timber.log.Timber.d("video=" + videoWidth + "x" + videoHeight + " view=" + viewWidth + "x" +
                viewHeight + " newView=" + newWidth + "x" + newHeight + " off=" +
                xOffset + "," + yOffset, new Object[0]);

        Matrix transform = new Matrix();
        textureView.getTransform(transform);
        // Starts from the identity so earlier scales don't compound.
        transform.reset();
        // The texture otherwise fills the whole view, so scaling by new size over view size
        // shrinks it to the fitted box, here 1 across and 607/1920 down, and the translation then
        // moves it to the centre.
        transform.setScale((float) newWidth / viewWidth, (float) newHeight / viewHeight);
        transform.postTranslate(xOffset, yOffset);
        textureView.setTransform(transform);
    }

    @Override
    public void onBufferingUpdate(PLMediaPlayer mp, int percent) {

    }

    @Override
    public void onCompletion(PLMediaPlayer mp) {

    }

    @Override
    public boolean onError(PLMediaPlayer mp, int errorCode) {
        return false;
    }

    @Override
    public boolean onInfo(PLMediaPlayer mp, int what, int extra) {
        // Info code 701 shows the loading indicator and codes 702, 10002 and 3 hide it; any other
        // code leaves it as it is.
        if (what == 701) {
            progressBar.setVisibility(VISIBLE);
        } else if (what == 702 || what == 10002 || what == 3) {
            progressBar.setVisibility(GONE);
        }
        return false;
    }

    @Override
    public void onPrepared(PLMediaPlayer mp) {
        // Starts playback as soon as preparing ends and fits the picture, since the video size is
        // known from this point.
        player.start();
        applyVideoTransform(player.getVideoWidth(), player.getVideoHeight());
    }

    @Override
    public void onSeekComplete(PLMediaPlayer mp) {

    }

    @Override
    public void onVideoSizeChanged(PLMediaPlayer mp, int width, int height) {
        timber.log.Timber.d("onVideoSizeChanged, width: %d, height: %d", width, height);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (player != null) {
            // The surface is handed over only if a player already exists when the texture becomes
            // available.
            player.setSurface(new Surface(surface));
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // Requests lasting focus for the music stream with no listener, so focus changes from
        // other apps are not observed.
        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Abandons focus with the same null listener used in the request, then releases the
        // player.
        audioManager.abandonAudioFocus(null);
        releasePlayer();
    }

    protected VideoTextureView() {
        super(null);
    }

    public VideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
