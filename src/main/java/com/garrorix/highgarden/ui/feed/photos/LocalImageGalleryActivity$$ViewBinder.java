package com.garrorix.highgarden.ui.feed.photos;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

/**
 * Binds the pager and the indicator. It also wires delete_button to onDeleteImage through a
 * DebouncingOnClickListener, which drops rapid repeat clicks.
 */
public class LocalImageGalleryActivity$$ViewBinder<T extends LocalImageGalleryActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        LocalImageGalleryActivityUnbinder<T> unbinder = createUnbinder(target);

        target.viewPager = (ViewPager) finder.castView(
            (View) finder.findRequiredView(source, R.id.pager, "field 'viewPager'"),
            R.id.pager, "field 'viewPager'");

        target.indicatorView = (TextView) finder.castView(
            (View) finder.findRequiredView(source, R.id.image_number_view, "field 'indicatorView'"),
            R.id.image_number_view, "field 'indicatorView'");

        View deleteButtonView = (View) finder.findRequiredView(source, R.id.delete_button, "method 'onDeleteImage'");
        // Kept on the unbinder so clearFields can later detach the click listener.
        unbinder.deleteButton = deleteButtonView;

        deleteButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // target is captured as final, so each click calls the activity that was bound.
                target.onDeleteImage();
            }
        });
        return unbinder;
    }

    protected LocalImageGalleryActivityUnbinder<T> createUnbinder(T target) {
        return new LocalImageGalleryActivityUnbinder<>(target);
    }

    protected static class LocalImageGalleryActivityUnbinder<T extends LocalImageGalleryActivity> implements Unbinder {
        View deleteButton;
        private T target;

        protected LocalImageGalleryActivityUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The first call clears target, so a second call throws.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            clearFields(target);

            target = null;
        }

        protected void clearFields(T target) {
            target.viewPager = null;
            target.indicatorView = null;

            // Clearing the listener stops the button from calling into the unbound activity
            // through the anonymous listener.
            deleteButton.setOnClickListener(null);
        }
    }
}
