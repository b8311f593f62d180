/*
 * Binds the three views of a MultipleEntranceSpecialViewHolder, the entrance image, title and
 * description, by id from the source and stores each cast view on the target. Every lookup is
 * required, so a layout lacking any of the three ids fails inside bind rather than leaving a field
 * null. The returned InnerUnbinder keeps the target and, on its one allowed unbind, nulls all
 * three fields before dropping it.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class MultipleEntranceCollectionAdapterDelegate$MultipleEntranceSpecialViewHolder$$ViewBinder<T extends MultipleEntranceCollectionAdapterDelegate.MultipleEntranceSpecialViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.image_entrance, "field 'entranceImageView'");
        target.entranceImageView = (ImageView) finder.castView(view, R.id.image_entrance, "field 'entranceImageView'");
        view = finder.findRequiredView(source, R.id.text_entrance_title, "field 'entranceTitleView'");
        target.entranceTitleView = (TextView) finder.castView(view, R.id.text_entrance_title, "field 'entranceTitleView'");
        view = finder.findRequiredView(source, R.id.text_entrance_desc, "field 'entranceDescView'");
        target.entranceDescView = (TextView) finder.castView(view, R.id.text_entrance_desc, "field 'entranceDescView'");
        return unbinder;

    }

    /**
     * Called first in bind; overriding it lets a subclass return an unbinder whose unbindViews
     * clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends MultipleEntranceCollectionAdapterDelegate.MultipleEntranceSpecialViewHolder> implements Unbinder {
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
         * Must null every field that bind assigns, here the same three, or the holder keeps its
         * view references after unbind.
         */
        protected void unbindViews(T target) {
            target.entranceImageView = null;
            target.entranceTitleView = null;
            target.entranceDescView = null;
        }
    }
}
