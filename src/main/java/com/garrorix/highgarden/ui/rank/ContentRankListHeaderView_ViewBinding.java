/*
 * Connects a ContentRankListHeaderView to the views inside its inflated layout and undoes that on
 * request. The constructor looks up each view by id and assigns it to the matching field of the
 * header. It also installs a debouncing click listener on the topic container that calls
 * onTopicContainerClicked. unbind clears every field it set and detaches that listener, and it may
 * run only once.
 */
package com.garrorix.highgarden.ui.rank;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.AvatarView;

public class ContentRankListHeaderView_ViewBinding implements Unbinder {
  private ContentRankListHeaderView target;

  /**
   * Kept apart from target.topicContainer so unbind can still remove the listener after the
   * header's fields are cleared.
   */
  private View topicContainerView;

  public ContentRankListHeaderView_ViewBinding(ContentRankListHeaderView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.header_rank_title_view, "field 'titleView'", TextView.class);
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.header_rank_avatar_view, "field 'avatarView'", AvatarView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.header_rank_name, "field 'nameView'", TextView.class);
    target.nameViewWithNoAvatar = Utils.findRequiredViewAsType(source, R.id.header_rank_name_2, "field 'nameViewWithNoAvatar'", TextView.class);
    target.kolView = Utils.findRequiredViewAsType(source, R.id.header_rank_kol, "field 'kolView'", TextView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.header_rank_desc, "field 'descView'", TextView.class);
    target.introductionView = Utils.findRequiredViewAsType(source, R.id.header_rank_introduction, "field 'introductionView'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.header_rank_topic_container, "field 'topicContainer' and method 'onTopicContainerClicked'");
    target.topicContainer = view;
    topicContainerView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one is handled, so a double
    // tap opens the topic only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTopicContainerClicked();
      }
    });
    target.topicView = Utils.findRequiredViewAsType(source, R.id.header_rank_topic, "field 'topicView'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentRankListHeaderView target = this.target;
    // A second unbind fails at once because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.avatarView = null;
    target.nameView = null;
    target.nameViewWithNoAvatar = null;
    target.kolView = null;
    target.descView = null;
    target.introductionView = null;
    target.topicContainer = null;
    target.topicView = null;

    // Removing the listener drops its reference back to the header.
    topicContainerView.setOnClickListener(null);
    topicContainerView = null;
  }
}
