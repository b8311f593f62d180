/*
 * Callback that receives a page position; HeroImagesView calls it with the pager's current item
 * when an image is tapped.
 */
package com.garrorix.highgarden.ui.product;

public interface PagePositionListener {
    void onPagePositionChanged(int position);
}
