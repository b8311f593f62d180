// Stand-in for ExoPlayer 2, which no registry serves: the default bandwidth meter.
package com.google.android.exoplayer2.upstream;

/**
 * Measures nothing, unlike ExoPlayer's.
 */
public final class DefaultBandwidthMeter implements BandwidthMeter, TransferListener {
}
