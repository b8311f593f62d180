// Stand-in for the AMap (Gaode) location SDK, which no registry serves: the client's options, kept only.
package com.amap.api.location;

public class AMapLocationClientOption {

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean locationCacheEnable;
    private boolean onceLocationLatest;

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
        return this;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean locationCacheEnable) {
        this.locationCacheEnable = locationCacheEnable;
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        this.onceLocationLatest = onceLocationLatest;
        return this;
    }

    /**
     * Only Hight_Accuracy here; the SDK also has Battery_Saving and Device_Sensors.
     */
    public enum AMapLocationMode {
        Hight_Accuracy
    }
}
