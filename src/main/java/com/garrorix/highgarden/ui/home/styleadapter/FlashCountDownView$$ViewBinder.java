/*
 * Copies seven TextViews from a bound source into the matching fields of a FlashCountDownView and
 * returns an unbinder that nulls those same fields again. bind must run before the view's time
 * fields are used, and unbind may be called only once; the unbinder holds the target until then.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class FlashCountDownView$$ViewBinder<T extends FlashCountDownView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Created before any field is set and returned at the end; it keeps a reference to the
        // target until unbind.
        FlashCountDownViewUnbinder<T> unbinder = createUnbinder(target);
        // Each line casts the view for a layout id to TextView with castView, passing the id and a
        // field description alongside, and stores it in the field of the same role.
        target.countDownDescribe = (TextView) finder.castView((View) finder.a(source, R.id.count_down_describe, "field 'countDownDescribe'"), R.id.count_down_describe, "field 'countDownDescribe'");
        target.hour = (TextView) finder.castView((View) finder.a(source, R.id.hour, "field 'hour'"), R.id.hour, "field 'hour'");
        target.textSeparatorFirst = (TextView) finder.castView((View) finder.a(source, R.id.separator_first, "field 'textSeparatorFirst'"), R.id.separator_first, "field 'textSeparatorFirst'");
        target.min = (TextView) finder.castView((View) finder.a(source, R.id.min, "field 'min'"), R.id.min, "field 'min'");
        target.textSeparatorSecond = (TextView) finder.castView((View) finder.a(source, R.id.separator_second, "field 'textSeparatorSecond'"), R.id.separator_second, "field 'textSeparatorSecond'");
        target.sec = (TextView) finder.castView((View) finder.a(source, R.id.sec, "field 'sec'"), R.id.sec, "field 'sec'");
        target.textSeparatorThird = (TextView) finder.castView((View) finder.a(source, R.id.separator_third, "field 'textSeparatorThird'"), R.id.separator_third, "field 'textSeparatorThird'");
        return unbinder;
    }

    protected FlashCountDownViewUnbinder<T> createUnbinder(T target) {
        return new FlashCountDownViewUnbinder<>(target);
    }

    protected static class FlashCountDownViewUnbinder<T extends FlashCountDownView> implements Unbinder {
        private T target;

        protected FlashCountDownViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The target is nulled after the first call, so a second unbind reaches this throw.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(this.target);
            this.target = null;
        }

        /**
         * Resets exactly the seven fields that bind assigned, in the same order.
         */
        protected void clearFields(T target) {
            target.countDownDescribe = null;
            target.hour = null;
            target.textSeparatorFirst = null;
            target.min = null;
            target.textSeparatorSecond = null;
            target.sec = null;
            target.textSeparatorThird = null;
        }
    }
}
