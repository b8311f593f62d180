/*
 * Adapts a LocationRequester to an RxJava Action1: each emitted value is cast to Boolean and
 * passed to onPermissionResult as the permission result.
 */
package com.garrorix.highgarden.data;

import rx.functions.Action1;

final class LocationRequestAction implements Action1 {
    private final LocationRequester requester;

    private LocationRequestAction(LocationRequester requester) {
        this.requester = requester;
    }

    public static Action1 create(LocationRequester requester) {
        return new LocationRequestAction(requester);
    }

    @Override
    public void call(Object o) {
        LocationRequester.onPermissionResult(requester, (Boolean) o);
    }
}
