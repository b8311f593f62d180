/*
 * Singleton wrapper around the JPush alias call and the system notification switch. setAlias reads
 * the signed-in account from AccountManager and registers its user id as the alias. isEnabled asks
 * NotificationManagerCompat on each call, so it follows the user's current system setting with no
 * caching.
 */
package com.garrorix.highgarden.core.push;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

import com.garrorix.highgarden.core.AccountManager;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import timber.log.Timber;

/**
 * Settings of the legacy JPush channel: the device's alias (the signed-in account) and whether
 * notifications may be shown.
 */
@Singleton
public class PushSettings {

    /**
     * Used both for the JPush call and for NotificationManagerCompat.
     */
    private final Context context;
    private final AccountManager accountManager;

    @Inject
    public PushSettings(Context context, AccountManager accountManager) {
        this.context = context;
        this.accountManager = accountManager;
    }

    /**
     * Sets the JPush alias to the signed-in account's id; signed out nothing is sent.
     */
    public void setAlias() {
        if (accountManager.isLoggedIn()) {
            // getSession() is reached only after isLoggedIn() is true; the id becomes a decimal
            // string, e.g. 1234 gives the alias "1234".
            final String alias = String.valueOf(accountManager.getSession().getUserId());
            // The call returns at once; the result arrives later in gotResult.
            JPushInterface.setAlias(context, alias, new TagAliasCallback() {
                @Override
                public void gotResult(int code, String result, Set<String> tags) {
                    // Only code 0 is a success; a failure is logged and not retried.
                    if (code == 0) {
                        Timber.i("### JPush set alias: %s successfully! ###", alias);
                    } else {
                        Timber.i("### JPush set alias: %s FAILED ###", alias);
                    }
                }
            });
        }
    }

    /**
     * False when the user has turned this app's notifications off in the system settings.
     */
    public boolean isEnabled() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
