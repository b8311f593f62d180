/*
 * Header shown above a content rank list. The constructor inflates the header layout into this
 * frame and binds its child views, then bindRankList copies a RankList.RankListBasic into them.
 * Each optional text (name, tag, description, update note) is shown only when non-blank and hidden
 * otherwise. Whether an avatar URL is present chooses between the avatar-with-name layout and a
 * name-only line. The bound list is kept so a tap on the topic row can open that topic's link
 * through enjoyLinkRouter.
 */
package com.garrorix.highgarden.ui.rank;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.ui.widget.base.BaseFrameLayout;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.ViewAnimUtils;
import com.garrorix.highgarden.data.api.model.rank.RankList;
import com.garrorix.highgarden.ui.widget.AvatarView;

public class ContentRankListHeaderView extends BaseFrameLayout {

  @BindView(R.id.header_rank_title_view)
  TextView titleView;

  @BindView(R.id.header_rank_avatar_view)
  AvatarView avatarView;

  @BindView(R.id.header_rank_name)
  TextView nameView;

  @BindView(R.id.header_rank_name_2)
  TextView nameViewWithNoAvatar;

  @BindView(R.id.header_rank_kol)
  TextView kolView;

  @BindView(R.id.header_rank_desc)
  TextView descView;

  @BindView(R.id.header_rank_introduction)
  TextView introductionView;

  @BindView(R.id.header_rank_topic_container)
  View topicContainer;

  @BindView(R.id.header_rank_topic)
  TextView topicView;

  /**
   * Last list passed to bindRankList; the topic click handler reads its topic link from here.
   */
  private RankList.RankListBasic rankList;

  EnjoyLinkRouter enjoyLinkRouter;

  IconBuilder imageLoader;

  public ContentRankListHeaderView(Context context) {
    this(context, null);
  }

  public ContentRankListHeaderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ContentRankListHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Inflating with this as root attaches the layout's children directly to this view, so binding
    // has to follow inflation.
    View view = View.inflate(context, R.layout.view_content_rank_header, this);
    setBackgroundColor(getResources().getColor(R.color.background_color));
    ButterKnife.bind(this, view);
  }

  public void bindRankList(RankList.RankListBasic rankList) {
    this.rankList = rankList;
    titleView.setText(rankList.title());

    RankList.Profile profile = rankList.profile();
    // The name goes into both name views up front, because which of them stays visible is only
    // decided by the avatar check below.
    if (!StringUtil.isBlank(profile.name())) {
      nameView.setText(profile.name());
      nameViewWithNoAvatar.setText(profile.name());
      nameView.setVisibility(View.VISIBLE);
    } else {
      nameView.setVisibility(View.GONE);
    }

    if (!StringUtil.isBlank(profile.tag())) {
      kolView.setText(profile.tag());
      kolView.setVisibility(View.VISIBLE);
    } else {
      kolView.setVisibility(View.GONE);
    }

    if (!StringUtil.isBlank(profile.desc())) {
      descView.setVisibility(View.VISIBLE);
      descView.setText(profile.desc());
    } else {
      descView.setVisibility(View.GONE);
    }

    // With an avatar, the image loads at 40dp and the name-only line is hidden, since the name
    // then sits beside the avatar.
    if (!StringUtil.isBlank(profile.avatar())) {
      avatarView.loadImage(
          profile.avatar(),
          R.drawable.profile_avatar_icon_selector,
          (int) AppUtils.dpToPx(getResources(), 40.0f));
      avatarView.setVisibility(VISIBLE);
      nameViewWithNoAvatar.setVisibility(GONE);
    } else {
      // Without an avatar the name-only line is shown, and the avatar, name and tag views go to
      // ViewAnimUtils.hideAll after the checks above, so this later call decides their final
      // state.
      nameViewWithNoAvatar.setVisibility(VISIBLE);
      ViewAnimUtils.hideAll(avatarView, nameView, kolView);
    }

    if (!StringUtil.isBlank(rankList.updateDescription())) {
      introductionView.setVisibility(VISIBLE);
      introductionView.setText(rankList.updateDescription());
    } else {
      introductionView.setVisibility(GONE);
    }

    // Without a topic the whole topic row is hidden, which also removes its click target.
    if (rankList.topic() != null) {
      topicView.setText(rankList.topic().title());
    } else {
      topicContainer.setVisibility(GONE);
    }

    // The arrow icon is attached to the right of the topic text on every bind, with or without a
    // topic.
    imageLoader.load(R.drawable.merchant_infos_arrow).intoTextViewRight(topicView);
    // The header itself is made visible only after the data has been bound.
    setVisibility(VISIBLE);
  }

  @OnClick(R.id.header_rank_topic_container)
  public void onTopicContainerClicked() {
    getContext().startActivity(enjoyLinkRouter.resolveDefault(rankList.topic().enjoyUrl()));
  }
}
