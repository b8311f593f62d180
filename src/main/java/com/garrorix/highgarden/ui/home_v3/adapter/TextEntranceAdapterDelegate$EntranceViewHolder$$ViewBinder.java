/*
 * Binds the single title view of one text entrance item. bind finds the view with the
 * text_entrance_title id, casts it to TextView and stores it. The returned unbinder clears that
 * field and throws if unbind is called again.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class TextEntranceAdapterDelegate$EntranceViewHolder$$ViewBinder<T extends TextEntranceAdapterDelegate.EntranceViewHolder> implements ViewBinder<T> {

    protected static class EntranceHolderUnbinder<T extends TextEntranceAdapterDelegate.EntranceViewHolder> implements Unbinder {

        private T target;

        protected EntranceHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first unbind, so any second call ends up here.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            releaseViews(this.target);
            this.target = null;
        }

        protected void releaseViews(T target) {
            target.titleView = null;
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        EntranceHolderUnbinder<T> unbinder = createUnbinder(target);
        View titleView = finder.findRequiredView(source, R.id.text_entrance_title, "field 'titleView'");
        target.titleView = (TextView) finder.castView(titleView, R.id.text_entrance_title, "field 'titleView'");
        return unbinder;
    }

    /**
     * bind calls this before any lookup, so the unbinder refers to the same target whose fields
     * are then written.
     */
    protected EntranceHolderUnbinder<T> createUnbinder(T target) {
        return new EntranceHolderUnbinder<>(target);
    }
}
