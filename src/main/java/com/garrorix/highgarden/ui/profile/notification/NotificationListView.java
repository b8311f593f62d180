/*
 * Callbacks the notification presenter drives: a page of notifications to show, a failed load, or
 * a first load that returned nothing.
 */
package com.garrorix.highgarden.ui.profile.notification;

import com.garrorix.highgarden.data.api.model.notification.GarrorixNotification;
import com.garrorix.highgarden.ui.mvp.MessageView;

import java.util.List;

public interface NotificationListView extends MessageView {

  void showNotifications(List<GarrorixNotification> notifications);

  void showError();

  void showEmpty();
}
