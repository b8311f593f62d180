/*
 * Binds the holder for one entrance cell of the category grid. bind looks up the cell's image and
 * text views by id in the source, casts them and stores them in the holder, then returns an
 * unbinder for that holder. unbind nulls both fields and then the stored holder, so the unbinder
 * works once and throws afterwards.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class CategoryEntranceAdapterDelegate$Adapter$ViewHolder$$ViewBinder<T extends CategoryEntranceAdapterDelegate.Adapter.ViewHolder>
    implements ViewBinder<T>
{
        @Override
        public Unbinder bind(Finder finder, T target, Object source) {
            CategoryEntranceAdapterDelegate$Adapter$ViewHolder$$ViewBinder.AdapterViewHolderUnbinder unbinder = createUnbinder(target);
            View view;
            // Each lookup fails with the quoted field name if the cell layout lacks the id, so a
            // renamed id shows up as a binding error rather than as a later null field.
            view = finder.findRequiredView(source, R.id.image, "field 'image'");
            target.image = (ImageView) finder.castView(view, R.id.image, "field 'image'");
            view = finder.findRequiredView(source, R.id.text, "field 'text'");
            target.text = (TextView) finder.castView(view, R.id.text, "field 'text'");
            return unbinder;
        }

        protected CategoryEntranceAdapterDelegate$Adapter$ViewHolder$$ViewBinder.AdapterViewHolderUnbinder<T> createUnbinder(T target) {
            return new CategoryEntranceAdapterDelegate$Adapter$ViewHolder$$ViewBinder.AdapterViewHolderUnbinder(target);
        }

        protected static class AdapterViewHolderUnbinder<T extends CategoryEntranceAdapterDelegate.Adapter.ViewHolder>
            implements Unbinder
        {
                private T target;

                protected AdapterViewHolderUnbinder(T target) {
                    this.target = target;
                }

                @Override
                public final void unbind() {
                    // A null target means unbind already ran, so a second call throws.
                    if (this.target == null) {
                        throw new IllegalStateException("Bindings already cleared.");
                    } else {
                        this.clearFields(this.target);
                        this.target = null;
                    }
                }

                /**
                 * Called only from unbind after the null check, so target is never null here.
                 */
                protected void clearFields(T target) {
                    target.image = null;
                    target.text = null;
                }
        }
}
