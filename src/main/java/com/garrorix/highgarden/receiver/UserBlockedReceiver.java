/*
 * Shows a non-cancelable alert when the user-blocked broadcast arrives, with one button that opens
 * the user agreement. The dialog's show listener and the button's click listener are separate
 * classes that read activity and linkRouter from this receiver, so those fields stay
 * package-visible.
 */
package com.garrorix.highgarden.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

/**
 * 用户被封禁时的通知显示
 */
public class UserBlockedReceiver extends BroadcastReceiver {

    /**
     * The agreement click handler reads both fields when the button is tapped.
     */
    final Activity activity;
    final EnjoyLinkRouter linkRouter;

    public UserBlockedReceiver(Activity activity, EnjoyLinkRouter linkRouter) {
        this.activity = activity;
        this.linkRouter = linkRouter;
    }

    @Override public void onReceive(Context context, Intent intent) {
        // Only the user-blocked action is handled; other actions are ignored.
        if (intent.getAction().equals("com.garrorix.highgarden.action.USER_BLOCKED")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
                    .setTitle(R.string.user_blocked_title)
                    .setMessage(R.string.user_blocked_message)
                    .setPositiveButton("查看用户协议", null);
            // The dialog can't be closed with back or an outside tap, so the agreement button is
            // its only control.
            builder.setCancelable(false);
            AlertDialog dlg = builder.create();
            dlg.setOnShowListener(UserBlockedDialogShowListener.create(this, dlg));
            dlg.show();
        }
    }
}
