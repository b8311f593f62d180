/*
 * Connects the views of an inflated FeedbackLayout to its fields and click handlers, and clears
 * those fields on unbind. bind looks up each required view by id in source and casts it into the
 * matching target field. It also attaches click listeners to the post button and the rating
 * container. unbind nulls the four fields.
 */
package com.garrorix.highgarden.ui.purchase.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class FeedbackLayout$$ViewBinder<T extends FeedbackLayout> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView fails if the id is missing. The description string names both the field and
    // the click method tied to this view.
    view = finder.findRequiredView(source, R.id.post_button, "field 'postFeedButton' and method 'onPostFeedButtonClicked'");
    target.postFeedButton = finder.castView(view, R.id.post_button, "field 'postFeedButton'");
    // The listener gets this binder and the target. The description above ties this click to
    // onPostFeedButtonClicked.
    view.setOnClickListener(new PostFeedClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rating_container, "field 'ratingContainer' and method 'showFeedDetail'");
    target.ratingContainer = finder.castView(view, R.id.rating_container, "field 'ratingContainer'");
    // The description ties this click to showFeedDetail.
    view.setOnClickListener(new FeedDetailClickListener(this, target));
    target.ratingBar = finder.castView(finder.findRequiredView(source, R.id.rating_bar, "field 'ratingBar'"), R.id.rating_bar, "field 'ratingBar'");
    target.feedBackDesc = finder.castView(finder.findRequiredView(source, R.id.feed_description, "field 'feedBackDesc'"), R.id.feed_description, "field 'feedBackDesc'");
  }

  @Override
  public void unbind(T target) {
    // Clears only the four view fields.
    target.postFeedButton = null;
    target.ratingContainer = null;
    target.ratingBar = null;
    target.feedBackDesc = null;
  }
}
