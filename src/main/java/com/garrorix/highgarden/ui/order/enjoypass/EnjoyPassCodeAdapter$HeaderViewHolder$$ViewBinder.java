/*
 * Binds the header row's single name TextView into EnjoyPassCodeAdapter.HeaderViewHolder and
 * returns an unbinder that sets it back to null. The holder reference inside the unbinder marks
 * whether the bindings are live. unbind clears the field, drops the reference, and throws
 * IllegalStateException on any later call.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class EnjoyPassCodeAdapter$HeaderViewHolder$$ViewBinder<T extends EnjoyPassCodeAdapter.HeaderViewHolder>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T holder, Object source) {
        HeaderViewHolderUnbinder<T> unbinder = createUnbinder(holder);
        // The lookup is required, so a header layout without enjoy_pass_name fails here, and a
        // view that is not a TextView fails the type check.
        holder.name = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.enjoy_pass_name, "field 'name'"), R.id.enjoy_pass_name, "field 'name'"));
        return unbinder;
    }

    /**
     * Subclasses can override this to return an unbinder that clears more fields.
     */
    protected EnjoyPassCodeAdapter$HeaderViewHolder$$ViewBinder.HeaderViewHolderUnbinder<T> createUnbinder(T holder) {
        return new HeaderViewHolderUnbinder<>(holder);
    }

    protected static class HeaderViewHolderUnbinder<T extends EnjoyPassCodeAdapter.HeaderViewHolder> implements Unbinder {
        private T holder;

        protected HeaderViewHolderUnbinder(T holder) {
            this.holder = holder;
        }

        @Override
        public final void unbind() {
            if (this.holder == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbindFields(this.holder);
            this.holder = null;
        }

        protected void unbindFields(T holder) {
            holder.name = null;
        }
    }
}
