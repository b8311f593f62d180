/*
 * Handles the result of the location permission request started by onSort. A grant flips the sort
 * through toggleSort; a denial shows a settings snackbar with a fixed message on the activity's
 * recycler view.
 */
package com.garrorix.highgarden.ui.restaurant.newrestaurants;

import com.garrorix.highgarden.util.AppUtils;

import rx.functions.Action1;

final class SortPermissionAction implements Action1 {

    private final NewRestaurantListActivity activity;

    private SortPermissionAction(NewRestaurantListActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(NewRestaurantListActivity activity) {
        return new SortPermissionAction(activity);
    }

    @Override
    public void call(Object pass) {
        // The emitted object is unboxed as a Boolean, so anything other than a non-null Boolean
        // throws here.
        boolean isGranted = (Boolean) pass;
        if (isGranted) {
            activity.toggleSort();
        } else {
            AppUtils.showSettingsSnackbar(activity.recyclerView,
                    "定位服务需要的权限已被您拒绝", activity);
        }
    }
}
