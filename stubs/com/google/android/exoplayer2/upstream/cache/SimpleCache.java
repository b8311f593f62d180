// Stand-in for ExoPlayer 2, which no registry serves: a media cache in a folder.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public final class SimpleCache implements Cache {

    private final File cacheDir;

    /**
     * The evictor is ignored and the folder is neither created nor locked here, unlike ExoPlayer's
     * SimpleCache, which does both.
     */
    public SimpleCache(File cacheDir, CacheEvictor evictor) {
        this.cacheDir = cacheDir;
    }
}
