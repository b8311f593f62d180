/*
 * Drives a LoginActivity through its two steps: it types a phone number, clicks next, types the
 * six-digit code, and settles the AppRun after the click and again after the code so the screen
 * has reacted before the test goes on.
 */
package com.garrorix.highgarden.ui.unlogin;

import android.app.Activity;
import android.widget.TextView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;

/** Logs in as a user would on the login screen: a phone number, next, the SMS code (the backend stand-in's token). */
public final class SmsLogin {
  private SmsLogin() {
  }

  /** Fills the phone and code steps of a LoginActivity on top. */
  public static void fill(AppRun run, Activity login) throws Exception {
    ((TextView) login.findViewById(R.id.edit_phone)).setText("13800138000");
    login.findViewById(R.id.action_next).performClick();
    run.settle();
    ((TextView) login.findViewById(R.id.verify_code_view)).setText("123456");
    run.settle();
  }
}
