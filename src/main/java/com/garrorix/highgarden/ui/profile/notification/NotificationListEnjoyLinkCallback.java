package com.garrorix.highgarden.ui.profile.notification;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;

/**
 * Runs the list screen's startup once its link queries are bound. Views are set up before the
 * first load, because results are shown through the adapter that setupViews creates.
 */
final class NotificationListEnjoyLinkCallback implements EnjoyLinkBinder.BindCallback {

  private final NotificationListActivity activity;

  private NotificationListEnjoyLinkCallback(NotificationListActivity viewWrapper) {
    this.activity = viewWrapper;
  }

  public static EnjoyLinkBinder.BindCallback create(NotificationListActivity activity) {
    return new NotificationListEnjoyLinkCallback(activity);
  }

  @Override public void onBound() {
    activity.setupViews();
    activity.loadNotifications();
  }
}
