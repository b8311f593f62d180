// Stand-in for the AMap (Gaode) search SDK's geocoder, which no registry serves: no search service here, so a query gets no answer.
package com.amap.api.services.geocoder;

import android.content.Context;

public class GeocodeSearch {

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
