/*
 * A single shared, stateless dialog key listener that consumes every key event, so a dialog using
 * it cannot be dismissed with the back key.
 */
package com.garrorix.highgarden.ui.web;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class BlockBackKeyListener implements DialogInterface.OnKeyListener {
  private static final BlockBackKeyListener instance = new BlockBackKeyListener();

  private BlockBackKeyListener() {
  }

  public static DialogInterface.OnKeyListener getInstance() {
    return instance;
  }

  @Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    return true;
  }
}
