/*
 * Binds the card-level views of a text entrance card: the section title TextView and the
 * RecyclerView that lists the tabs. bind creates the unbinder, then looks up and casts each view
 * by id in turn. The unbinder later nulls both fields, and a second unbind throws.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

/**
 * The card title shares the id text_entrance_title with the item binder of the same delegate, so
 * the card layout and the item layout each supply a view with that id.
 */
public class TextEntranceAdapterDelegate$TextEntranceViewHolder$$ViewBinder<T extends TextEntranceAdapterDelegate.TextEntranceViewHolder> implements ViewBinder<T> {

    protected static class TextEntranceHolderUnbinder<T extends TextEntranceAdapterDelegate.TextEntranceViewHolder> implements Unbinder {

        private T target;

        protected TextEntranceHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            releaseViews(this.target);
            this.target = null;
        }

        /**
         * Both fields are cleared so the holder keeps no view references after unbind.
         */
        protected void releaseViews(T target) {
            target.titleView = null;
            target.recyclerView = null;
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        TextEntranceHolderUnbinder<T> unbinder = createUnbinder(target);
        View titleView = finder.findRequiredView(source, R.id.text_entrance_title, "field 'titleView'");
        target.titleView = (TextView) finder.castView(titleView, R.id.text_entrance_title, "field 'titleView'");
        View recyclerView = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(recyclerView, R.id.recycler_view, "field 'recyclerView'");
        return unbinder;
    }

    protected TextEntranceHolderUnbinder<T> createUnbinder(T target) {
        return new TextEntranceHolderUnbinder<>(target);
    }
}
