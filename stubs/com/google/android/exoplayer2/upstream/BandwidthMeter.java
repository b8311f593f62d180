// Stand-in for ExoPlayer 2, which no registry serves: estimates bandwidth.
package com.google.android.exoplayer2.upstream;

/**
 * Lacks ExoPlayer's getBitrateEstimate.
 */
public interface BandwidthMeter {
}
