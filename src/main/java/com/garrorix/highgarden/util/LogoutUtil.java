/*
 * Clears local data about the signed-in user: posted notifications, user state, the cache, every
 * value in the given preferences, and the push alias. All dependencies are supplied through the
 * constructor.
 */
package com.garrorix.highgarden.util;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.highgarden.core.UserState;
import com.garrorix.highgarden.core.library.CacheManager;
import com.garrorix.highgarden.core.notification.PushController;

public class LogoutUtil {

    private Context context;

    private CacheManager cacheManager;

    private SharedPreferences preferences;

    private UserState userState;

    private PushController pushController;

    public LogoutUtil(
            Context context,
            CacheManager cacheManager,
            SharedPreferences preferences,
            UserState userState,
            PushController pushController) {
        this.context = context;
        this.preferences = preferences;
        this.userState = userState;
        this.cacheManager = cacheManager;
        this.pushController = pushController;
    }

    public void logout() {
        // The steps run in order with no error handling, so an exception in one step skips all the
        // steps after it.
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // clear nm
        nm.cancelAll();
        // clear user state
        userState.logout();
        // clear cache
        cacheManager.clear();
        // clear pref
        preferences.edit().clear().apply();
        // clear push alias
        pushController.clearAlias();
    }

}
