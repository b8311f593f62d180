/*
 * Static helpers used when a legacy JPush notification arrives: whether to show it, which small
 * icon it gets, and the Intent opened on tap.
 */
package com.garrorix.highgarden.core.push;

import android.content.Context;
import android.content.Intent;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.GarrorixUser;
import com.garrorix.highgarden.lib.api.model.NotificationData;

/**
 * What a legacy JPush system notification shows and opens.
 */
public final class NotificationHelper {

    private NotificationHelper() {
    }

    /**
     * The answer comes from the system switch in PushSettings alone, whatever the notification
     * holds.
     */
    public static boolean shouldShow(PushSettings settings, NotificationData data) {
        return settings.isEnabled();
    }

    /**
     * Every type uses the app's one notification icon.
     */
    public static int getSmallIcon(int notificationType) {
        return R.drawable.ic_notification_default;
    }

    /**
     * The screen of the notification's link, or null when it carries none (the notification then
     * has no tap action). Links that need a login are sent to it by the router.
     */
    public static Intent createIntent(Context context, NotificationData data, GarrorixUser user,
                                      EnjoyLinkRouter router) {
        // A non-empty link is passed to EnjoyLinkRouter.resolveDefault, and whatever that returns
        // goes back unchanged.
        String url = data.getEnjoyUrl();
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        return router.resolveDefault(url);
    }
}
