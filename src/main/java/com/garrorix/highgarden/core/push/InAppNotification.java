/*
 * Shows a push message as a long toast while the app is open. The outer class only holds the
 * Builder: create() stores the application context, setUser and setMessage fill the two required
 * parts, and show() builds the text and posts the toast to the main looper.
 */
package com.garrorix.highgarden.core.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.GarrorixUser;
import com.garrorix.highgarden.lib.api.model.NotificationData;

/**
 * A notification shown inside the app (a toast) instead of in the status bar. It is addressed to
 * the signed-in user, so nothing is shown while signed out.
 */
public final class InAppNotification {

    private InAppNotification() {
    }

    public static final class Builder {

        private final Context context;
        private GarrorixUser user;
        private NotificationData message;

        private Builder(Context context) {
            // The application context outlives the caller, so the posted toast does not hold an
            // activity.
            this.context = context.getApplicationContext();
        }

        /**
         * The router is not needed: a toast has no tap action.
         */
        public static Builder create(Context context, EnjoyLinkRouter router) {
            return new Builder(context);
        }

        public Builder setUser(GarrorixUser user) {
            this.user = user;
            return this;
        }

        public Builder setMessage(NotificationData message) {
            this.message = message;
            return this;
        }

        public void show() {
            if (user == null || message == null) {
                return;
            }
            // An empty title gives the content alone; otherwise title and content go on two lines,
            // e.g. title Sale and content Today show as Sale, a line break, then Today.
            final String text = StringUtils.isEmpty(message.getTitle())
                    ? message.getContent() : message.getTitle() + "\n" + message.getContent();
            // Receivers run on the main thread, but a toast must be made there in any case.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, Toast.LENGTH_LONG).show();
                }
            });
        }
    }
}
