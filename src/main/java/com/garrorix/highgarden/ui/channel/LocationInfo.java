/*
 * Pairs a city location with the state of the lookup that produced it, so a view can show the city
 * alongside a status label for locating, success or failure.
 */
package com.garrorix.highgarden.ui.channel;

import com.garrorix.android.core.location.CityLocation;

/**
 * 位置详情
 */
public class LocationInfo {
    public final CityLocation location;
    public final LocationState state;

    public LocationInfo(CityLocation location, LocationState state) {
        this.location = location;
        this.state = state;
    }

    /**
     * Each constant carries a numeric code and display text, and only the text is exposed, through
     * getText.
     */
    public enum LocationState {

        LOCATION_START(0, "定位中..."),
        LOCATION_SUCCESS(1, "定位成功"),
        LOCATION_FAILED(2, "定位失败");

        private final int code;

        private final String text;

        LocationState(int code, String text) {
            this.code = code;
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
