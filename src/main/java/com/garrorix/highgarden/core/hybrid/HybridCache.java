/*
 * Tells where the hybrid resources live on disk and which version is installed.
 */
package com.garrorix.highgarden.core.hybrid;

import java.io.File;

public interface HybridCache {

    File getRootDir();

    int readVersion();

    File getWwwDir();
}
