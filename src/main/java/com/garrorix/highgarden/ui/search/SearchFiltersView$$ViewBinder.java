/*
 * Wires a SearchFiltersView to its inflated children: it stores the area and sort text views and
 * their split-line views in the target, and routes clicks on both text views to target.onClick
 * through debouncing listeners. The returned unbinder keeps the two clickable views so that
 * unbinding can detach their listeners as well as null the target's fields.
 */
package com.garrorix.highgarden.ui.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class SearchFiltersView$$ViewBinder<T extends SearchFiltersView>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        SearchFiltersView$$ViewBinder.ViewUnbinder unbinder = this.createUnbinder(target);
        // The same view object serves as the field value, the click source and the unbinder's
        // areaView, so releaseViews later removes the listener from exactly this view.
        View view = finder.a(source, R.id.text_area, "field 'textArea' and method 'onClick'");
        target.textArea = finder.castView(view, R.id.text_area, "field 'textArea'");
        unbinder.areaView = view;
        // target is a final parameter, so the anonymous listener can capture it and forward each
        // click to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.areaSpiltLine = finder.a(source, R.id.view_area_spilt_line, "field 'areaSpiltLine'");
        // view is reused for the sort lookup after the area listener has been attached, so the
        // area reference survives only in unbinder.areaView.
        view = finder.a(source, R.id.text_sort, "field 'textSort' and method 'onClick'");
        target.textSort = finder.castView(view, R.id.text_sort, "field 'textSort'");
        unbinder.sortView = view;
        ((SearchFiltersView$$ViewBinder.ViewUnbinder)unbinder).sortView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.sortSpiltLine = finder.a(source, R.id.view_sort_spilt_line, "field 'sortSpiltLine'");
        return unbinder;
    }

    protected SearchFiltersView$$ViewBinder.ViewUnbinder<T> createUnbinder(T target) {
        return new SearchFiltersView$$ViewBinder.ViewUnbinder(target);
    }

    protected static class ViewUnbinder<T extends SearchFiltersView>
            implements Unbinder {
        private T target;
        View areaView;
        View sortView;

        protected ViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.releaseViews(this.target);
                this.target = null;
            }
        }

        protected void releaseViews(T target) {
            // Clearing the click listeners drops the listener objects that capture target, not
            // just the target's field references.
            this.areaView.setOnClickListener((View.OnClickListener)null);
            target.textArea = null;
            target.areaSpiltLine = null;
            this.sortView.setOnClickListener((View.OnClickListener)null);
            target.textSort = null;
            target.sortSpiltLine = null;
        }
    }
}
