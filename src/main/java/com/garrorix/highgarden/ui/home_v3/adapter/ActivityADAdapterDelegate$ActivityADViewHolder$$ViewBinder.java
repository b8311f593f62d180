/*
 * Binds the paged-ad row holder to its layout. bind looks up the pager and the page indicator by
 * id in the given source, casts each one to its widget type and stores it in the holder's field,
 * then returns an unbinder made for that holder. Calling unbind on that unbinder nulls both fields
 * and drops its holder reference, so a second call fails.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;
import com.garrorix.highgarden.ui.widget.LoopViewPager;

public class ActivityADAdapterDelegate$ActivityADViewHolder$$ViewBinder<T extends ActivityADAdapterDelegate.ActivityADViewHolder>
    implements ViewBinder<T>
{
        @Override
        public Unbinder bind(Finder finder, T target, Object source) {
            ActivityADAdapterDelegate$ActivityADViewHolder$$ViewBinder.ActivityADViewHolderUnbinder unbinder = createUnbinder(target);
            View view;
            // findRequiredView fails with the quoted field description when the source has no
            // view_pager id, so a layout missing the view stops binding here rather than leaving a
            // null field.
            view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
            target.viewPager = (LoopViewPager) finder.castView(view, R.id.view_pager, "field 'viewPager'");
            view = finder.findRequiredView(source, R.id.indicator, "field 'iconPageIndicator'");
            target.iconPageIndicator = (IconPageIndicator) finder.castView(view, R.id.indicator, "field 'iconPageIndicator'");
            return unbinder;
        }

        protected ActivityADAdapterDelegate$ActivityADViewHolder$$ViewBinder.ActivityADViewHolderUnbinder<T> createUnbinder(T target) {
            return new ActivityADAdapterDelegate$ActivityADViewHolder$$ViewBinder.ActivityADViewHolderUnbinder(target);
        }

        protected static class ActivityADViewHolderUnbinder<T extends ActivityADAdapterDelegate.ActivityADViewHolder>
            implements Unbinder
        {
                private T target;

                protected ActivityADViewHolderUnbinder(T target) {
                    this.target = target;
                }

                @Override
                public final void unbind() {
                    // A null target marks an unbinder that has already run, so unbinding twice
                    // throws instead of silently doing nothing.
                    if (this.target == null) {
                        throw new IllegalStateException("Bindings already cleared.");
                    } else {
                        this.clearFields(this.target);
                        this.target = null;
                    }
                }
                /**
                 * Called only from unbind after the null check, so target is never null here.
                 */
                protected void clearFields(T target) {
                    target.viewPager = null;
                    target.iconPageIndicator = null;
                }
        }
}
