/*
 * Mutable holder for one raw position fix: coordinates, a street-like label and the provider that
 * produced it. LocationRepository.fixLocation reads the provider to decide whether to keep these
 * coordinates or use the server's.
 */
package com.garrorix.highgarden.core.location;

public class LocationInfo {

    // 纬度
    public double latitude;
    // 经度
    public double longitude;
    // 街道
    public String street;

    /**
     * AMapLocationSource sets AMAP here.
     */
    public LocationSource source;

    public enum LocationSource {
        PLAYSERVICE, AMAP
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("latitude:").append(latitude);
        sb.append(" longitude: ").append(longitude);
        sb.append(" street: ").append(street);
        sb.append(" from: ");
        switch (source) {
            case PLAYSERVICE:
                sb.append("Play Service");
                break;
            case AMAP:
                sb.append("AMap");
                break;
            default:
                sb.append("UKnown");
                break;
        }
        return sb.toString();
    }
}
