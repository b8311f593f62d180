// Stand-in for ExoPlayer 2, which no registry serves: the default extractors.
package com.google.android.exoplayer2.extractor;

/**
 * Creates no extractors, unlike ExoPlayer's.
 */
public final class DefaultExtractorsFactory implements ExtractorsFactory {
}
