// Stand-in for the Easemob customer-service (Kefu) easeui module, which no registry serves: the chat UI's settings and notifier; no
// sound, vibration or progress is shown.
package com.hyphenate.helpdesk.easeui;

import android.app.Activity;
import android.content.Context;

import com.hyphenate.chat.Message;

import java.util.ArrayList;
import java.util.List;

public class UIProvider {

    private static final UIProvider INSTANCE = new UIProvider();

    private final Notifier notifier = new Notifier();
    private final List<Activity> activities = new ArrayList<>();
    private SettingsProvider settingsProvider;

    private UIProvider() {
    }

    public static UIProvider getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void setSettingsProvider(SettingsProvider settingsProvider) {
        // Kept but never read here, so the notify, sound and vibrate choices have no effect,
        // unlike in the real module.
        this.settingsProvider = settingsProvider;
    }

    public void pushActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(0, activity);
        }
    }

    public void popActivity(Activity activity) {
        activities.remove(activity);
    }

    public Notifier getNotifier() {
        return notifier;
    }

    public boolean isShowProgress() {
        return false;
    }

    public interface SettingsProvider {
        boolean isMsgNotifyAllowed(Message message);

        boolean isMsgSoundAllowed(Message message);

        boolean isMsgVibrateAllowed(Message message);

        boolean isSpeakerOpened();
    }
}
