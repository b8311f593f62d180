/*
 * Zip combiner that joins the notification groups with one page of pushes into a center result. It
 * stores the groups and the accumulated pushes on the presenter, which reuses them on later pages.
 */
package com.garrorix.highgarden.ui.profile.notification;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.data.api.model.notification.GarrorixNotificationCenterResult;
import com.garrorix.highgarden.data.api.model.notification.GarrorixNotificationGroupResult;
import com.garrorix.highgarden.data.api.model.notification.GarrorixPushedNotificationResult;

import rx.functions.Func2;

import java.util.List;

final class PushMergeFunction implements Func2 {

    private final NotificationCenterPresenter presenter;
    private final long maxId;

    private PushMergeFunction(NotificationCenterPresenter presenter, long maxId) {
        this.presenter = presenter;
        this.maxId = maxId;
    }

    public static Func2 create(NotificationCenterPresenter presenter, long maxId) {
        return new PushMergeFunction(presenter, maxId);
    }

    @Override
    public Object call(Object rawGroups, Object rawPushes) {
        // The raw types come from Observable.zip; the presenter's sources produce these two types.
        List<GarrorixNotificationGroupResult> groups = (List<GarrorixNotificationGroupResult>) rawGroups;
        GarrorixPushedNotificationResult result = (GarrorixPushedNotificationResult) rawPushes;
        GarrorixPushedNotificationResult pushResult = null;
        // Caching the groups lets groupSource skip the groups request on later pages.
        presenter.groups = groups;
        // A null result comes from the error fallback after a failed push request; the result then
        // carries the groups with no push part.
        if (result != null) {
            // pushes are appended when paging or when none are loaded yet
            if (maxId != -1L || CollectionUtils.isNullOrEmpty(presenter.pushedNotifications)) {
                presenter.pushedNotifications.addAll(result.getGarrorixPushs());
            }
            // The result wraps the whole accumulated list, not just this page.
            pushResult = new GarrorixPushedNotificationResult(result.getLastQueryTime(), result.getTitle(), result.getIcon(),
                    presenter.pushedNotifications);
        }
        return new GarrorixNotificationCenterResult(presenter.groups, pushResult);
    }
}
