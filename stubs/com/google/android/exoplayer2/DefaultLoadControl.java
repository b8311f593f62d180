// Stand-in for ExoPlayer 2, which no registry serves: the default buffering control.
package com.google.android.exoplayer2;

/**
 * Empty, unlike ExoPlayer's, which decides when to buffer.
 */
public class DefaultLoadControl implements LoadControl {
}
