/*
 * Fills the seven view fields of a FeedViewHolder from its row layout and clears them again. bind
 * pairs each id with one field. findRequiredView throws when the id is absent, using the quoted
 * field description in its message, and castView converts the view to the field's declared type.
 * unbind sets the same seven fields back to null.
 */
package com.garrorix.highgarden.ui.feed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.ProgressImageView;

public class DealFeedListAdapter$FeedViewHolder$$ViewBinder<T extends DealFeedListAdapter.FeedViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each id here must exist in list_item_deal_feed, the layout the adapter inflates for feed
    // rows; renaming one there without changing it here makes binding fail at runtime.
    view = finder.findRequiredView(source, R.id.feed_user_avatar_view, "field 'avatarView'");
    target.avatarView = finder.castView(view, R.id.feed_user_avatar_view, "field 'avatarView'");
    view = finder.findRequiredView(source, R.id.feed_user_name_view, "field 'feedNameView'");
    target.feedNameView = finder.castView(view, R.id.feed_user_name_view, "field 'feedNameView'");
    view = finder.findRequiredView(source, R.id.feed_content_view, "field 'feedContentView'");
    target.feedContentView = finder.castView(view, R.id.feed_content_view, "field 'feedContentView'");
    view = finder.findRequiredView(source, R.id.feed_image_view, "field 'feedImageView'");
    target.feedImageView = finder.castView(view, R.id.feed_image_view, "field 'feedImageView'");
    view = finder.findRequiredView(source, R.id.feed_create_time_view, "field 'createTimeView'");
    target.createTimeView = finder.castView(view, R.id.feed_create_time_view, "field 'createTimeView'");
    view = finder.findRequiredView(source, R.id.feed_image_number, "field 'feedImageNumber'");
    target.feedImageNumber = finder.castView(view, R.id.feed_image_number, "field 'feedImageNumber'");
    // Cast to the ViewGroup declared on the holder, into which bindFeed adds one heart image per
    // rating step.
    view = finder.findRequiredView(source, R.id.rateLevelContainer, "field 'rateLevelContainer'");
    target.rateLevelContainer = finder.castView(view, R.id.rateLevelContainer, "field 'rateLevelContainer'");
  }

  @Override public void unbind(T target) {
    target.avatarView = null;
    target.feedNameView = null;
    target.feedContentView = null;
    target.feedImageView = null;
    target.createTimeView = null;
    target.feedImageNumber = null;
    target.rateLevelContainer = null;
  }
}
