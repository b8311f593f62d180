/*
 * Rx success callback that logs the downloaded file path and then adds its ad launcher to a shared
 * list.
 */
package com.garrorix.highgarden.service;

import com.garrorix.highgarden.data.api.model.AdLauncher;
import timber.log.Timber;

import java.io.File;
import java.util.ArrayList;

final class AdLauncherCollector implements rx.functions.Action1 {
    /**
     * The list is shared with DownloadService, which also builds a collector for each launcher it
     * downloads.
     */
    private final ArrayList list;
    private final AdLauncher launcher;

    private AdLauncherCollector(ArrayList list, AdLauncher launcher) {
        this.list = list;
        this.launcher = launcher;
    }

    public static rx.functions.Action1 create(ArrayList list, AdLauncher launcher) {
        return new AdLauncherCollector(list, launcher);
    }

    /**
     * Only the launcher captured at creation is added; the File is used just for the log line.
     */
    @Override public void call(Object o) {
        File file = (File) o;
        Timber.d("### download adLauncher file path : %s", file.getAbsolutePath());
        list.add(launcher);
    }
}
