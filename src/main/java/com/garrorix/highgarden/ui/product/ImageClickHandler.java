/*
 * Click listener that remembers one adapter and one page position and, when clicked, passes that
 * position to the adapter's current click listener.
 */
package com.garrorix.highgarden.ui.product;

import android.view.View;

final class ImageClickHandler implements View.OnClickListener {
    private final HeroImagesPagerAdapter adapter;
    private final int position;

    private ImageClickHandler(HeroImagesPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(HeroImagesPagerAdapter adapter, int position) {
        return new ImageClickHandler(adapter, position);
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so replacing or nulling it on the adapter also
        // affects pages that already exist.
        if (adapter.clickListener != null) {
            adapter.clickListener.onImageClick(position);
        }
    }
}
