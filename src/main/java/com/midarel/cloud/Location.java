/*
 * Latitude and longitude nested in each uploaded beacon; boxed so missing values stay null.
 */
package com.midarel.cloud;

class Location {
    Double latitude;
    Double longitude;
}
