/*
 * Looks up the four view fields of AchievementActivity in a source through a Finder and returns an
 * Unbinder that nulls those same fields again. bind has to run before the activity reads any of
 * these fields. The unbinder can be used only once, because it drops its target after clearing it.
 */
package com.garrorix.highgarden.ui.share;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class AchievementActivity$$ViewBinder<T extends AchievementActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source){
        ActivityUnbinder<T> unbinder = createUnbinder(target);
        // The list uses the platform id android.R.id.list, so the layout must give the list that
        // exact id. The quoted field name is what the Finder reports if the view is missing.
        target.recyclerView = finder.castView(finder.findRequiredView(source, android.R.id.list, "field 'recyclerView'"), android.R.id.list, "field 'recyclerView'");
        target.loadingBarView = finder.castView(finder.findRequiredView(source, R.id.loading_bar, "field 'loadingBarView'"), R.id.loading_bar, "field 'loadingBarView'");
        // errorViewContainer is declared as a plain View, so this lookup needs no cast step.
        target.errorViewContainer = finder.findRequiredView(source, R.id.network_error_layout, "field 'errorViewContainer'");
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        return unbinder;
    }

    protected ActivityUnbinder<T> createUnbinder(T target){
        return new ActivityUnbinder<>(target);
    }

    protected static class ActivityUnbinder<T extends AchievementActivity> implements Unbinder {
        private T target;

        protected ActivityUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind(){
            // A null target means unbind has already run, so a second call throws instead of
            // clearing fields twice.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            clearFields(this.target);
            this.target = null;
        }

        protected void clearFields(T target){
            target.recyclerView = null;
            target.loadingBarView = null;
            target.errorViewContainer = null;
            target.toolbar = null;
        }
    }
}
