/*
 * Binds the image and title views of a MultipleEntranceViewHolder, the cell used in the nested
 * grid, and returns an unbinder that clears them. The title comes from
 * R.id.text_entrance_collection_title, the same id the section header binder uses, but it is
 * looked up inside the cell's own item view. Unbinding is one-shot: the target is forgotten once
 * both fields are nulled, and a repeat call throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class MultipleEntranceCollectionAdapterDelegate$MultipleEntranceViewHolder$$ViewBinder<T extends MultipleEntranceCollectionAdapterDelegate.MultipleEntranceViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.image_entrance_collection, "field 'entranceImageView'");
        target.entranceImageView = (ImageView) finder.castView(view, R.id.image_entrance_collection, "field 'entranceImageView'");
        view = finder.findRequiredView(source, R.id.text_entrance_collection_title, "field 'entranceTitleView'");
        target.entranceTitleView = (TextView) finder.castView(view, R.id.text_entrance_collection_title, "field 'entranceTitleView'");
        return unbinder;

    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends MultipleEntranceCollectionAdapterDelegate.MultipleEntranceViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbindViews(this.target);
                this.target = null;

            }
        }

        /**
         * Clears exactly the two fields bind assigns; anything added to bind needs a matching line
         * here.
         */
        protected void unbindViews(T target) {
            target.entranceImageView = null;
            target.entranceTitleView = null;
        }
    }
}
