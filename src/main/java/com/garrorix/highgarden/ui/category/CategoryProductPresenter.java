/*
 * Loads one page of products for a category and hands the result to a ProductListView.
 * loadCategoryProducts gathers the current location and the serialized filters, then passes the
 * service call to BasePresenter's execute. Results arrive at onResult, which shows them, and
 * network failures arrive at onNetworkError, which runs the base handling before showing the error
 * state. Both callbacks assume getView returns the attached view.
 */
package com.garrorix.highgarden.ui.category;

import android.content.Context;

import com.google.gson.Gson;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.core.location.CityLocation;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.core.location.LocationValidator;
import com.garrorix.highgarden.data.api.model.SimpleProduct;
import com.garrorix.highgarden.data.api.model.localcategory.CategoryTag;
import com.garrorix.highgarden.data.api.service.SearchService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import java.io.IOException;
import java.util.List;

public class CategoryProductPresenter extends BasePresenter<ProductListView, List<SimpleProduct>> {

    private final SearchService searchService;
    private final LocationSource locationManager;
    private final Gson gson;

    protected CategoryProductPresenter(ErrorHandler.ErrorContext errorContext,
                                       SearchService searchService,
                                       LocationSource locationSource,
                                       Gson gson,
                                       Context context) {
        super(errorContext, context);
        this.searchService = searchService;
        this.locationManager = locationSource;
        this.gson = gson;
    }

    @Override
    public void onResult(List<SimpleProduct> products) {
        getView().showProducts(products);
    }

    @Override
    protected void onNetworkError(IOException error) {
        super.onNetworkError(error);
        getView().showError();
    }

    /**
     * page, categoryId, cityId and sort are passed through untouched; only the location and the
     * filters are transformed before the request.
     */
    public void loadCategoryProducts(int page, long categoryId, long cityId, int sort, List<CategoryTag.CategoryTagAttribute> filters) {
        Double latitude = null;
        Double longitude = null;
        CityLocation cityLocation = locationManager.getLocation();
        // Coordinates are sent only when the location passes LocationValidator; otherwise latitude
        // and longitude both go to the service as null.
        if (LocationValidator.isValid(cityLocation)) {
            latitude = cityLocation.getLatitude();
            longitude = cityLocation.getLongitude();
        }

        String attribute = null;
        // 如果filters 不为 empty，则拼拼接attribute字符串
        if (!CollectionUtils.isNullOrEmpty(filters)) {
            // Gson serializes the whole list as one JSON array string, so for example two tag
            // attributes become a two-element array in a single attribute parameter.
            attribute = gson.toJson(filters);
        }

        // The last argument, 20, is the page size. ProductListAdapter.setProducts treats fewer
        // than 20 products as the last page, so both values must change together.
        execute(searchService.getCategoryProductList(categoryId, page, latitude, longitude, cityId, attribute,
                sort, 20));
    }
}
