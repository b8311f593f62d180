package com.garrorix.highgarden.ui.cart;

import android.content.Context;

import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.data.UserCredential;

/** For the job tests of login-only screens: logs a user in through the app's own session store (UserSession). */
public final class LoggedInUser {
  private LoggedInUser() {
  }

  /** Stores the credential the way the login screens do (UserSession.setUserState), as user 7. */
  public static void logIn(Context context) {
    CartFragment holder = new CartFragment();
    EnjoyApplication.get(context).getAppComponent().inject(holder);
    holder.appConfig.setUserState(new UserCredential(7, "test-token"));
  }
}
