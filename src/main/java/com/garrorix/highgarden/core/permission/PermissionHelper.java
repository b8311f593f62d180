/*
 * Thin wrapper that forwards with() to the PermissionRequester it was built with, so every helper
 * shares that requester; each call still returns a new Request.
 */
package com.garrorix.highgarden.core.permission;

import android.app.Activity;

/**
 * Screens that name a permission helper ask through the shared PermissionRequester.
 */
public class PermissionHelper {

    private final PermissionRequester permissionRequester;

    public PermissionHelper(PermissionRequester permissionRequester) {
        this.permissionRequester = permissionRequester;
    }

    public PermissionRequester.Request with(Activity activity) {
        return permissionRequester.with(activity);
    }
}
