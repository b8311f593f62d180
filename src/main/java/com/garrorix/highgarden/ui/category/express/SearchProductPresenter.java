/*
 * Loads express product categories page by page through SearchService and hands each result to a
 * ProductListView. loadProducts starts a request, and the response arrives in onResult, which adds
 * its products to a running list. Failures arrive in onError instead. Asking for page 0 replaces
 * that list, so a fresh search must begin at page 0.
 */
package com.garrorix.highgarden.ui.category.express;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.data.api.model.category.ExpressProductCategory;
import com.garrorix.highgarden.data.api.service.SearchService;
import com.garrorix.highgarden.ui.category.model.StyleModel;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表presenter
 */
public class SearchProductPresenter extends BasePresenter<ProductListView<ExpressProductCategory>, ExpressProductCategory> {

    private final SearchService searchService;

    private List<StyleModel> products = new ArrayList<>();

    SearchProductPresenter(ErrorContext errorResolver,
                           SearchService searchService,
                           Context context) {
        super(errorResolver, context);
        this.searchService = searchService;
    }

    public void loadProducts(int page, int categoryType, long cityId, long sortType, String sortKey, String filterKey) {
        if (page == 0) {
            products = new ArrayList<>();
        }
        // Page size is fixed at 20 items per request.
        execute(searchService.getExpressProductCategory(page, 20, categoryType, cityId, sortType, sortKey, filterKey));
    }

    @Override
    protected void onError(Throwable error) {
        super.onError(error);
        // BasePresenter's own error handling runs first, then the view receives the same error.
        getView().showError(error);
    }

    @Override
    public void onResult(ExpressProductCategory item) {
        // Each response's products are appended to the list that a page-0 request resets.
        products.addAll(item.products());
        if (CollectionUtils.isNullOrEmpty(products)) {
            getView().showProducts(item);
        } else {
            getView().showMoreProducts(item);
        }
    }


}
