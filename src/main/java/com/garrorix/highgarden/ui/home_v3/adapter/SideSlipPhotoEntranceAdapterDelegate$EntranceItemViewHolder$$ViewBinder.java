/*
 * Looks up the three views of one side-slip entrance item by id and stores them in the holder's
 * fields, casting the image and text views to their widget types. bind creates the unbinder first
 * and then fills the fields. The returned unbinder later nulls all three fields once, and a second
 * unbind throws.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class SideSlipPhotoEntranceAdapterDelegate$EntranceItemViewHolder$$ViewBinder<T extends SideSlipPhotoEntranceAdapterDelegate.EntranceItemViewHolder> implements ViewBinder<T> {

    protected static class ItemHolderUnbinder<T extends SideSlipPhotoEntranceAdapterDelegate.EntranceItemViewHolder> implements Unbinder {

        private T target;

        protected ItemHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The target reference is also the "still bound" flag, so unbind can run only once per
            // bind.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            releaseViews(this.target);
            this.target = null;
        }

        protected void releaseViews(T target) {
            target.rootView = null;
            target.entranceImage = null;
            target.entranceText = null;
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        ItemHolderUnbinder<T> unbinder = createUnbinder(target);
        // rootView stays a plain View with no cast; the description string names the field in any
        // lookup error.
        View rootView = finder.findRequiredView(source, R.id.root, "field 'rootView'");
        target.rootView = rootView;
        View imageView = finder.findRequiredView(source, R.id.image_entrance, "field 'entranceImage'");
        target.entranceImage = (ImageView) finder.castView(imageView, R.id.image_entrance, "field 'entranceImage'");
        View textView = finder.findRequiredView(source, R.id.text_entrance, "field 'entranceText'");
        target.entranceText = (TextView) finder.castView(textView, R.id.text_entrance, "field 'entranceText'");
        return unbinder;
    }

    /**
     * A subclass can override this to return an unbinder whose releaseViews clears extra fields.
     */
    protected ItemHolderUnbinder<T> createUnbinder(T target) {
        return new ItemHolderUnbinder<>(target);
    }
}
