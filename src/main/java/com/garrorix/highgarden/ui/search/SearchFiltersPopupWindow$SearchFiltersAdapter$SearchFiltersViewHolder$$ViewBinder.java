/*
 * Sets a filter row holder's textLeft and textRight from the row's view and hands back an unbinder
 * that nulls both fields exactly once.
 */
package com.garrorix.highgarden.ui.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class SearchFiltersPopupWindow$SearchFiltersAdapter$SearchFiltersViewHolder$$ViewBinder<T extends SearchFiltersPopupWindow.SearchFiltersAdapter.SearchFiltersViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        SearchFiltersPopupWindow$SearchFiltersAdapter$SearchFiltersViewHolder$$ViewBinder.HolderUnbinder unbinder = this.createUnbinder(target);
        // Both fields are filled in the same bind call, so once bind returns the adapter can set
        // text and visibility on either view.
        target.textLeft = finder.castView((View) finder.a(source, R.id.text_left, "field 'textLeft'"), R.id.text_left, "field 'textLeft'");
        target.textRight = finder.castView((View) finder.a(source, R.id.text_right, "field 'textRight'"), R.id.text_right, "field 'textRight'");
        return unbinder;
    }

    protected SearchFiltersPopupWindow$SearchFiltersAdapter$SearchFiltersViewHolder$$ViewBinder.HolderUnbinder<T> createUnbinder(T target) {
        return new SearchFiltersPopupWindow$SearchFiltersAdapter$SearchFiltersViewHolder$$ViewBinder.HolderUnbinder(target);
    }

    protected static class HolderUnbinder<T extends SearchFiltersPopupWindow.SearchFiltersAdapter.SearchFiltersViewHolder>
            implements Unbinder {
        private T target;

        protected HolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Because target is cleared right after releaseViews, any later unbind call throws the
            // IllegalStateException instead of touching a released holder.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.releaseViews(this.target);
                this.target = null;
            }
        }

        /**
         * Subclasses can override this; unbind calls it once with the still-held target before
         * dropping that reference.
         */
        protected void releaseViews(T target) {
            target.textLeft = null;
            target.textRight = null;
        }
    }
}
