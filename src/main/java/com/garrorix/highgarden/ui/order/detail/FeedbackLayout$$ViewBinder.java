/*
 * Connects FeedbackLayout's four view fields to views found in the source and wires two of them to
 * click handlers: the post button calls onPostFeedButtonClicked and the rating container calls
 * showFeedDetail. Both listeners are DebouncingOnClickListener instances, which ignore rapid
 * repeat taps. The returned FeedbackBinding keeps both clickable views so unbind can detach their
 * listeners and null every field. The binding works once and throws on a second unbind.
 */
package com.garrorix.highgarden.ui.order.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class FeedbackLayout$$ViewBinder<T extends FeedbackLayout> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        FeedbackBinding<T> mViewBinding = createUnbinder(target);
        View viewPost_button = (View) finder.a(source, R.id.post_button, "field 'postFeedButton' and method 'onPostFeedButtonClicked'");
        target.postFeedButton = (Button) finder.castView(viewPost_button, R.id.post_button, "field 'postFeedButton'");
        // The raw view is kept on the binding so unbindViews can detach the listener without going
        // through the target's field.
        mViewBinding.postFeedButtonView = viewPost_button;
        viewPost_button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The anonymous listener captures the effectively final target parameter, so the
                // click reaches the same layout instance that was bound.
                target.onPostFeedButtonClicked();
            }
        });
        View viewRating_container = (View) finder.a(source, R.id.rating_container, "field 'ratingContainer' and method 'showFeedDetail'");
        target.ratingContainer = (ViewGroup) finder.castView(viewRating_container, R.id.rating_container, "field 'ratingContainer'");
        mViewBinding.ratingContainerView = viewRating_container;
        viewRating_container.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showFeedDetail();
            }
        });
        View viewRating_bar = (View) finder.a(source, R.id.rating_bar, "field 'ratingBar'");
        target.ratingBar = (RatingBar) finder.castView(viewRating_bar, R.id.rating_bar, "field 'ratingBar'");
        View viewFeed_description = (View) finder.a(source, R.id.feed_description, "field 'feedBackDesc'");
        target.feedBackDesc = (TextView) finder.castView(viewFeed_description, R.id.feed_description, "field 'feedBackDesc'");
        return mViewBinding;
    }

    protected FeedbackBinding<T> createUnbinder(T target) {
        return new FeedbackBinding<>(target);
    }

    protected static class FeedbackBinding<T extends FeedbackLayout> implements Unbinder {
        /**
         * Set only by bind; unbindViews dereferences both views, so it relies on bind having
         * completed.
         */
        View postFeedButtonView;
        View ratingContainerView;
        private T target;

        protected FeedbackBinding(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so a second call fails instead of passing
            // silently.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbindViews(this.target);
            this.target = null;
        }

        protected void unbindViews(T target) {
            this.postFeedButtonView.setOnClickListener(null);
            target.postFeedButton = null;
            this.ratingContainerView.setOnClickListener(null);
            target.ratingContainer = null;
            target.ratingBar = null;
            target.feedBackDesc = null;
        }
    }
}
