/*
 * Contract the notification center presenter drives: it passes each merged groups-and-pushes
 * result here, or asks for the empty state after an error.
 */
package com.garrorix.highgarden.ui.profile.notification;

import com.garrorix.highgarden.data.api.model.notification.GarrorixNotificationCenterResult;
import com.garrorix.highgarden.ui.mvp.MessageView;

public interface NotificationCenterView extends MessageView {

    void showNotificationCenter(GarrorixNotificationCenterResult notificationCenterResult);

    void showEmpty();
}
