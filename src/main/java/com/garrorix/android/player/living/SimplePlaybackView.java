/*
 * Hosts one TextureView that fills the layout and listens to its surface-texture lifecycle. A
 * Surface is created when the texture becomes available and released when it is destroyed.
 * setPlayer and these callbacks share the player and surface fields, so whichever comes second,
 * the player being set or the texture appearing, connects the two.
 */
package com.garrorix.android.player.living;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Full-size video surface for one player: the player renders into this view's texture while both
 * exist.
 */
public class SimplePlaybackView extends FrameLayout implements TextureView.SurfaceTextureListener {

    private SimpleExoPlayer player;
    /**
     * Non-null only between onSurfaceTextureAvailable and onSurfaceTextureDestroyed.
     */
    private Surface surface;

    public SimplePlaybackView(Context context) {
        this(context, null);
    }

    public SimplePlaybackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Null detaches the current player from the surface.
     */
    public void setPlayer(SimpleExoPlayer player) {
        // The previous player is detached first so that it stops rendering into a surface this
        // view no longer assigns to it.
        if (this.player != null) {
            this.player.setVideoSurface(null);
        }
        this.player = player;
        // If the texture is not yet available, the player is attached later in
        // onSurfaceTextureAvailable.
        if (player != null && surface != null) {
            player.setVideoSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (player != null) {
            player.setVideoSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (player != null) {
            player.setVideoSurface(null);
        }
        // The player is cleared before the release, so it never holds a released surface.
        surface.release();
        surface = null;
        // Returning true tells the TextureView that it may release the SurfaceTexture now, since
        // nothing renders into it after this.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
