/*
 * Loads a user's notifications page by page through UserService and pushes each result to a
 * NotificationListView. maxNotificationId is the paging cursor shared by loadNotifications,
 * onResult and refresh: -1 means no page has arrived since creation or the last refresh. Requests
 * go through BasePresenter's execute, and their outcomes come back to onResult or onError.
 */
package com.garrorix.highgarden.ui.profile.notification;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.data.api.model.notification.GarrorixNotification;
import com.garrorix.highgarden.data.api.model.notification.GarrorixNotificationListResult;
import com.garrorix.highgarden.data.api.service.UserService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public  class NotificationListPresenter
    extends BasePresenter<NotificationListView, GarrorixNotificationListResult> {

  private final UserService userService;

  /**
   * Id of the last notification shown; stays -1 until a non-empty page arrives.
   */
  private Long maxNotificationId = -1L;

  public NotificationListPresenter(
      ErrorHandler.ErrorContext errorContext, UserService userService, Context context) {
    super(errorContext, context);
    this.userService = userService;
  }

  @Override
  public void onResult(GarrorixNotificationListResult result) {
    List<GarrorixNotification> tempList = result.getNotifications();
    if (!CollectionUtils.isNullOrEmpty(tempList)) {
      getView().showNotifications(tempList);
      // The last item's id becomes max_id for the next request, e.g. a page ending at id 870 makes
      // the next call send max_id=870.
      maxNotificationId = Long.valueOf(tempList.get(tempList.size() - 1).getNotificationId());
    } else {
      // empty
      if (maxNotificationId == -1) {
        // An empty page with no earlier data shows the empty state; an empty later page just ends
        // paging without any view call.
        getView().showEmpty();
      }
    }
  }

  @Override
  protected void onError(Throwable error) {
    super.onError(error);
    getView().showError();
  }

  public void loadNotifications(int type) {
    Map<String, String> params = new HashMap<>();
    params.put("type", String.valueOf(type));
    // The first page omits max_id and later pages send the cursor.
    if (maxNotificationId != -1) {
      params.put("max_id", String.valueOf(maxNotificationId));
    }
    execute(userService.getNotificationList(params));
  }

  public void refresh(int type) {
    // Resetting the cursor makes the next result a first page again, so an empty response shows
    // the empty state.
    maxNotificationId = -1L;
    loadNotifications(type);
  }
}
