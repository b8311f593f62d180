/*
 * Binds the six views of FeedBackDetailActvity's layout into its fields and returns an Unbinder
 * that clears them. bind looks up each required view by id, casts it to the field's type and
 * stores it on the activity. There are no click bindings, so the Bindings object only holds the
 * target until unbind nulls the fields.
 */
package com.garrorix.highgarden.ui.feed;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class FeedBackDetailActvity$$ViewBinder<T extends FeedBackDetailActvity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Created first so that the returned Unbinder refers to this target.
        Bindings<T> bindings = createBinding(target);

        View view;
        // The finder raises an error naming the quoted field when an id is absent from the layout.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.feed_rating_view, "field 'ratingBar'");
        target.ratingBar = finder.castView(view, R.id.feed_rating_view, "field 'ratingBar'");
        view = finder.findRequiredView(source, R.id.feed_level_text, "field 'feedLevelText'");
        target.feedLevelText = finder.castView(view, R.id.feed_level_text, "field 'feedLevelText'");
        view = finder.findRequiredView(source, R.id.text_view_content, "field 'feedContent'");
        target.feedContent = finder.castView(view, R.id.text_view_content, "field 'feedContent'");
        view = finder.findRequiredView(source, R.id.create_time, "field 'feedCreateTime'");
        target.feedCreateTime = finder.castView(view, R.id.create_time, "field 'feedCreateTime'");
        // The feed_images_view id is cast to the ExpandableGridView type of the field.
        view = finder.findRequiredView(source, R.id.feed_images_view, "field 'expandableGridView'");
        target.expandableGridView = finder.castView(view, R.id.feed_images_view, "field 'expandableGridView'");
        return bindings;
    }

    /**
     * createBinding is a protected hook, so a subclass binder can supply its own Bindings.
     */
    protected Bindings<T> createBinding(T target) {
        return new Bindings<T>(target);
    }

    protected static class Bindings<T extends FeedBackDetailActvity> implements Unbinder {
        private T target;

        protected Bindings(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding twice throws, because target is nulled after the first call.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            clearViews(target);
            target = null;

        }

        /**
         * Nulls each of the six fields that bind assigned.
         */
        protected void clearViews(T target) {
            target.toolbar = null;
            target.ratingBar = null;
            target.feedLevelText = null;
            target.feedContent = null;
            target.feedCreateTime = null;
            target.expandableGridView = null;
        }
    }
}
