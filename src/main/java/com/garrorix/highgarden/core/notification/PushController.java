/*
 * Keeps push registration and push preferences in step with the user. refreshPush first hands the
 * logged-in account id to the push library with a logging callback, then queues a SetPushTagsTask
 * built from the location cached by LocationController. Push switches live in the shared
 * preferences under two keys: a list of integers saved as Gson JSON, which isPushAllowed reads,
 * and a boolean flag that setShouldPush writes before calling the push library. One Gson instance
 * serves both reading and writing the list.
 */
package com.garrorix.highgarden.core.notification;

import android.content.Context;
import android.content.SharedPreferences;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrorix.highgarden.core.UserState;
import com.garrorix.highgarden.core.library.BackgroundTaskManager;
import com.garrorix.highgarden.core.location.LocationController;
import com.garrorix.highgarden.lib.api.model.GarrorixLocation;
import com.garrorix.highgarden.task.SetPushTagsTask;
import com.garrorix.highgarden.util.GarrorixCollections;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

/**
 * 该类负责推送相关的控制
 */
public class PushController {

    private final Context context;
    private final BackgroundTaskManager taskManager;
    private final SharedPreferences preferences;
    private final UserState userState;
    private final LocationController locationController;
    private final Gson gson;

    public PushController(Context context, BackgroundTaskManager taskManager, SharedPreferences preferences, UserState userState, LocationController locationController) {
        this.context = context;
        this.taskManager = taskManager;
        this.preferences = preferences;
        this.userState = userState;
        this.locationController = locationController;
        this.gson = new Gson();
    }

    /* 刷新当前推送信息：设置 Alias 并同步 Tags */
    public void refreshPush() {
        setAlias();
        syncPushTags();
    }

    /**
     * set push alias
     */
    private void setAlias() {
        // must be logged in to set push alias
        if (userState.isLoggedIn()) {
            // The account id is sent as a string, e.g. id 42 becomes "42"; when logged out nothing
            // is sent at all.
            final String alias = String.valueOf(userState.getAccount().getId());
            JPushInterface.a(context, alias, new TagAliasCallback() {
                @Override
                public void a(int i, String s, Set<String> set) {
                    // A first callback argument of 0 is logged as success, any other value as
                    // failure; either way nothing else changes.
                    if (i == 0) {
                        Timber.a("### JPush set alias: %s successfully! ###", alias);
                    } else {
                        Timber.a("### JPush set alias: %s FAILED ###", alias);
                    }
                }
            });
        }
    }

    /* 同步Push Tags */
    public void syncPushTags() {
        // A null cached location skips the sync and only logs, so no task is queued.
        final GarrorixLocation location = locationController.getLocation();
        if (location != null) {
            final SetPushTagsTask task = new SetPushTagsTask(location);
            taskManager.execute(task);
        } else {
            Timber.d("#### invalid cached location ####");
        }
    }


    /* 获取推送开关设定 */
    public List<Integer> getPushSettings() {
        // Starts as an empty list, so a missing key returns an empty list rather than null.
        List<Integer> result = GarrorixCollections.newList();
        if (this.preferences.contains("pref_push_settings")) {
            Type type = new TypeToken<List<Integer>>() {
            }.getType();
            // The TypeToken keeps the List<Integer> element type that Gson would lose with a plain
            // List.class.
            result = this.gson.fromJson(this.preferences.getString("pref_push_settings", ""), type);
        }
        return result;
    }

    /* 存储推送开关设定 */
    public void savePushSettings(List<Integer> settings) {
        // Null or empty lists are not written, so saving an empty list leaves the previous
        // settings in place.
        if (!GarrorixCollections.isNullOrEmpty(settings)) {
            Type type = new TypeToken<List<Integer>>() {
            }.getType();
            String json = this.gson.toJson(settings, type);
            this.preferences.edit().putString("pref_push_settings", json).apply();
        }
    }

    /* 判断push notification是否应该展示 */
    public boolean isPushEnabled() {
        // Defaults to true, so push counts as enabled until setShouldPush(false) has been stored.
        return this.preferences.getBoolean("pref_key_should_push", true);
    }

    /* 推送设定为空或不包含 0 时返回 true */
    public boolean isPushAllowed() {
        List<Integer> settings = getPushSettings();
        // Worked example: [1, 2] gives true, [0, 3] gives false, and an empty list gives true.
        return !(!GarrorixCollections.isNullOrEmpty(settings) && settings.contains(0));
    }

    /* 设置推送状态 */
    public void setShouldPush(boolean shouldPush) {
        // The flag is stored before the push library is called, so isPushEnabled already reports
        // the new value.
        this.preferences.edit().putBoolean("pref_key_should_push", shouldPush).apply();
        if (shouldPush) {
            JPushInterface.b(context);
        } else {
            JPushInterface.c(context);
        }
    }

    /* 清除 Alias */
    public void clearAlias() {
        // Sends an empty alias with a callback that ignores its result.
        JPushInterface.a(context, "", new TagAliasCallback() {
            @Override
            public void a(int i, String s, Set<String> set) {

            }
        });

    }

}
