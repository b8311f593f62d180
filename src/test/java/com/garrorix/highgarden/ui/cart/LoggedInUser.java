/*
 * Stores a logged-in credential in the app's own user session, then opens a link through
 * EnjoyLinkDispatcherActivity, so that login-only screens open as they would after a real login.
 */
package com.garrorix.highgarden.ui.cart;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.data.UserCredential;
import com.garrorix.highgarden.start.AppRun;

/** For the job tests of login-only links: logs a user in through the app's own session store (UserSession). */
public final class LoggedInUser {
  private LoggedInUser() {
  }

  /** Stores user 7's credential the way the login screens do (UserSession.setUserState), then opens the link. */
  public static void open(AppRun run, String link) throws Exception {
    Activity top = run.top();
    // The CartFragment is never attached; it only serves as an injection target to reach the app's
    // userSession.
    CartFragment holder = new CartFragment();
    EnjoyApplication.get(top).getAppComponent().inject(holder);
    holder.userSession.setUserState(new UserCredential(7, "test-token"));
    // The dispatcher is named by its class-name string, with the top activity supplying the
    // package context.
    run.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))
        .setClassName(top, "com.garrorix.highgarden.core.enjoylink.EnjoyLinkDispatcherActivity"));
  }
}
