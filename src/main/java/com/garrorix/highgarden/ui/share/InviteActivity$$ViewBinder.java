/*
 * Binds the invite screen's views and click handlers onto an InviteActivity and returns a holder
 * that can undo that binding. The method a looks up each view from source through the finder and
 * assigns the matching target field. For each of the five clickable views, it also stores the view
 * in the holder and installs a DebouncingOnClickListener that forwards to the corresponding
 * activity method. The holder keeps the target and those five views, so its own a() can null the
 * fields and remove the listeners. That can happen only once; a second call throws.
 */
package com.garrorix.highgarden.ui.share;

import android.view.View;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class InviteActivity$$ViewBinder<T extends com.garrorix.highgarden.ui.share.InviteActivity> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder a(final butterknife.internal.Finder finder, final T target, Object source) {
    // The holder is created before any lookup so that each clickable view can be recorded in it as
    // soon as it is bound. createHolder is protected so a subclass can supply a different holder.
    ViewBinderHolder<T> viewBinderHolder = createHolder(target);
    target.toolbar = finder.a(finder.a(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    View view;
    // This view backs both a field and a click handler, so it is fetched once into view and then
    // reused for the field, the holder slot and the listener.
    view = finder.a(source, R.id.donut_progress, "field 'donutProgress' and method 'achievementDetail'");
    target.donutProgress = finder.a(view, R.id.donut_progress, "field 'donutProgress'");
    viewBinderHolder.donutView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void a(View v) {
        target.achievementDetail(v
);
      }
    });
    target.hadInviteNumberTextView = finder.a(finder.a(source, R.id.invite_had_invite_number_textview, "field 'hadInviteNumberTextView'"), R.id.invite_had_invite_number_textview, "field 'hadInviteNumberTextView'");
    target.nextBonusExplainTextView = finder.a(finder.a(source, R.id.invite_next_bonus_explain_textview, "field 'nextBonusExplainTextView'"), R.id.invite_next_bonus_explain_textview, "field 'nextBonusExplainTextView'");
    view = finder.a(source, R.id.invite_share_code_textview, "field 'shareCodeTextView' and method 'shareModifyCodeTextview'");
    target.shareCodeTextView = finder.a(view, R.id.invite_share_code_textview, "field 'shareCodeTextView'");
    viewBinderHolder.shareCodeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void a(View v) {
        target.shareModifyCodeTextview();
      }
    });
    // listContainer and errorLayout are plain View fields, so they are assigned straight from the
    // lookup, without the second finder call that wraps the other field lookups.
    target.listContainer = finder.a(source, R.id.list_container, "field 'listContainer'");
    target.progressbar = finder.a(finder.a(source, R.id.loading_bar, "field 'progressbar'"), R.id.loading_bar, "field 'progressbar'");
    target.errorLayout = finder.a(source, R.id.network_error_layout, "field 'errorLayout'");
    // The retry button has a click method but no field, so the holder reference is the only thing
    // kept for it. Unbinding uses that reference to clear its listener.
    view = finder.a(source, R.id.network_error_button, "method 'onErrorButtonClicked'");
    viewBinderHolder.errorRetryButton = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void a(View v) {
        target.onErrorButtonClicked();
      }
    });
    view = finder.a(source, R.id.invite_share_code_title_textview, "method 'shareModifyCodeTitleTextview'");
    viewBinderHolder.shareCodeTitleView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void a(View v) {
        target.shareModifyCodeTitleTextview();
      }
    });
    view = finder.a(source, R.id.invite_friend_button, "method 'shareButton'");
    viewBinderHolder.inviteFriendButton = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void a(View v) {
        target.shareButton();
      }
    });
    // The returned Unbinder is the caller's only handle for clearing these bindings; the target's
    // fields stay set until it is used.
    return viewBinderHolder;
  }

  protected ViewBinderHolder<T> createHolder(T target) {
    return new ViewBinderHolder<T>(target);
  }

  protected static class ViewBinderHolder<T extends com.garrorix.highgarden.ui.share.InviteActivity> implements Unbinder {
    /**
     * Non-null until unbinding; a() treats null as the already-cleared state.
     */
    private T target;

    View donutView;

    View shareCodeView;

    View errorRetryButton;

    View shareCodeTitleView;

    View inviteFriendButton;

    protected ViewBinderHolder(T target) {
      this.target = target;
    }

    @Override
    public final void a() {
      // A second call throws IllegalStateException here instead of passing a null target into
      // unbindFields.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbindFields(target);
      this.target = null;
    }

    /**
     * Listeners are removed through the stored views, not the target fields. Three of those views
     * have no field at all, and the fields are being nulled alongside. This relies on all five
     * holder views having been set by the binder's a() before it returned.
     */
    protected void unbindFields(T target) {
      target.toolbar = null;
      donutView.setOnClickListener(null);
      target.donutProgress = null;
      target.hadInviteNumberTextView = null;
      target.nextBonusExplainTextView = null;
      shareCodeView.setOnClickListener(null);
      target.shareCodeTextView = null;
      target.listContainer = null;
      target.progressbar = null;
      target.errorLayout = null;
      errorRetryButton.setOnClickListener(null);
      shareCodeTitleView.setOnClickListener(null);
      inviteFriendButton.setOnClickListener(null);
    }
  }
}
