/*
 * Wipes the signed-in user's local state in one logout call, keeping only the current city. The
 * city is read before any store is cleared and saved again after the preference wipe, so it is
 * written back after every key has been removed.
 */
package com.garrorix.highgarden.util;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.core.api.WebViewHelper;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.model.GarrorixCity;
import com.garrorix.highgarden.ui.onlineservice_v2.chat.KefuChatHelper;

/**
 * Clears notifications, the user session, the persistent cache, every key in the injected
 * preferences and WebView data, then calls KefuChatHelper.logout.
 */
public class LogoutManager {

    private final Context context;
    private final CityManager cityStore;
    private final SharedPreferences preferences;
    private final UserSession userSession;
    private final CacheProvider cacheProvider;
    private final KefuChatHelper kefuChatHelper;

    public LogoutManager(Context context, CityManager cityManager, SharedPreferences preferences, UserSession userSession, CacheProvider cacheProvider,
                         KefuChatHelper kefuChatHelper) {
        this.context = context;
        this.cityStore = cityManager;
        this.preferences = preferences;
        this.userSession = userSession;
        this.cacheProvider = cacheProvider;
        this.kefuChatHelper = kefuChatHelper;
    }

    /**
     * No step is guarded, so an exception in one step skips every step after it.
     */
    public void logout() {


        GarrorixCity currentCity = cityStore.getCurrentCity();

        // 取消所有 Notification
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // 清除值
        userSession.clearUser();

        // 清除持久缓存
        cacheProvider.getPersistentCache().clear();

        //清除所有SharedPreference
        preferences.edit().clear().apply();


        // apply() changes the in-memory preferences at once, so this save comes after the clear
        // and is not undone by it.
        cityStore.saveCity(currentCity);

        // 清除 WebView 数据
        WebViewHelper.clearWebData(context);

        kefuChatHelper.logout();
    }


}
