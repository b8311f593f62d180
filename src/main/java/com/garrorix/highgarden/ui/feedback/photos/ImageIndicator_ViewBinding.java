/*
 * Finds the indicator's two children by id in the source view and stores them in the target's
 * fields. unbind nulls those fields and drops its own target reference, so a second unbind throws
 * IllegalStateException.
 */
package com.garrorix.highgarden.ui.feedback.photos;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class ImageIndicator_ViewBinding implements Unbinder {
    private ImageIndicator target;

    public ImageIndicator_ViewBinding(ImageIndicator target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type; the
        // quoted field name is used in that error.
        target.checkedTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.checked_view, "field 'checkedTextView'", TextView.class);
        target.unCheckedImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.unchecked_view, "field 'unCheckedImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImageIndicator target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.checkedTextView = null;
        target.unCheckedImageView = null;
    }
}
