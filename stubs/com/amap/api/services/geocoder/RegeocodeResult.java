// Stand-in for the AMap (Gaode) search SDK's geocoder, which no registry serves: the result of a reverse query.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
