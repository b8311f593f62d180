/*
 * Assigns a SearchFiltersPopupWindow's recyclerView field from the content view passed as source,
 * and returns an unbinder that later clears that field exactly once.
 */
package com.garrorix.highgarden.ui.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class SearchFiltersPopupWindow$$ViewBinder<T extends SearchFiltersPopupWindow>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is made before the field is assigned and only holds the target; a subclass
        // can override createUnbinder to return its own unbinder subclass.
        SearchFiltersPopupWindow$$ViewBinder.WindowUnbinder unbinder = this.createUnbinder(target);
        target.recyclerView = finder.castView((View) finder.a(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
        return unbinder;
    }

    protected SearchFiltersPopupWindow$$ViewBinder.WindowUnbinder<T> createUnbinder(T target) {
        return new SearchFiltersPopupWindow$$ViewBinder.WindowUnbinder(target);
    }

    protected static class WindowUnbinder<T extends SearchFiltersPopupWindow>
            implements Unbinder {
        private T target;

        protected WindowUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks an unbinder that was already used, so a second unbind call
            // throws instead of clearing the fields twice.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.releaseViews(this.target);
                this.target = null;
            }
        }

        protected void releaseViews(T target) {
            target.recyclerView = null;
        }
    }
}
