/*
 * Finds the distribution channel name, first from shared preferences and otherwise from channel
 * data in the APK, which is then stored so later calls skip the APK. When both are empty, the
 * caller's fallback is returned, or "unknown" through getChannelName.
 */
package com.garrorix.highgarden.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.android.common.util.StringUtils;

public class ChannelNameProvider {

    private final Context context;
    private final String channelVersionKey;
    private final SharedPreferences preferences;

    public ChannelNameProvider(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
        // Preference key under which the channel read from the APK is stored.
        channelVersionKey = "rbchannel_version";
    }

    public String getChannelName() {
        return this.resolveChannelName("unknown");
    }

    public String resolveChannelName(String fallback) {
        String result = fallback;

        String savedChannelName = this.readSavedChannelName();
        // An empty stored value counts as absent. When the APK has no channel either, nothing is
        // saved and the APK is read again on the next call.
        if (!StringUtils.isEmpty(savedChannelName)) {
            timber.log.Timber.d("## get channel name from shared preferences");
            result = savedChannelName;
        } else {
            String name = com.meituan.android.walle.WalleChannelReader.getChannel(context.getApplicationContext());
            if (!StringUtils.isEmpty(name)) {
                timber.log.Timber.d("## get channel name from apk file and save it to shared preferences");
                this.saveChannelName(name);
                result = name;
            } else {
                timber.log.Timber.e("can't find channel name from apk file");
            }
        }
        return result;
    }

    private void saveChannelName(String channelName) {
        if (channelName != null) {
            preferences.edit().putString(channelVersionKey, channelName).apply();
        }
    }

    private String readSavedChannelName() {
        return preferences.getString(channelVersionKey, "");
    }
}
