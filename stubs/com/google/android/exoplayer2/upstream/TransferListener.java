// Stand-in for ExoPlayer 2, which no registry serves: listens to transfers.
package com.google.android.exoplayer2.upstream;

/**
 * Declares none of ExoPlayer's transfer callbacks.
 */
public interface TransferListener {
}
