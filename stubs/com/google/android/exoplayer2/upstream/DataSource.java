// Stand-in for ExoPlayer 2, which no registry serves: a source of bytes, and its factory.
package com.google.android.exoplayer2.upstream;

/**
 * Both are empty; ExoPlayer's declare open, read, close and createDataSource.
 */
public interface DataSource {

    interface Factory {
    }
}
