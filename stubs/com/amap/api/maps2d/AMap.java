// Stand-in for the AMap (Gaode) 2D map SDK, which no registry serves: the map of a MapView; markers and camera moves are taken and not drawn, and the map never reports loaded.
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    private final List<MarkerOptions> markers = new ArrayList<>();
    private OnMapLoadedListener onMapLoadedListener;

    AMap() {
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        this.onMapLoadedListener = listener;
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    /**
     * The callback never gets onFinish or onCancel here, unlike the SDK, which calls one.
     */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
