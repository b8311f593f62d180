/*
 * Binds the three TextViews of a code row into EnjoyPassCodeAdapter.ViewHolder: the sequence
 * number, the code shown for multi-code orders and the code shown for single-code orders. All
 * three ids must exist in the row layout, because each lookup is required even though the adapter
 * shows only one variant at a time. The returned unbinder nulls all three fields once and rejects
 * a second unbind.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class EnjoyPassCodeAdapter$ViewHolder$$ViewBinder<T extends EnjoyPassCodeAdapter.ViewHolder>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T holder, Object source) {
        ViewHolderUnbinder<T> unbinder = createUnbinder(holder);
        // Each view is both found and type-checked as a TextView, and any failure reports the
        // field name given here.
        holder.number = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.number, "field 'number'"), R.id.number, "field 'number'"));
        holder.identifyCode = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.identify_code, "field 'identifyCode'"), R.id.identify_code, "field 'identifyCode'"));
        holder.singleProductIdentifyCode = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.single_product_identify_code, "field 'singleProductIdentifyCode'"), R.id.single_product_identify_code, "field 'singleProductIdentifyCode'"));
        return unbinder;
    }

    protected ViewHolderUnbinder<T> createUnbinder(T holder) {
        return new ViewHolderUnbinder<>(holder);
    }

    protected static class ViewHolderUnbinder<T extends EnjoyPassCodeAdapter.ViewHolder> implements Unbinder {

        private T holder;

        protected ViewHolderUnbinder(T holder) {
            this.holder = holder;
        }

        @Override
        public final void unbind() {
            // holder is nulled after the first unbind, so a repeated call throws
            // IllegalStateException.
            if (this.holder == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbindFields(this.holder);
            this.holder = null;
        }

        /**
         * Only fields are cleared, because this row has no click listeners to remove.
         */
        protected void unbindFields(T holder) {
            holder.number = null;
            holder.identifyCode = null;
            holder.singleProductIdentifyCode = null;
        }
    }
}
