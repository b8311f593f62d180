// Stand-in for the AMap (Gaode) location SDK, which no registry serves: a location fix with address parts.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private int errorCode;
    private String street;
    private String aoiName;
    private String poiName;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public AMapException getAMapException() {
        return new AMapException(errorCode);
    }

    /**
     * Always null here, like the AOI and POI names; the SDK sets them.
     */
    public String getStreet() {
        return street;
    }

    public String getAoiName() {
        return aoiName;
    }

    public String getPoiName() {
        return poiName;
    }
}
