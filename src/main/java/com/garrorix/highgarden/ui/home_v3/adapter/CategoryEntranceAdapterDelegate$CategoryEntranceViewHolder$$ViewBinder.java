/*
 * Binds the category section holder to its layout. bind finds the title label and the nested
 * RecyclerView in the source by id, casts them, writes them into the holder and returns an
 * unbinder for that holder. The holder's constructor configures recyclerView right after
 * ButterKnife.bind, so these lookups must succeed before that setup can run. unbind clears the two
 * fields once, and a second call throws.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class CategoryEntranceAdapterDelegate$CategoryEntranceViewHolder$$ViewBinder<T extends CategoryEntranceAdapterDelegate.CategoryEntranceViewHolder>
    implements ViewBinder<T>
{
        @Override
        public Unbinder bind(Finder finder, T target, Object source) {
            CategoryEntranceAdapterDelegate$CategoryEntranceViewHolder$$ViewBinder.CategoryEntranceViewHolderUnbinder unbinder = createUnbinder(target);
            View view;
            view = finder.findRequiredView(source, R.id.text_title_label, "field 'titleLabel'");
            target.titleLabel = (TextView) finder.castView(view, R.id.text_title_label, "field 'titleLabel'");
            // The cast must succeed for the holder to attach its grid layout manager and adapter;
            // any other view type at recycler_view fails here with the field name.
            view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
            target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
            return unbinder;
        }

        protected CategoryEntranceAdapterDelegate$CategoryEntranceViewHolder$$ViewBinder.CategoryEntranceViewHolderUnbinder<T> createUnbinder(T target) {
            return new CategoryEntranceAdapterDelegate$CategoryEntranceViewHolder$$ViewBinder.CategoryEntranceViewHolderUnbinder(target);
        }

        protected static class CategoryEntranceViewHolderUnbinder<T extends CategoryEntranceAdapterDelegate.CategoryEntranceViewHolder>
            implements Unbinder
        {
                private T target;

                protected CategoryEntranceViewHolderUnbinder(T target) {
                    this.target = target;
                }

                @Override
                public final void unbind() {
                    // A null target means unbind already ran.
                    if (this.target == null) {
                        throw new IllegalStateException("Bindings already cleared.");
                    } else {
                        this.clearFields(this.target);
                        this.target = null;
                    }
                }

                protected void clearFields(T target) {
                    // Both fields are cleared together because bind always sets both.
                    target.titleLabel = null;
                    target.recyclerView = null;
                }
        }
}
