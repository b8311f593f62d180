/*
 * Plain holder for one raw fix: latitude, longitude and which provider produced it.
 */
package com.garrorix.highgarden.core.location;

/**
 * 定位结果
 */
public class LocationResult {
    //region Locate From
    public enum LocateFrom {PLAYSERVICE, AMAP}
    //endregion

    public double latitude;
    public double longitude;
    /**
     * The controller keeps AMAP coordinates but replaces PLAYSERVICE ones with the server's.
     */
    public LocateFrom source;

    @Override
    public String toString() {
        // Gives text such as "latitude:1.5 longitude: 2.0 from: AMap".
        StringBuilder builder = new StringBuilder();
        builder.append("latitude:").append(latitude);
        builder.append(" longitude: ").append(longitude);

        builder.append(" from: ");
        switch (source) {
            case PLAYSERVICE:
                builder.append("Play Service");
                break;
            case AMAP:
                builder.append("AMap");
                break;
            default:
                builder.append("UKnown");
                break;
        }

        return builder.toString();
    }
}
