/*
 * Binds the single nested RecyclerView of a MultipleEntranceListViewHolder, found by
 * R.id.recycler_view, and returns an InnerUnbinder that sets the field back to null. bind gets
 * that unbinder from createUnbinder before any lookup, so a subclass can supply its own.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class MultipleEntranceCollectionAdapterDelegate$MultipleEntranceListViewHolder$$ViewBinder<T extends MultipleEntranceCollectionAdapterDelegate.MultipleEntranceListViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        return unbinder;

    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends MultipleEntranceCollectionAdapterDelegate.MultipleEntranceListViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // unbind works once: it clears the field and forgets the target, and any later call
            // finds null here and throws IllegalStateException.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbindViews(this.target);
                this.target = null;

            }
        }

        protected void unbindViews(T target) {
            target.recyclerView = null;
        }
    }
}
