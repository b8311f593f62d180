// Stand-in for ExoPlayer 2, which no registry serves: helpers: content type from a uri's file name, and the user agent.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class Util {

    /** Content types: DASH, SmoothStreaming, HLS, anything else. */
    private static final int TYPE_DASH = 0;
    private static final int TYPE_SS = 1;
    private static final int TYPE_HLS = 2;
    private static final int TYPE_OTHER = 3;

    private Util() {
    }

    public static int inferContentType(Uri uri) {
        String path = uri.getLastPathSegment();
        String name = path == null ? "" : path.toLowerCase();
        if (name.endsWith(".mpd")) {
            return TYPE_DASH;
        } else if (name.endsWith(".ism") || name.endsWith(".isml") || name.endsWith(".ism/manifest")) {
            return TYPE_SS;
        } else if (name.endsWith(".m3u8")) {
            return TYPE_HLS;
        }
        return TYPE_OTHER;
    }

    public static String getUserAgent(Context context, String applicationName) {
        // Leaves out the app's version name and the ExoPlayerLib tag that ExoPlayer's user agent
        // carries.
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
