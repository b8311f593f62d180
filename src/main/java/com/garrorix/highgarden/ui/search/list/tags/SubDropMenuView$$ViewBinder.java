/*
 * Looks up the SubDropMenuView's split-line view and attribute container from a source through a
 * Finder, and reads the sub-tab height dimension into its field. It returns an Unbinder that keeps
 * the target until unbind clears the two view fields. That unbind may run only once.
 */
package com.garrorix.highgarden.ui.search.list.tags;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class SubDropMenuView$$ViewBinder<T extends SubDropMenuView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        ViewBinderUnbinder<T> unbinder = createUnbinder(target);
        // The quoted field description is used in the error that a required lookup reports when
        // the id is missing from the source.
        target.viewSpiltLine = finder.findRequiredView(source, R.id.view_spilt_line, "field 'viewSpiltLine'");
        target.containerAttribute = finder.castView((View) finder.findRequiredView(source, R.id.container_attribute, "field 'containerAttribute'"),
                R.id.container_attribute, "field 'containerAttribute'");
        // The height is read through the source's context; it is a primitive, so unbindViews
        // leaves it as it is.
        target.subTabHeight = finder.getContext(source).getResources().getDimensionPixelSize(R.dimen.category_list_sub_tab_height);
        return unbinder;
    }

    protected ViewBinderUnbinder<T> createUnbinder(T target) {
        return new ViewBinderUnbinder<T>(target);
    }

    protected static class ViewBinderUnbinder<T extends SubDropMenuView> implements Unbinder {
        private T target;

        protected ViewBinderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind on the same unbinder throws, because the first one drops the target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            target = null;
        }

        protected void unbindViews(T target) {
            target.viewSpiltLine = null;
            target.containerAttribute = null;
        }
    }
}
