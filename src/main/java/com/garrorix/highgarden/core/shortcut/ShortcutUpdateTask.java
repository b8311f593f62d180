/*
 * Builds the shortcut from the helper's context and the stored id, label, icon and intents, then
 * adds it as a dynamic shortcut. It runs as an Action0 so ShortcutHelper can schedule it on a
 * background thread.
 */
package com.garrorix.highgarden.core.shortcut;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;

import java.util.Arrays;

final class ShortcutUpdateTask implements rx.functions.Action0 {

    private final ShortcutHelper helper;
    private final String shortcutId;
    private final int shortLabelRes;
    private final int iconRes;
    /**
     * Keeps the array it was given, so changing that array before call() runs changes the
     * shortcut.
     */
    private final Intent[] intents;

    private ShortcutUpdateTask(ShortcutHelper helper, String shortcutId, int shortLabelRes, int iconRes, Intent[] intents) {
        this.helper = helper;
        this.shortcutId = shortcutId;
        this.shortLabelRes = shortLabelRes;
        this.iconRes = iconRes;
        this.intents = intents;
    }

    public static rx.functions.Action0 create(ShortcutHelper helper, String shortcutId, int shortLabelRes, int iconRes, final Intent[] intents) {
        return new ShortcutUpdateTask(helper, shortcutId, shortLabelRes, iconRes, intents);
    }

    @Override
    public void call() {
        // The label and icon are read from resources only when the task runs, not when it is
        // created.
        ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(helper.context, shortcutId)
                .setShortLabel(helper.context.getResources().getString(shortLabelRes))
                .setIcon(Icon.createWithResource(helper.context, iconRes))
                .setIntents(intents)
                .build();
        // Adding a shortcut with an id that already exists updates that shortcut instead of
        // creating a second one.
        helper.shortcutManager.addDynamicShortcuts(Arrays.asList(shortcutInfo));
    }
}
