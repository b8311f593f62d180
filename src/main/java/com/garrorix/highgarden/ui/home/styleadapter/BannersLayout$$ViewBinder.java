/*
 * Binds BannersLayout's pager and page indicator fields to the views with matching ids, casting
 * each to the field's type. The holder returned by bind remembers the layout. Its unbind nulls
 * both fields once and throws IllegalStateException on any further call. createHolder can be
 * overridden to supply a different holder.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class BannersLayout$$ViewBinder<T extends BannersLayout> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T t, Object source) {
        BannersLayout$$ViewBinder.BannersViewBindingHolder<T> holder = createHolder(t);
        View view;
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        t.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.indicator, "field 'pageIndicator'");
        t.pageIndicator = finder.castView(view, R.id.indicator, "field 'pageIndicator'");

        return holder;
    }

    protected BannersLayout$$ViewBinder.BannersViewBindingHolder<T> createHolder(T t) {
        return new BannersLayout$$ViewBinder.BannersViewBindingHolder<>(t);
    }

    protected static class BannersViewBindingHolder<T extends BannersLayout>
            implements Unbinder {
        private T target;

        protected BannersViewBindingHolder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            this.unbind(target);
            this.target = null;
        }

        protected void unbind(T t) {
            // Only the two view fields are cleared; bind sets no listeners, so there is nothing
            // else to undo.
            t.viewPager = null;
            t.pageIndicator = null;
        }
    }
}
