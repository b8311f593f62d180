/*
 * Binds the notification list screen's views from its layout and routes the retry button to
 * networkErrorClick. The constructor looks up every view as required and typed, and assigns it to
 * the activity's fields. unbind nulls those fields and detaches the button listener, and works
 * only once per binding.
 */
package com.garrorix.highgarden.ui.profile.notification;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class NotificationListActivity_ViewBinding implements Unbinder {
  private NotificationListActivity target;

  private View networkErrorButton;

  /**
   * Each required lookup fails if the id is absent or the view has the wrong type, so the layout
   * must contain all of these views.
   */
  public NotificationListActivity_ViewBinding(final NotificationListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBar'", EnjoyProgressbar.class);
    target.networkErrorTextview = Utils.findRequiredViewAsType(source, R.id.network_error_textview, "field 'networkErrorTextview'", TextView.class);
    target.networkErrorLayout = Utils.findRequiredViewAsType(source, R.id.network_error_layout, "field 'networkErrorLayout'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.network_error_button, "method 'networkErrorClick'");
    // The button is kept here, not on the activity, because unbind needs it to remove the
    // listener.
    networkErrorButton = view;
    // Debouncing ignores rapid repeated taps, so a single retry runs per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.networkErrorClick();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationListActivity target = this.target;
    // Clearing target first marks the binding as used; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.loadingBar = null;
    target.networkErrorTextview = null;
    target.networkErrorLayout = null;
    target.emptyView = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    networkErrorButton.setOnClickListener(null);
    networkErrorButton = null;
  }
}
