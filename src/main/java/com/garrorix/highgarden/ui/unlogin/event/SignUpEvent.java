/*
 * Carries a sign-up outcome as a user, an int type and a File. Only type and file have getters,
 * while toString prints all three.
 */
package com.garrorix.highgarden.ui.unlogin.event;

import com.garrorix.highgarden.data.api.model.GarrorixUser;

import java.io.File;

public class SignUpEvent {
  GarrorixUser user;
  int type;
  File file;

  public SignUpEvent(GarrorixUser user, int type, File file) {
    this.user = user;
    this.type = type;
    this.file = file;
  }

  public int getType() {
    return type;
  }

  public File getFile() {
    return file;
  }

  @Override
  public String toString() {
    return "SignUpEvent{" +
        "user=" + user +
        ", type=" + type +
        ", file=" + file +
        '}';
  }
}
