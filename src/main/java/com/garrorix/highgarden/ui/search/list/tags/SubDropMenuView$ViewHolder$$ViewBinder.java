/*
 * Fills the four view fields of one SubDropMenuView.ViewHolder (name text, arrow image, item
 * container and mask) from the view handed to it. It returns an Unbinder that nulls those same
 * four fields. bind looks up each id as a required view and casts it to the field's type where
 * that is narrower than View. The unbinder holds the target until its single allowed unbind.
 */
package com.garrorix.highgarden.ui.search.list.tags;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class SubDropMenuView$ViewHolder$$ViewBinder<T extends SubDropMenuView.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        ViewHolderBinderUnbinder<T> unbinder = createUnbinder(target);
        // castView checks that the found view fits the TextView field and names the field if it
        // does not.
        target.textName = finder.castView((View) finder.findRequiredView(source, R.id.text_name, "field 'textName'"), R.id.text_name, "field 'textName'");
        target.imageArrowDown = finder.castView((View) finder.findRequiredView(source, R.id.image_arrow_down, "field 'imageArrowDown'"),
                R.id.image_arrow_down, "field 'imageArrowDown'");
        target.containerAttributeItem = finder.castView((View) finder.findRequiredView(source, R.id.container_attribute_item, "field 'containerAttributeItem'"),
                R.id.container_attribute_item, "field 'containerAttributeItem'");
        // The mask field is a plain View, so the found view is assigned without a cast.
        target.viewMask = finder.findRequiredView(source, R.id.view_mask, "field 'viewMask'");
        return unbinder;
    }

    protected ViewHolderBinderUnbinder<T> createUnbinder(T target) {
        return new ViewHolderBinderUnbinder<T>(target);
    }

    protected static class ViewHolderBinderUnbinder<T extends SubDropMenuView.ViewHolder> implements Unbinder {
        private T target;

        protected ViewHolderBinderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The target is set to null after the first unbind, so any later call is rejected
            // here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            target = null;
        }

        /**
         * Clears exactly the four fields that bind set, so the holder keeps no view references.
         */
        protected void unbindViews(T target) {
            target.textName = null;
            target.imageArrowDown = null;
            target.containerAttributeItem = null;
            target.viewMask = null;
        }
    }
}
