/*
 * Event carrying a single int type, fixed at construction and read back through getType.
 */
package com.garrorix.highgarden.ui.unlogin.event;

public class RegistrationOnMenuClicked {
  int type;

  public RegistrationOnMenuClicked(int type) {
    this.type = type;
  }

  public int getType() {
    return type;
  }
}
