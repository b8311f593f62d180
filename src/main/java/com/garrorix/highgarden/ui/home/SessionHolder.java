/*
 * Holds one public, reassignable CityLocation reference set at construction.
 */
package com.garrorix.highgarden.ui.home;

import com.garrorix.android.core.location.CityLocation;

public class SessionHolder {

    public CityLocation session;

    public SessionHolder(CityLocation session) {
        this.session = session;
    }
}
