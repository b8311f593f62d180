/*
 * Static factory methods that build core objects: the user session, the token provider tied to it,
 * and the stores and managers for first-install state, location requests, daily messages and
 * phone-number history. createUserSession and createTokenProvider share the session's listener
 * list. The session is built first and may get a ShortcutHelper appended. createTokenProvider
 * needs that existing session and puts its provider in front of the list. The remaining methods
 * forward their arguments to constructors in the order they receive them.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.network.interceptor.AuthInterceptor;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.permission.PermissionRequester;
import com.garrorix.highgarden.core.shortcut.ShortcutHelper;
import com.garrorix.highgarden.data.DailyMessageManager;
import com.garrorix.highgarden.data.FirstInstallStore;
import com.garrorix.highgarden.data.LocationRequester;
import com.garrorix.highgarden.ui.unlogin.PhoneNumberHistory;
import com.garrorix.highgarden.util.DeviceInfo;

public class CoreModuleProviders {

  /**
   * The AccountNameProvider is built from the session's user state at call time. The same object
   * is returned as the auth token provider and also placed in the session's listener list, so it
   * serves both roles.
   */
  static AuthInterceptor.TokenProvider createTokenProvider(UserSession session) {
    AccountNameProvider provider = new AccountNameProvider(session.getUserState());
    // registered ahead of all other session listeners
    session.getListeners().add(0, provider);
    return provider;
  }

  static UserSession createUserSession(Context context, SharedPreferences preferences, CacheProvider cacheProvider) {
    // Listeners added here end up behind any provider that createTokenProvider later inserts at
    // index 0.
    UserSession session = new UserSession(context, cacheProvider, preferences);
    // App shortcuts need API level 25 (N_MR1). Below that no ShortcutHelper is added, and the
    // listener list stays as the UserSession constructor left it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
      session.getListeners().add(new ShortcutHelper(context));
    }
    return session;
  }

  static FirstInstallStore createFirstInstallStore(SharedPreferences preferences) {
    return new FirstInstallStore(preferences);
  }

  /**
   * The location requester gets the FirstInstallStore as well as raw preferences, so it can read
   * first-install state through the store.
   */
  static LocationRequester createLocationRequester(SharedPreferences preferences,
                                             FirstInstallStore store,
                                             PermissionRequester requester,
                                             LocationSource locationSource) {
    return new LocationRequester(preferences, store, requester, locationSource);
  }

  static DailyMessageManager createDailyMessageManager(Dispatcher dispatcher,
                                              EnjoyLinkRouter enjoyLink,
                                              DeviceInfo info,
                                              ApiContext apiContext,
                                              SharedPreferences preferences,
                                              CityManager cityManager) {
    return new DailyMessageManager(dispatcher, enjoyLink, info, apiContext, preferences, cityManager);
  }

  static PhoneNumberHistory createPhoneNumberHistory(Context context) {
    return new PhoneNumberHistory(context);
  }
}
