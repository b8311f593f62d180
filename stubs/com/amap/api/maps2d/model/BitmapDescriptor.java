// Stand-in for the AMap (Gaode) 2D map SDK, which no registry serves: a marker icon.
package com.amap.api.maps2d.model;

public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
