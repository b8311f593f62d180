/*
 * Wires the four views of a rule-group card holder (title, description, the "more" text and the
 * horizontal list) from an inflated layout into the holder's fields, and undoes that. bind fetches
 * each view by id through the Finder in turn and casts it to the field's type. The returned
 * unbinder keeps the holder until unbind, which nulls all four fields and then its own reference,
 * so a second unbind throws.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class RuleGroupSingleLine1AdapterDelegate$RuleGroupSingleLine1ViewHolder$$ViewBinder<T extends RuleGroupSingleLine1AdapterDelegate.RuleGroupSingleLine1ViewHolder>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        RuleGroupSingleLine1ViewHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each id is required, so the layout must contain all four views, and the quoted field
        // name goes into the failure message for a missing one.
        view = finder.findRequiredView(source, R.id.text_title, "field 'title'");
        target.title = finder.castView(view, R.id.text_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.text_description, "field 'description'");
        target.description = finder.castView(view, R.id.text_description, "field 'description'");
        view = finder.findRequiredView(source, R.id.text_more, "field 'more'");
        target.more = finder.castView(view, R.id.text_more, "field 'more'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        return unbinder;
    }

    protected RuleGroupSingleLine1ViewHolderUnbinder<T> createUnbinder(T target) {
        return new RuleGroupSingleLine1ViewHolderUnbinder<>(target);
    }

    protected static class RuleGroupSingleLine1ViewHolderUnbinder<T extends RuleGroupSingleLine1AdapterDelegate.RuleGroupSingleLine1ViewHolder> implements Unbinder {
        private T target;

        protected RuleGroupSingleLine1ViewHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindFields(target);
            target = null;
        }

        /**
         * Clears the same four fields that bind assigns, so no bound view stays reachable from the
         * holder after unbind.
         */
        protected void unbindFields(T target) {
            target.title = null;
            target.description = null;
            target.more = null;
            target.recyclerView = null;
        }
    }
}
