/*
 * Binds an ImageIndicator's two child views by resource id and returns an Unbinder that later
 * clears them. bind must run after the indicator's layout has been inflated, because each lookup
 * is required and fails when its id is absent. The returned unbinder can be used only once.
 */
package com.garrorix.highgarden.ui.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class ImageIndicator$$ViewBinder<T extends ImageIndicator> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Created first so that it holds the same target reference that will later be cleared.
        // createUnbinder is protected so a subclass can return an unbinder that clears extra
        // fields.
        ImageIndicatorUnbinder<T> imageIndicatorUnbinder = createUnbinder(target);

        target.checkedTextView = (TextView) finder.castView(
            (View) finder.findRequiredView(source, R.id.checked_view, "field 'checkedTextView'"),
            R.id.checked_view, "field 'checkedTextView'");

        target.unCheckedImageView = (ImageView) finder.castView(
            (View) finder.findRequiredView(source, R.id.unchecked_view, "field 'unCheckedImageView'"),
            R.id.unchecked_view, "field 'unCheckedImageView'");

        return imageIndicatorUnbinder;
    }

    protected ImageIndicatorUnbinder<T> createUnbinder(T target) {
        return new ImageIndicatorUnbinder<>(target);
    }

    protected static class ImageIndicatorUnbinder<T extends ImageIndicator> implements Unbinder {
        private T target;

        protected ImageIndicatorUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind finds target null and throws, so each unbinder clears its fields at
            // most once.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(target);
            target = null;
        }

        protected void clearFields(T target) {
            target.checkedTextView = null;
            target.unCheckedImageView = null;
        }
    }
}
