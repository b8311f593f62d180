/*
 * Loads one page of a rule group tab for a category and area and routes the outcome to a
 * RuleGroupTabView. loadRuleGroupTab collects the location and city, builds the service call and
 * hands it to execute from BasePresenter. onResult and onError turn the outcome into view calls.
 * RuleGroupTabPresenter_MembersInjector sets the three collaborator fields after construction, so
 * a load only works once injection has run.
 */
package com.garrorix.highgarden.ui.productlist.tab;

import android.content.Context;

import com.garrorix.android.core.location.CityLocation;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.core.location.LocationValidator;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.model.aggregation.RuleGroupTabResponse;
import com.garrorix.highgarden.data.api.service.ProductService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

public class RuleGroupTabPresenter extends BasePresenter<RuleGroupTabView, RuleGroupTabResponse> {

    /**
     * Package-private so the members injector can set it.
     */
    LocationSource locationManager;

    CityManager cityManager;

    ProductService productService;

    RuleGroupTabPresenter(ErrorContext errorContext, Context context) {
        super(errorContext, context);
    }

    public void loadRuleGroupTab(long categoryId, long areaId, int page, int pageSize, int topCount) {
        Double latitude = null;
        Double longitude = null;

        // Coordinates are only sent when a valid location is known
        CityLocation location = locationManager.getLocation();
        if (LocationValidator.isValid(location)) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
        // The city id is always sent, even when the coordinates stay null.
        int cityId = cityManager.getCurrentCity().getCityId();

        execute(productService.ruleGroupTabDetail(categoryId, areaId, page, pageSize, topCount, cityId, latitude, longitude));
    }

    @Override
    public void onResult(RuleGroupTabResponse ruleGroupTabResponse) {
        if (ruleGroupTabResponse != null) {
            getView().showRuleGroupTab(ruleGroupTabResponse);
        } else {
            getView().showEmpty();
        }
    }

    @Override
    protected void onError(Throwable error) {
        // The base handling runs before the view switches to its error state.
        super.onError(error);
        getView().showError();
    }
}
