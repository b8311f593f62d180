package com.garrorix.highgarden.ui.content.magazine;

import android.view.View;

/**
 * Forwards each click to the holder's openVideoPlayer. The private constructor makes create() the
 * only way to build one.
 */
final class MagazineVideoClickListener implements View.OnClickListener {
    private final MagazineVideoViewHolder holder;

    private MagazineVideoClickListener(MagazineVideoViewHolder holder) {
        this.holder = holder;
    }

    public static View.OnClickListener create(MagazineVideoViewHolder holder) {
        return new MagazineVideoClickListener(holder);
    }

    @Override
    public void onClick(View view) {
        MagazineVideoViewHolder.openVideoPlayer(holder, view);
    }
}
