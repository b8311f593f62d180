/*
 * Event carrying a single int type fixed at construction; toString renders it as
 * UserNotExists{type=N}.
 */
package com.garrorix.highgarden.ui.unlogin.event;

public class UserNotExists {
  int type;

  public UserNotExists(int type) {
    this.type = type;
  }

  public int getType() {
    return type;
  }

  @Override public String toString() {
    return "UserNotExists{" +
        "type=" + type +
        '}';
  }
}
