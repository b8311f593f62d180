/*
 * Binds ConsumptionCodeLayout's consumptionCodeContainer field to its view during bind. It returns
 * an Unbinder that clears that field again, and that Unbinder works only once.
 */
package com.garrorix.highgarden.ui.order.detail;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class ConsumptionCodeLayout$$ViewBinder<T extends ConsumptionCodeLayout> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        ConsumptionCodeBinding<T> mViewBinding = createUnbinder(target);
        View viewConsumption_code_container = (View) finder.a(source, R.id.consumption_code_container, "field 'consumptionCodeContainer'");
        target.consumptionCodeContainer = (LinearLayout) finder.castView(viewConsumption_code_container, R.id.consumption_code_container, "field 'consumptionCodeContainer'");
        return mViewBinding;
    }

    protected ConsumptionCodeBinding<T> createUnbinder(T target) {
        return new ConsumptionCodeBinding<>(target);
    }

    /**
     * Holds the bound target until unbind runs; a null target means the bindings were already
     * cleared, so a second unbind throws.
     */
    protected static class ConsumptionCodeBinding<T extends ConsumptionCodeLayout> implements Unbinder {
        private T target;

        protected ConsumptionCodeBinding(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Fields are cleared before the target reference is dropped, so unbindViews always
            // gets the live target, and a subclass can override the protected method to clear more
            // fields.
            unbindViews(this.target);
            this.target = null;
        }

        protected void unbindViews(T target) {
            target.consumptionCodeContainer = null;
        }
    }
}
