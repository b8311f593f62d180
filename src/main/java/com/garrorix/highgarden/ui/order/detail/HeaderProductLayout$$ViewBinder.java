/*
 * Connects HeaderProductLayout's image, name and price fields to views found in the source. It
 * also makes the header_product_layout view call toProductDetail on a debounced click. Unbinding
 * nulls the three fields and removes that listener, and a second unbind throws.
 */
package com.garrorix.highgarden.ui.order.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class HeaderProductLayout$$ViewBinder<T extends HeaderProductLayout> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        HeaderProductBinding<T> mViewBinding = createUnbinder(target);
        View viewProduct_image_iv = (View) finder.a(source, R.id.product_image_iv, "field 'productImageView'");
        target.productImageView = (ImageView) finder.castView(viewProduct_image_iv, R.id.product_image_iv, "field 'productImageView'");
        View viewRest_name_tv = (View) finder.a(source, R.id.rest_name_tv, "field 'restNameView'");
        target.restNameView = (TextView) finder.castView(viewRest_name_tv, R.id.rest_name_tv, "field 'restNameView'");
        View viewPrice_tv = (View) finder.a(source, R.id.price_tv, "field 'priceView'");
        target.priceView = (TextView) finder.castView(viewPrice_tv, R.id.price_tv, "field 'priceView'");
        // This view is looked up only for its click handler, so it is neither cast nor stored on
        // the target.
        View viewHeader_product_layout = (View) finder.a(source, R.id.header_product_layout, "method 'toProductDetail'");
        // Kept so unbindViews can remove the listener; it is the only view this binding holds.
        mViewBinding.headerView = viewHeader_product_layout;
        viewHeader_product_layout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toProductDetail();
            }
        });
        return mViewBinding;
    }

    protected HeaderProductBinding<T> createUnbinder(T target) {
        return new HeaderProductBinding<>(target);
    }

    protected static class HeaderProductBinding<T extends HeaderProductLayout> implements Unbinder {
        View headerView;
        private T target;

        protected HeaderProductBinding(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A cleared target marks the binding as spent, so calling unbind again throws.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbindViews(this.target);
            this.target = null;
        }

        /**
         * Fields are nulled before the listener is removed, and headerView must have been set by
         * bind.
         */
        protected void unbindViews(T target) {
            target.productImageView = null;
            target.restNameView = null;
            target.priceView = null;
            this.headerView.setOnClickListener(null);
        }
    }
}
