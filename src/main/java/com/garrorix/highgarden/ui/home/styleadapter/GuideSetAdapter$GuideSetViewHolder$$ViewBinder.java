/*
 * Binds the view pager and page indicator of a guide set row into its view holder and returns an
 * unbinder that nulls both. Binding must happen before onBindViewHolder uses the holder, and
 * unbind works only once.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;
import com.garrorix.highgarden.ui.widget.WrapContentViewPager;

public class GuideSetAdapter$GuideSetViewHolder$$ViewBinder<T extends GuideSetAdapter.GuideSetViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        GuideSetViewHolderUnbinder<T> unbinder = createUnbinder(target);
        // castView casts the view for each id to the widget type of its field,
        // WrapContentViewPager or IconPageIndicator.
        target.viewPager = (WrapContentViewPager) finder.castView((View) finder.a(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
        target.indicator = (IconPageIndicator) finder.castView((View) finder.a(source, R.id.indicator, "field 'indicator'"), R.id.indicator, "field 'indicator'");
        return unbinder;
    }

    protected GuideSetViewHolderUnbinder<T> createUnbinder(T target) {
        return new GuideSetViewHolderUnbinder<>(target);
    }

    protected static class GuideSetViewHolderUnbinder<T extends GuideSetAdapter.GuideSetViewHolder> implements Unbinder {
        private T target;

        protected GuideSetViewHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind finds the target already null and throws.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(this.target);
            this.target = null;
        }

        /**
         * Resets the two fields that bind set.
         */
        protected void clearFields(T target) {
            target.viewPager = null;
            target.indicator = null;
        }
    }
}
