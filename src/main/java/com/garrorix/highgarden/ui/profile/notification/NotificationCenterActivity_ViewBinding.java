/*
 * Binds the notification center screen's five view fields by id and wires the retry button to
 * onRetry, then undoes all of it on unbind. The retry view is kept in its own field because unbind
 * must remove its click listener, which clearing the activity fields would not reach.
 */
package com.garrorix.highgarden.ui.profile.notification;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class NotificationCenterActivity_ViewBinding implements Unbinder {
  private NotificationCenterActivity target;

  private View networkErrorButton;

  public NotificationCenterActivity_ViewBinding(final NotificationCenterActivity target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.container_notification_group, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'progressbar'", EnjoyProgressbar.class);
    target.errorView = Utils.findRequiredView(source, R.id.network_error_layout, "field 'errorView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.network_error_button, "method 'onRetry'");
    networkErrorButton = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap does not start two
    // retries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetry();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationCenterActivity target = this.target;
    // A second unbind throws, because the target reference is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.progressbar = null;
    target.errorView = null;
    target.toolbar = null;

    // Removing the listener drops the anonymous listener's hold on the activity it captured.
    networkErrorButton.setOnClickListener(null);
    networkErrorButton = null;
  }
}
