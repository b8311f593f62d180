package com.garrorix.highgarden.ui.unlogin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;

/** Logs in as a user would: the login link, a phone number, next, the SMS code (the backend stand-in's token). */
public final class SmsLogin {
  private SmsLogin() {
  }

  public static void logIn(AppRun run, Activity from) throws Exception {
    run.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("enjoyapp://oauth2/login"))
        .setClassName(from, "com.garrorix.highgarden.core.enjoylink.EnjoyLinkDispatcherActivity"));
    fill(run, run.top());
  }

  /** Fills the phone and code steps of a LoginActivity already on top. */
  public static void fill(AppRun run, Activity login) throws Exception {
    ((TextView) login.findViewById(R.id.edit_phone)).setText("13800138000");
    login.findViewById(R.id.action_next).performClick();
    run.settle();
    ((TextView) login.findViewById(R.id.verify_code_view)).setText("123456");
    run.settle();
  }
}
