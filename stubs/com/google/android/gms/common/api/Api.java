// Stand-in for Google Play services base, whose era of it no registry serves (the served one needs the
// androidx generation and a manifest entry, and this location stand-in cannot feed its Api type): names an API to connect to.
package com.google.android.gms.common.api;

public final class Api {

    private final String name;

    /**
     * The real constructor also takes a client builder and key.
     */
    public Api(String name) {
        this.name = name;
    }
}
