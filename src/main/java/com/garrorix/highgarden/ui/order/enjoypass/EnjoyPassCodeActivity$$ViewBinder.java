/*
 * Binds EnjoyPassCodeActivity's toolbar and list fields from its layout and returns an unbinder
 * that clears them again. The RecyclerView is looked up under the platform id android.R.id.list
 * rather than an app-defined id. Both lookups are required, so a layout missing either id fails at
 * bind time.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class EnjoyPassCodeActivity$$ViewBinder<T extends EnjoyPassCodeActivity>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T activity, Object source) {
        ActivityUnbinder<T> unbinder = createUnbinder(activity);
        activity.toolbar = ((Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'"));
        activity.recyclerView = ((RecyclerView) finder.castView((View) finder.findRequiredView(source, android.R.id.list, "field 'recyclerView'"), android.R.id.list, "field 'recyclerView'"));
        return unbinder;
    }

    /**
     * Overridable so a subclass can return an unbinder that clears additional fields.
     */
    protected ActivityUnbinder<T> createUnbinder(T activity) {
        return new ActivityUnbinder<>(activity);
    }

    protected static class ActivityUnbinder<T extends EnjoyPassCodeActivity> implements Unbinder {

        private T activity;

        protected ActivityUnbinder(T activity) {
            this.activity = activity;
        }

        @Override
        public final void unbind() {
            // The activity reference doubles as the bound flag, so a second call to unbind throws
            // IllegalStateException.
            if (this.activity == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbindFields(this.activity);
            this.activity = null;
        }

        protected void unbindFields(T activity) {
            activity.toolbar = null;
            activity.recyclerView = null;
        }
    }
}
