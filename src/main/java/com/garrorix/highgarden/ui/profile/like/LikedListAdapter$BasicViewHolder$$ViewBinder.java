/*
 * Binds the seven views of a liked-product row onto a BasicViewHolder and wires a debounced click
 * on the row layout to the holder's onItemClicked. The returned unbinder later nulls those view
 * fields and detaches that click listener. bind must run before unbind, and unbind may be called
 * only once for each bind.
 */
package com.garrorix.highgarden.ui.profile.like;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class LikedListAdapter$BasicViewHolder$$ViewBinder<T extends LikedListAdapter.BasicViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first so the clickable row view can be stored on it while
        // binding proceeds.
        ViewUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.a(source, R.id.list_image, "field 'imageView'");
        target.imageView = finder.castView(view, R.id.list_image, "field 'imageView'");
        view = finder.a(source, R.id.product_name, "field 'productNameView'");
        target.productNameView = finder.castView(view, R.id.product_name, "field 'productNameView'");
        view = finder.a(source, R.id.real_price, "field 'realPriceView'");
        target.realPriceView = finder.castView(view, R.id.real_price, "field 'realPriceView'");
        view = finder.a(source, R.id.origin_price, "field 'originPriceView'");
        target.originPriceView = finder.castView(view, R.id.origin_price, "field 'originPriceView'");
        view = finder.a(source, R.id.product_status, "field 'productStatusView'");
        target.productStatusView = finder.castView(view, R.id.product_status, "field 'productStatusView'");
        view = finder.a(source, R.id.business_circle, "field 'businessCircleView'");
        target.businessCircleView = finder.castView(view, R.id.business_circle, "field 'businessCircleView'");
        view = finder.a(source, R.id.distance, "field 'distanceView'");
        target.distanceView = finder.castView(view, R.id.distance, "field 'distanceView'");
        view = finder.a(source, R.id.single_product_layout, "method 'onItemClicked'");
        // The row layout is kept on the unbinder because releaseFields needs it to remove the
        // click listener, and the holder has no field for it.
        unbinder.itemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onItemClicked();
            }
        });
        return unbinder;
    }

    protected ViewUnbinder<T> createUnbinder(T target) {
        return new ViewUnbinder<T>(target);
    }

    /**
     * Holds the bound holder until unbind. Clearing target afterwards is what makes a second
     * unbind fail rather than repeat the release.
     */
    protected static class ViewUnbinder<T extends LikedListAdapter.BasicViewHolder> implements Unbinder {
        private T target;

        View itemView;

        protected ViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A repeated unbind throws IllegalStateException instead of silently running twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            releaseFields(target);
            target = null;
        }

        protected void releaseFields(T target) {
            target.imageView = null;
            target.productNameView = null;
            target.realPriceView = null;
            target.originPriceView = null;
            target.productStatusView = null;
            target.businessCircleView = null;
            target.distanceView = null;

            // itemView is only assigned in bind, so this line depends on bind having completed
            // before unbind.
            itemView.setOnClickListener(null);

        }
    }
}
