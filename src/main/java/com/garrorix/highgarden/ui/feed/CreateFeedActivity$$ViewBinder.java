/*
 * Binds the views of CreateFeedActivity's layout into its fields and attaches click handlers for
 * picking a photo and opening the product detail. bind looks up each required view by id, casts it
 * to the field's type and stores it on the activity. For the two clickable views, it also keeps
 * the view in a Bindings object. The returned Bindings later clears every field and removes both
 * click listeners when unbind is called.
 */
package com.garrorix.highgarden.ui.feed;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class CreateFeedActivity$$ViewBinder<T extends CreateFeedActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The Bindings object is created before any lookup so that the two click-bound views can
        // be stored in it as they are found.
        Bindings<T> bindings = createBinding(target);

        View view;
        // The quoted description names the field in the error that the finder raises when the id
        // is missing from the layout.
        view = finder.findRequiredView(source, R.id.product_image_iv, "field 'productImageView'");
        target.productImageView = finder.castView(view, R.id.product_image_iv, "field 'productImageView'");
        view = finder.findRequiredView(source, R.id.rest_name_tv, "field 'restNameView'");
        target.restNameView = finder.castView(view, R.id.rest_name_tv, "field 'restNameView'");
        view = finder.findRequiredView(source, R.id.unit_price_tv, "field 'unitPriceView'");
        target.unitPriceView = finder.castView(view, R.id.unit_price_tv, "field 'unitPriceView'");
        view = finder.findRequiredView(source, R.id.feed_rating_view, "field 'ratingBar'");
        target.ratingBar = finder.castView(view, R.id.feed_rating_view, "field 'ratingBar'");
        view = finder.findRequiredView(source, R.id.edit_text_view, "field 'inputEditTextView'");
        target.inputEditTextView = finder.castView(view, R.id.edit_text_view, "field 'inputEditTextView'");
        view = finder.findRequiredView(source, R.id.feed_images_view, "field 'imageGridView'");
        target.imageGridView = finder.castView(view, R.id.feed_images_view, "field 'imageGridView'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.sync_weibo_check_box, "field 'syncCheckView'");
        target.syncCheckView = finder.castView(view, R.id.sync_weibo_check_box, "field 'syncCheckView'");
        view = finder.findRequiredView(source, R.id.feed_level_text, "field 'feedLevelText'");
        target.feedLevelText = finder.castView(view, R.id.feed_level_text, "field 'feedLevelText'");
        // rootView is a plain View field, so the found view is assigned directly without castView.
        view = finder.findRequiredView(source, R.id.root, "field 'rootView'");
        target.rootView = view;
        view = finder.findRequiredView(source, R.id.pick_photo_view, "method 'onPickPhoto'");
        // The view is kept so that clearViews can detach its listener; the activity has no field
        // for it.
        bindings.pickPhotoView = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so one burst of taps opens the
        // photo flow only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPickPhoto();
            }
        });
        view = finder.findRequiredView(source, R.id.to_deal_detail, "method 'startProductDetail'");
        bindings.toDealDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.startProductDetail();
            }
        });
        return bindings;
    }

    /**
     * createBinding is a protected hook, so a subclass binder can return its own Bindings
     * subclass.
     */
    protected Bindings<T> createBinding(T target) {
        return new Bindings<T>(target);
    }

    /**
     * Holds the bound activity until unbind, together with the two views whose listeners must be
     * removed.
     */
    protected static class Bindings<T extends CreateFeedActivity> implements Unbinder {
        private T target;
        View pickPhotoView;
        View toDealDetailView;

        protected Bindings(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind finds target null and throws, so each Bindings can be unbound only
            // once.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            // clearViews runs before target is nulled, because it needs the activity to reset its
            // fields.
            clearViews(target);
            target = null;

        }

        /**
         * Nulls every field that bind assigned and detaches both click listeners, so the views no
         * longer call back into the activity.
         */
        protected void clearViews(T target) {
            target.productImageView = null;
            target.restNameView = null;
            target.unitPriceView = null;
            target.ratingBar = null;
            target.inputEditTextView = null;
            target.imageGridView = null;
            target.toolbar = null;
            target.syncCheckView = null;
            target.feedLevelText = null;
            target.rootView = null;
            pickPhotoView.setOnClickListener(null);
            toDealDetailView.setOnClickListener(null);
        }
    }
}
