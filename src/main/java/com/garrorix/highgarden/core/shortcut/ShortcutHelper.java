/*
 * Keeps one dynamic launcher shortcut in step with the login state. It listens for user state
 * changes, publishes the shortcut when the credential is valid and removes it otherwise.
 * Publishing is built by ShortcutUpdateTask and run on the io scheduler, while removal runs on the
 * calling thread. Both steps are skipped when no ShortcutManager is available.
 */
package com.garrorix.highgarden.core.shortcut;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;

import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.data.UserCredential;
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.order.enjoypass.UserPassListActivity;

import rx.functions.Actions;

import java.util.Arrays;

public class ShortcutHelper implements UserSession.UserStateListener {

    /**
     * Package-visible so ShortcutUpdateTask can read the context and the manager.
     */
    final Context context;
    final ShortcutManager shortcutManager;

    public ShortcutHelper(Context context) {
        this.context = context;
        // Null when the system has no shortcut service, and isSupported checks this.
        shortcutManager = context.getSystemService(ShortcutManager.class);
    }

    @Override
    public void onUserStateChanged(UserCredential credential) {
        if (UserCredential.isValid(credential)) {
            // add Enjoy pass shortcut
            Class[] activityClasses = {HomeActivity.class, UserPassListActivity.class};
            Intent[] intents = new Intent[activityClasses.length];
            for (int i = 0; i < intents.length; i++) {
                intents[i] = new Intent(Intent.ACTION_VIEW, null, context, activityClasses[i]);
            }
            // The same id is used for publishing and removal, so both act on one shortcut.
            publishShortcut("enjoy_pass_id", R.string.pass_shortcut_short_label, R.drawable.ic_enjoy_pass_shortcut, intents);
        } else {
            // hide enjoy pass shortcut
            removeShortcut("enjoy_pass_id");
        }
    }

    private void publishShortcut(String shortcutId, int shortLabelRes, int iconRes, Intent... intents) {
        if (isSupported()) {
            // Building and adding the shortcut runs off the caller's thread, and errors go to the
            // shared error action instead of throwing.
            rx.Completable.fromAction(ShortcutUpdateTask.create(this, shortcutId, shortLabelRes, iconRes, intents))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(Actions.empty(), RxUtils.errorAction());
        }
    }

    private void removeShortcut(String shortcutId) {
        if (isSupported()) {
            // Runs on the calling thread, unlike publishing.
            shortcutManager.removeDynamicShortcuts(Arrays.asList(shortcutId));
        }
    }

    private boolean isSupported() {
        return shortcutManager != null;
    }
}
