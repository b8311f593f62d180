package com.garrorix.highgarden.ui.living;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.android.player.living.SimplePlaybackView;
import com.garrorix.highgarden.R;

/**
 * Binds playerView and loadingBar by view id. unbind() clears both fields and drops the target.
 */
public class PlayerActivity_ViewBinding implements Unbinder {
    private PlayerActivity target;

    public PlayerActivity_ViewBinding(PlayerActivity target, View source) {
        this.target = target;

        target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", SimplePlaybackView.class);
        target.loadingBar = Utils.findRequiredView(source, R.id.loading_bar, "field 'loadingBar'");
    }

    @Override
    public void unbind() {
        PlayerActivity target = this.target;
        // Because the first unbind() nulls target, a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playerView = null;
        target.loadingBar = null;
    }
}
