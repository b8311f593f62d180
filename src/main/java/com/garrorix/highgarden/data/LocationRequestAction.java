package com.garrorix.highgarden.data;

import g.c.b_2;

final class LocationRequestAction implements b_2 {
    private final LocationRequester requester;

    private LocationRequestAction(LocationRequester requester) {
        this.requester = requester;
    }

    public static b_2 create(LocationRequester requester) {
        return new LocationRequestAction(requester);
    }

    @Override
    public void call(Object o) {
        LocationRequester.onPermissionResult(requester, (Boolean) o);
    }
}
