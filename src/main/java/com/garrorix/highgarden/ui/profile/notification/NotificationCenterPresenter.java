/*
 * Loads the notification center by zipping the notification groups with one page of pushed
 * notifications, paging the pushes by the id of the last one shown. load stores the page cursor
 * maxId first, because groupSource, pushSource and PushMergeFunction all depend on it.
 * PushMergeFunction writes the shared groups and pushedNotifications lists. onResult then moves
 * the cursor to the last push received. A cursor of -1 means the first page: groups are fetched
 * again and no max_id is sent.
 */
package com.garrorix.highgarden.ui.profile.notification;

import android.content.Context;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.notification.GarrorixNotificationCenterResult;
import com.garrorix.highgarden.data.api.model.notification.GarrorixNotificationGroupResult;
import com.garrorix.highgarden.data.api.model.notification.GarrorixPushedNotificationResult;
import com.garrorix.highgarden.data.api.service.PushService;
import com.garrorix.highgarden.data.api.service.UserService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import rx.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationCenterPresenter extends BasePresenter<NotificationCenterView, GarrorixNotificationCenterResult> {

    private final UserService userService;
    private final PushService pushService;

    // -1 means the first page
    private Long maxId = -1L;

    /**
     * Package-visible so PushMergeFunction can store the groups it received; later pages reuse
     * this list instead of fetching it again.
     */
    List<GarrorixNotificationGroupResult> groups = CollectionUtils.newArrayList();
    /**
     * Accumulates pushes across pages; PushMergeFunction appends to it and wraps the whole list in
     * each result.
     */
    List<GarrorixPushedNotificationResult.GarrorixPushedNotification> pushedNotifications = CollectionUtils.newArrayList();

    public NotificationCenterPresenter(ErrorHandler.ErrorContext errorContext,
                                       UserService userService, PushService pushService, Context context) {
        super(errorContext, context);
        this.userService = userService;
        this.pushService = pushService;
    }

    public void unsubscribe() {
        // Starts a first-page load by passing the -1 sentinel, which also resets the cursor so no
        // max_id is sent.
        load(-1L);
    }

    public void loadMore() {
        // Does nothing until onResult has set a cursor from a non-empty page. For example, a first
        // page with ids 50, 49 and 42 leaves maxId at 42, so this call loads with max_id=42.
        if (-1L != maxId) {
            load(maxId);
        }
    }

    private void load(long maxId) {
        // Must be set before the sources are built, because both source methods read this field
        // rather than the parameter.
        this.maxId = maxId;
        execute(Observable.zip(groupSource(), pushSource(), PushMergeFunction.create(this, maxId)));
    }

    // groups are fetched again only for the first page
    private Observable<List<GarrorixNotificationGroupResult>> groupSource() {
        // Reuses the cached groups only when paging and the cache is non-empty; a first page or an
        // empty cache triggers a fresh getNotificationGroup request.
        Observable<List<GarrorixNotificationGroupResult>> source = maxId != -1L && !CollectionUtils.isNullOrEmpty(groups) ?
                Observable.just(groups) : userService.getNotificationGroup();
        return source;
    }

    // a failed push request yields null so the groups still show
    private Observable<GarrorixPushedNotificationResult> pushSource() {
        Map<String, String> parameter = new HashMap<>();
        if (maxId != -1L) {
            parameter.put("max_id", String.valueOf(maxId));
        }
        return pushService.getNotificationPushList(parameter).onErrorReturn(ErrorFallbackFunction.getInstance());
    }

    @Override
    public void onResult(GarrorixNotificationCenterResult garrorixNotificationCenterResult) {
        GarrorixPushedNotificationResult result = garrorixNotificationCenterResult.getPushResult();
        // The cursor advances only when pushes arrived, so an empty or failed push page leaves
        // maxId at the value load set.
        if (result != null && !CollectionUtils.isNullOrEmpty(result.getGarrorixPushs())) {
            List<GarrorixPushedNotificationResult.GarrorixPushedNotification> notifications = result.getGarrorixPushs();
            maxId = notifications.get(notifications.size() - 1).getNotificationId();
        }
        getView().showNotificationCenter(garrorixNotificationCenterResult);
    }

    @Override
    protected void onError(Throwable e) {
        // After the base error handling, the view switches to the empty state.
        super.onError(e);
        getView().showEmpty();
    }
}
