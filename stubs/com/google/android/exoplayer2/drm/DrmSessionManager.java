// Stand-in for ExoPlayer 2, which no registry serves: DRM sessions.
package com.google.android.exoplayer2.drm;

/**
 * Declares none of ExoPlayer's session methods.
 */
public interface DrmSessionManager {
}
