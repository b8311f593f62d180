// Stand-in for the AMap (Gaode) location SDK, which no registry serves: the client starts and stops but never reports a fix.
package com.amap.api.location;

import android.content.Context;

public class AMapLocationClient {

    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    /**
     * The option is ignored here; the SDK applies it to the client.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    /** No location service here: no fix and no error are reported. */
    public void startLocation() {
    }

    public void stopLocation() {
    }

    public void onDestroy() {
        listener = null;
    }
}
