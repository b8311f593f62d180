// Stand-in for ExoPlayer 2, which no registry serves: makes media extractors.
package com.google.android.exoplayer2.extractor;

/**
 * Lacks ExoPlayer's createExtractors method.
 */
public interface ExtractorsFactory {
}
