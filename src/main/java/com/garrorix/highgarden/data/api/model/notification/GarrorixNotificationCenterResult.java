/*
 * Bundles the notification center's list of groups with the pushed-notification result so both
 * travel as one value. Neither field carries a serialized name, and pushs is read through
 * getPushResult.
 */
package com.garrorix.highgarden.data.api.model.notification;

import java.util.List;

public class GarrorixNotificationCenterResult {
  private final List<GarrorixNotificationGroupResult> groups;
  private final GarrorixPushedNotificationResult pushs;

  public GarrorixNotificationCenterResult(List<GarrorixNotificationGroupResult> groups,
                                          GarrorixPushedNotificationResult pushs) {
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
