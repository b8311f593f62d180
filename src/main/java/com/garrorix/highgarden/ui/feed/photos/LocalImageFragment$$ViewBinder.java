/*
 * Binds LocalImageFragment's single ImageView from the inflated fragment view. It returns an
 * Unbinder that nulls that view once; a second unbind throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.feed.photos;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class LocalImageFragment$$ViewBinder<T extends LocalImageFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        LocalImageFragmentUnbinder<T> localImageFragmentUnbinder = createUnbinder(target);

        // The lookup is required, so a layout without the image id makes bind fail.
        target.imageView = (ImageView) finder.castView(
            (View) finder.findRequiredView(source, R.id.image, "field 'imageView'"),
           R.id.image, "field 'imageView'");

        return localImageFragmentUnbinder;
    }

    protected LocalImageFragmentUnbinder<T> createUnbinder(T target) {
        return new LocalImageFragmentUnbinder<>(target);
    }

    protected static class LocalImageFragmentUnbinder<T extends LocalImageFragment> implements Unbinder {
        private T target;

        protected LocalImageFragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            clearFields(target);

            target = null;
        }

        /**
         * Clears the only field that bind sets, so the fragment holds no view reference after
         * unbinding.
         */
        protected void clearFields(T target) {
            target.imageView = null;
        }
    }
}
