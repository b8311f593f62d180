/*
 * Contract for storing ad launcher entries, picking one to show, finding each one's media file by
 * id, and pruning or clearing them.
 */
package com.garrorix.highgarden.ui.ad;

import com.garrorix.highgarden.data.api.model.AdLauncher;

import java.io.File;
import java.util.List;

public interface AdCache {

    void dispose();

    void saveLaunchers(List<AdLauncher> launchers);

    AdLauncher pickLauncher();

    void removeStale(List<AdLauncher> launchers);

    void clearCache();

    String getCacheDirPath();

    File getCachedFile(long mediaId);
}
