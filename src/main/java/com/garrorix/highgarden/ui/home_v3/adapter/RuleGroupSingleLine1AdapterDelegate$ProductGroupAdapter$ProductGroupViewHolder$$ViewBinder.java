/*
 * Binds the single SmallProductView field of a product tile holder to its inflated layout and
 * clears it again. bind looks the view up by id through the Finder, casts it into smallProductView
 * and returns an unbinder holding the holder. unbind nulls that field and drops the holder, so
 * only the first call succeeds.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class RuleGroupSingleLine1AdapterDelegate$ProductGroupAdapter$ProductGroupViewHolder$$ViewBinder<T extends RuleGroupSingleLine1AdapterDelegate.ProductGroupAdapter.ProductGroupViewHolder>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        ProductGroupViewHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the layout lacks this id, and the quoted field name is what
        // appears in that failure message.
        view = finder.findRequiredView(source, R.id.home_small_product_view, "field 'smallProductView'");
        target.smallProductView = finder.castView(view, R.id.home_small_product_view, "field 'smallProductView'");
        return unbinder;
    }

    protected ProductGroupViewHolderUnbinder<T> createUnbinder(T target) {
        return new ProductGroupViewHolderUnbinder<>(target);
    }

    protected static class ProductGroupViewHolderUnbinder<T extends RuleGroupSingleLine1AdapterDelegate.ProductGroupAdapter.ProductGroupViewHolder> implements Unbinder {
        private T target;

        protected ProductGroupViewHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled at the end of the first unbind, so this check turns a repeated call
            // into an exception.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindFields(target);
            target = null;
        }

        protected void unbindFields(T target) {
            target.smallProductView = null;
        }
    }
}
