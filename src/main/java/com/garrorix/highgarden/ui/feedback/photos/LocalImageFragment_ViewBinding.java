/*
 * Finds the fragment's image view by id in the source view and stores it; unbind nulls it and
 * drops the target, so a second call throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.feedback.photos;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class LocalImageFragment_ViewBinding implements Unbinder {
    private LocalImageFragment target;

    public LocalImageFragment_ViewBinding(LocalImageFragment target, View source) {
        this.target = target;

        // Fails if the R.id.image view is missing or is not an ImageView.
        target.imageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        LocalImageFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageView = null;
    }
}
