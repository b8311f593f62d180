/*
 * Callbacks from LocalImageAdapter: each select or deselect with its index, then the full
 * selection.
 */
package com.garrorix.highgarden.ui.feedback.photos;

import java.util.ArrayList;

public interface SelectionListener {
    void onSelectionChanged(ArrayList<LocalImage> selectedImages);

    void onImageSelected(LocalImage image, int selectIndex);

    void onImageDeselected(LocalImage image, int selectIndex);
}
