/*
 * ButterKnife view binding for InviteActivity. The constructor looks up each annotated view in the
 * source hierarchy and assigns it to the activity's field. It also attaches debouncing click
 * listeners that forward to InviteActivity.onClick for the six clickable ids. The clickable views
 * are kept in fields so unbind can detach their listeners. unbind clears the activity's view
 * fields and those references, and it can run only once.
 */
package com.garrorix.highgarden.ui.share.invite;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class InviteActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private InviteActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View imageBannerView;

  private View inviteFriendView;

  private View inviteRuleView;

  private View editShareCodeView;

  private View activityRuleView;

  private View networkErrorButtonView;

  /**
   * source is the view hierarchy searched for every id.
   */
  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has a different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textBaseAward = Utils.findRequiredViewAsType(source, R.id.text_base_award, "field 'textBaseAward'", TextView.class);
    target.textBaseAwardDescription = Utils.findRequiredViewAsType(source, R.id.text_base_award_description, "field 'textBaseAwardDescription'", TextView.class);
    target.textInviteAward = Utils.findRequiredViewAsType(source, R.id.text_invite_award, "field 'textInviteAward'", TextView.class);
    target.textInviteAwardDescription = Utils.findRequiredViewAsType(source, R.id.text_invite_award_description, "field 'textInviteAwardDescription'", TextView.class);
    target.textInviteLevelContent = Utils.findRequiredViewAsType(source, R.id.text_invite_level_content, "field 'textInviteLevelContent'", TextView.class);
    target.textInviteCode = Utils.findRequiredViewAsType(source, R.id.text_invite_code, "field 'textInviteCode'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'progressbar'", EnjoyProgressbar.class);
    target.containerBottom = Utils.findRequiredViewAsType(source, R.id.container_bottom, "field 'containerBottom'", FrameLayout.class);
    target.containerInvite = Utils.findRequiredViewAsType(source, R.id.container_invite, "field 'containerInvite'", ScrollView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.network_error_layout, "field 'errorLayout'", LinearLayout.class);
    // The banner is both a field and a click target, so one lookup serves both: the view is cast
    // into the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.image_banner, "field 'imageBanner' and method 'onClick'");
    target.imageBanner = Utils.castView(view, R.id.image_banner, "field 'imageBanner'", ImageView.class);
    imageBannerView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous one is
    // reset, then calls doClick, which hands the view to onClick for its id switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.progressBarInvite = Utils.findRequiredViewAsType(source, R.id.progress_bar_invite, "field 'progressBarInvite'", InviteAchievementProgress.class);
    // containerInviteAward needs no cast because the field is a plain View.
    target.containerInviteAward = Utils.findRequiredView(source, R.id.container_invite_award, "field 'containerInviteAward'");
    // Views bound only for clicks have no field in the activity, so their reference lives here.
    view = Utils.findRequiredView(source, R.id.text_invite_friend, "method 'onClick'");
    inviteFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_invite_rule, "method 'onClick'");
    inviteRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_edit_share_code, "method 'onClick'");
    editShareCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_activity_rule, "method 'onClick'");
    activityRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.network_error_button, "method 'onClick'");
    networkErrorButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InviteActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the activity holds no views after unbinding.
    target.toolbar = null;
    target.textBaseAward = null;
    target.textBaseAwardDescription = null;
    target.textInviteAward = null;
    target.textInviteAwardDescription = null;
    target.textInviteLevelContent = null;
    target.textInviteCode = null;
    target.progressbar = null;
    target.containerBottom = null;
    target.containerInvite = null;
    target.errorLayout = null;
    target.imageBanner = null;
    target.progressBarInvite = null;
    target.containerInviteAward = null;

    // Detaches each forwarding listener, which captures the activity, then drops the view
    // reference.
    imageBannerView.setOnClickListener(null);
    imageBannerView = null;
    inviteFriendView.setOnClickListener(null);
    inviteFriendView = null;
    inviteRuleView.setOnClickListener(null);
    inviteRuleView = null;
    editShareCodeView.setOnClickListener(null);
    editShareCodeView = null;
    activityRuleView.setOnClickListener(null);
    activityRuleView = null;
    networkErrorButtonView.setOnClickListener(null);
    networkErrorButtonView = null;
  }
}
