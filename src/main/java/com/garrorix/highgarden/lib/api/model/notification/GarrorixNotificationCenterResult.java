/*
 * Pairs the list of grouped notification entries with one pushed-notification result; both are
 * stored as passed and returned as stored.
 */
package com.garrorix.highgarden.lib.api.model.notification;

import java.util.List;

public class GarrorixNotificationCenterResult {

    private final List<GarrorixNotificationGroupResult> groups;

    /**
     * Exposed through getPushResult, a getter whose name differs from the field's.
     */
    private final GarrorixPushedNotificationResult pushs;

    public GarrorixNotificationCenterResult(List<GarrorixNotificationGroupResult> groups, GarrorixPushedNotificationResult pushs) {
        this.groups = groups;
        this.pushs = pushs;
    }

    public List<GarrorixNotificationGroupResult> getGroups() {
        return groups;
    }

    public GarrorixPushedNotificationResult getPushResult() {
        return pushs;
    }
}
