/*
 * Glide calls onResourceReady once the image has loaded, and that method puts the drawable in the
 * TextView's left slot while reading back the other three slots so they stay. Instances come only
 * from the builder, which carries the TextView into the private constructor.
 */
package com.garrorix.android.common.image.transform;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * A Glide target that shows the loaded image as the left compound drawable of a TextView, at
 * the image's own size; the TextView's other compound drawables stay.
 */
public final class TextViewTarget extends SimpleTarget<GlideDrawable> {

    private final TextView textView;

    private TextViewTarget(TextView textView) {
        this.textView = textView;
    }

    public static Builder builder(TextView textView) {
        return new Builder(textView);
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
        // getCompoundDrawables returns the slots in the order left, top, right, bottom, so indexes
        // 1 to 3 are the slots kept as they are.
        Drawable[] drawables = textView.getCompoundDrawables();
        // The intrinsic-bounds setter also resets the kept top, right and bottom drawables to
        // their own intrinsic sizes.
        textView.setCompoundDrawablesWithIntrinsicBounds(resource, drawables[1], drawables[2], drawables[3]);
    }

    public static final class Builder {

        private final TextView textView;

        Builder(TextView textView) {
            this.textView = textView;
        }

        public TextViewTarget build() {
            return new TextViewTarget(textView);
        }
    }
}
