// Stand-in for Google Play services location, which no registry serves: receives fused locations.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
