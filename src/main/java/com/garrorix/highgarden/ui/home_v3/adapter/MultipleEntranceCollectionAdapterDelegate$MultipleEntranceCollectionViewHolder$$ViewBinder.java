/*
 * Binds a MultipleEntranceCollectionViewHolder to its views and returns a handle that clears them
 * again. bind finds the title TextView and the nested RecyclerView by id in the source, casts each
 * to its field type and stores it on the target. The quoted field name is what ButterKnife reports
 * if a view is missing or has the wrong type. The returned InnerUnbinder holds the target until
 * unbind, which nulls both fields.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class MultipleEntranceCollectionAdapterDelegate$MultipleEntranceCollectionViewHolder$$ViewBinder<T extends MultipleEntranceCollectionAdapterDelegate.MultipleEntranceCollectionViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.text_entrance_collection_title, "field 'titleView'");
        target.titleView = (TextView) finder.castView(view, R.id.text_entrance_collection_title, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        return unbinder;

    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends MultipleEntranceCollectionAdapterDelegate.MultipleEntranceCollectionViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The target is dropped after the first unbind, so a second call on the same unbinder
            // throws instead of clearing twice.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbindViews(this.target);
                this.target = null;

            }
        }

        protected void unbindViews(T target) {
            target.titleView = null;
            target.recyclerView = null;
        }
    }
}
