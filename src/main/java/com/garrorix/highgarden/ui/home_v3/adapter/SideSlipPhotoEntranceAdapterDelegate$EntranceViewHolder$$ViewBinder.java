/*
 * Binds the single horizontal list of a side-slip entrance card. bind looks up the view with the
 * entrances id, casts it to RecyclerView and stores it in the holder. The returned unbinder clears
 * that field on its one allowed unbind.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class SideSlipPhotoEntranceAdapterDelegate$EntranceViewHolder$$ViewBinder<T extends SideSlipPhotoEntranceAdapterDelegate.EntranceViewHolder> implements ViewBinder<T> {

    protected static class SlipEntranceHolderUnbinder<T extends SideSlipPhotoEntranceAdapterDelegate.EntranceViewHolder> implements Unbinder {

        private T target;

        protected SlipEntranceHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so a repeat call throws instead of doing
            // nothing.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            releaseViews(this.target);
            this.target = null;
        }

        protected void releaseViews(T target) {
            target.recyclerView = null;
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        SlipEntranceHolderUnbinder<T> unbinder = createUnbinder(target);
        View recyclerView = finder.findRequiredView(source, R.id.entrances, "field 'recyclerView'");
        // The holder constructor uses this field right after binding to set a layout manager and
        // adapter, so it must be set here.
        target.recyclerView = (RecyclerView) finder.castView(recyclerView, R.id.entrances, "field 'recyclerView'");
        return unbinder;
    }

    protected SlipEntranceHolderUnbinder<T> createUnbinder(T target) {
        return new SlipEntranceHolderUnbinder<>(target);
    }
}
