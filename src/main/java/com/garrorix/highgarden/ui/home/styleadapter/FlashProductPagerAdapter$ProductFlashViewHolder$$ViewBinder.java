/*
 * Binds the root ProductFlashLayout of a flash product row into its view holder and returns an
 * unbinder that clears it; unbind may run only once.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class FlashProductPagerAdapter$ProductFlashViewHolder$$ViewBinder<T extends FlashProductPagerAdapter.ProductFlashViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        FlashProductViewHolderUnbinder<T> unbinder = createUnbinder(target);
        // castView casts the view for R.id.root to ProductFlashLayout; the field description goes
        // along with the id.
        target.root = (ProductFlashLayout) finder.castView((View) finder.a(source, R.id.root, "field 'root'"), R.id.root, "field 'root'");
        return unbinder;
    }

    protected FlashProductViewHolderUnbinder<T> createUnbinder(T target) {
        return new FlashProductViewHolderUnbinder<>(target);
    }

    protected static class FlashProductViewHolderUnbinder<T extends FlashProductPagerAdapter.ProductFlashViewHolder> implements Unbinder {
        private T target;

        protected FlashProductViewHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // After the first unbind the target is null, so any further call throws.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(this.target);
            this.target = null;
        }

        /**
         * Only root is bound, so only root is cleared.
         */
        protected void clearFields(T target) {
            target.root = null;
        }
    }
}
