/*
 * Handles a tap on a push notification by recording the open and launching a back stack that
 * starts at HomeActivity. When the notification carried a link, the resolved screen for that link
 * is placed on top of HomeActivity. The PUSH_OPEN event is always sent, and the PushOpened event
 * is sent only when a message id is present. The extra keys read here are the ones
 * PushMessageReceiver puts on the click intent.
 */
package com.garrorix.highgarden.core.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.TaskStackBuilder;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.core.analytics.EventBuilder;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.HomeActivity;

public class NotificationClickReceiver extends BroadcastReceiver {

    EnjoyLinkRouter enjoyLinkResolver;
    SessionTracker analytics;
    ApiContext tracker;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Fields are injected again on every broadcast, before any of them is used below.
        EnjoyApplication.get(context).getAppComponent().inject(this);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // HomeActivity sits at the root, so pressing back from a linked screen returns home
        // instead of leaving the app.
        stackBuilder.addNextIntent(new Intent(context, HomeActivity.class));

        String url = intent.getStringExtra("com.garrorix.highgarden.extras.EXTRA_ENJOY_URL");
        String messageId = intent.getStringExtra("com.garrorix.highgarden.extras.EXTRA_NOTIFICATION_ID");
        EventBuilder event = analytics.newEvent("PUSH_OPEN");
        if (!StringUtils.isEmpty(messageId)) {
            event.putString("message_id", messageId);
            tracker.event("PushOpened")
                    .put("message_id", messageId)
                    .track();
        }
        if (!StringUtils.isEmpty(url)) {
            event.putString("enjoyurl", url);
            stackBuilder.addNextIntent(enjoyLinkResolver.resolveDefault(url));
        }
        // The event is sent only after every optional field has been added, and before the
        // activities start.
        event.send();
        stackBuilder.startActivities();
    }

}
