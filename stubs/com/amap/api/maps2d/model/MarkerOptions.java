// Stand-in for the AMap (Gaode) 2D map SDK, which no registry serves: a marker's options.
package com.amap.api.maps2d.model;

public final class MarkerOptions {

    private boolean draggable;
    private BitmapDescriptor icon;
    private LatLng position;

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }
}
