/*
 * Carries a single int type; its toString labels the event UserNotExists rather than using the
 * full class name.
 */
package com.garrorix.highgarden.ui.unlogin.event;

public class UserNotExistsEvent {
  int type;

  public UserNotExistsEvent(int type) {
    this.type = type;
  }

  public int getType() {
    return type;
  }

  @Override
  public String toString() {
    return "UserNotExists{" +
        "type=" + type +
        '}';
  }
}
