/*
 * Binds the click handler and the imageViews list of a
 * TwoColumnImageAdapter.TwoColumnCategoryViewHolder, and returns an Unbinder that undoes both.
 * bind keeps the left and right views on the unbinder so that unbindFields can remove their
 * listeners later. Clicks on either view are routed to holder.onImageClicked through a
 * DebouncingOnClickListener. bind then builds imageViews with the left view first and the right
 * view second.
 */
package com.garrorix.highgarden.ui.explore;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class TwoColumnImageAdapter$TwoColumnCategoryViewHolder$$ViewBinder<T extends TwoColumnImageAdapter.TwoColumnCategoryViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T holder, Object source) {
        TwoColumnCategoryViewHolderUnbinder<T> unbinder = createUnbinder(holder);

        // Each view is looked up twice: once here for the click method and once below for the list
        // field, each with its own description string.
        unbinder.leftView = finder.findRequiredView(source, R.id.left_image_view, "method 'onImageClicked'");
        unbinder.leftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                holder.onImageClicked(view);
            }
        });
        unbinder.rightView = finder.findRequiredView(source, R.id.right_image_view, "method 'onImageClicked'");
        unbinder.rightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                holder.onImageClicked(view);
            }
        });
        // Order matters: index 0 is the left view and index 1 is the right, matching the indices
        // used by onImageClicked and by the holder's bind loop.
        holder.imageViews = Utils.listOf((ImageView) finder.findRequiredView(source, R.id.left_image_view, "field 'imageViews'"), (ImageView) finder.findRequiredView(source, R.id.right_image_view, "field 'imageViews'"));
        return unbinder;
    }

    protected TwoColumnCategoryViewHolderUnbinder<T> createUnbinder(T holder) {
        return new TwoColumnCategoryViewHolderUnbinder<T>(holder);
    }

    protected static class TwoColumnCategoryViewHolderUnbinder<T extends TwoColumnImageAdapter.TwoColumnCategoryViewHolder>
            implements Unbinder {
        View leftView;

        View rightView;

        private T target;

        protected TwoColumnCategoryViewHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            unbindFields(target);
            target = null;
        }

        protected void unbindFields(T target) {
            // Listeners are removed through the views kept on the unbinder, which stay reachable
            // even after the holder's list is set to null.
            leftView.setOnClickListener(null);

            rightView.setOnClickListener(null);

            target.imageViews = null;
        }
    }
}
