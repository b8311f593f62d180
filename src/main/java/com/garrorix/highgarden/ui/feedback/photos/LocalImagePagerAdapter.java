/*
 * Wraps the picked LocalImage list for a ViewPager and creates a fragment for each position on
 * demand. Removal and redraw are separate steps. removeImage only edits the list, so the caller
 * must call refresh afterwards for the pager to drop the page.
 */
package com.garrorix.highgarden.ui.feedback.photos;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import java.util.ArrayList;

/**
 * One LocalImageFragment per picked image for LocalImageGalleryActivity; removeImage changes the
 * held list and refresh rebuilds the pages.
 */
class LocalImagePagerAdapter extends FragmentStatePagerAdapter {

    private final ArrayList<LocalImage> images;

    LocalImagePagerAdapter(ArrayList<LocalImage> images, FragmentManager fragmentManager) {
        super(fragmentManager);
        // The list is held by reference, not copied, and a null input becomes an empty list.
        this.images = images == null ? new ArrayList<LocalImage>() : images;
    }

    @Override
    public Fragment getItem(int position) {
        return LocalImageFragment.newInstance(images.get(position));
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt after a removal, so no kept page may stay at its old position.
        return PagerAdapter.POSITION_NONE;
    }

    int getImageCount() {
        return images.size();
    }

    void removeImage(int position) {
        // Out-of-range positions are ignored, so removing position 3 from a list of three images
        // does nothing.
        if (position >= 0 && position < images.size()) {
            images.remove(position);
        }
    }

    /**
     * Returns the live list, which reflects any removals made through removeImage.
     */
    ArrayList<LocalImage> getImages() {
        return images;
    }

    void refresh() {
        notifyDataSetChanged();
    }
}
