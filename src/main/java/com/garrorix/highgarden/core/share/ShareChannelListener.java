/*
 * Callback that a share dialog fires with the chosen share type when an item is tapped, before any
 * sharing starts.
 */
package com.garrorix.highgarden.core.share;

public interface ShareChannelListener {

    void onChannelSelected(ShareType shareType);
}
