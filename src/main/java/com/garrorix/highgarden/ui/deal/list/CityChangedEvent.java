/*
 * Carries a single GarrorixCity in a public, mutable field.
 */
package com.garrorix.highgarden.ui.deal.list;

import com.garrorix.highgarden.data.api.model.GarrorixCity;

public class CityChangedEvent {
    public GarrorixCity city;
}
