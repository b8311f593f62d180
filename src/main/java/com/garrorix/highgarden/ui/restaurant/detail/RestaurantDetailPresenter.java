/*
 * Loads a restaurant's detail page and hands it to the view. loadRestaurantDetail requests the
 * detail with the user's location and the current city id. RestaurantResultMapper then pulls the
 * products, badge, about and newuser_tips models out of the model list, moves the tip into the
 * basic info, and appends a footer. When product ids exist, it asks the product service for their
 * storage, and SellableProductMerger rewrites the products model to keep only items whose storage
 * is not OFFLINE. If that storage request fails, FallbackResultFunc returns the mapped result.
 * Results reach the view through onResult; errors go through onError and onUnhandledError.
 */
package com.garrorix.highgarden.ui.restaurant.detail;

import android.content.Context;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.location.LocationParams;
import com.garrorix.highgarden.data.api.model.SellState;
import com.garrorix.highgarden.data.api.model.product.ProductStorage;
import com.garrorix.highgarden.data.api.model.restaurant.detail.NewUserTipStyleModel;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantAbout;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantBasic;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantFooter;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantLinkMessage;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantProduct;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantResult;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantStyledModel;
import com.garrorix.highgarden.data.api.service.ProductService;
import com.garrorix.highgarden.data.api.service.RestaurantService;
import com.garrorix.highgarden.data.json.UnknownTypeHandler;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import java.util.List;

public class RestaurantDetailPresenter extends BasePresenter<RestaurantView, RestaurantResult> {

    private final RestaurantService restaurantService;
    private final ProductService productService;
    /**
     * Only read through getLocation() to build the query params for the detail request.
     */
    private final LocationSource userManager;
    private final CityManager cityProvider;

    public RestaurantDetailPresenter(RestaurantService restaurantService,
            ProductService productService,
            ErrorHandler.ErrorContext errorContext,
            LocationSource userManager,
            Context context,
            CityManager cityProvider) {
        super(errorContext, context);
        this.restaurantService = restaurantService;
        this.productService = productService;
        this.userManager = userManager;
        this.cityProvider = cityProvider;
    }

    /**
     * The flatMap means the view only ever receives the mapped result, never the raw detail
     * response; the chain itself is handed to the base presenter's execute.
     */
    public void loadRestaurantDetail(long restaurantId) {
        rx.Observable<RestaurantResult> restaurantNetwork = restaurantService
                .getRestaurantDetail(
                        restaurantId, LocationParams.toQueryParams(userManager.getLocation()), cityProvider.getCurrentCity().getCityId())
                .flatMap(new RestaurantResultMapper(productService));
        execute(restaurantNetwork);
    }

    @Override
    public void onResult(RestaurantResult result) {
        getView().showRestaurant(result);
    }

    @Override
    protected void onError(Throwable e) {
        // The base handling runs first, then the loading state is hidden whatever the base did.
        super.onError(e);
        getView().hideLoading();
    }

    @Override
    protected void onUnhandledError(Throwable throwable) {
        // An unsupported-type error shows its policy's alert message, with null turned into an
        // empty string. Only the other branch hides the loading state here.
        if (throwable instanceof UnknownTypeHandler.UnsupportedTypeException) {
            UnknownTypeHandler.UnsupportedTypeException unsupportedTypeException =
                    (UnknownTypeHandler.UnsupportedTypeException) throwable;
            getView().showError(StringUtils.nullToEmpty(unsupportedTypeException.getPolicy().getAlertMessage()));
        } else {
            getView().hideLoading();
            getView().showMessage(throwable.getMessage());
        }
    }

    /**
     * Given the storage list for one products model, rebuilds the result so that model lists only
     * sellable items and the result carries the first sellable one and the count.
     */
    private static class SellableProductMerger
            implements rx.functions.Func1<List<ProductStorage>, rx.Observable<RestaurantResult>> {

        private final RestaurantResult result;
        private final int position;
        private final RestaurantProduct product;

        SellableProductMerger(RestaurantResult result, int position, RestaurantProduct product) {
            this.result = result;
            this.position = position;
            this.product = product;
        }

        @Override
        public rx.Observable<RestaurantResult> call(List<ProductStorage> productStorages) {
            // This is the result's own model list, and it is edited in place below.
            final List<RestaurantStyledModel> models = result.models();
            List<RestaurantProduct.ProductList> originProductList = product.data().list();
            List<RestaurantProduct.ProductList> sellableList = CollectionUtils.newArrayList();

            // 保留所有可以卖的商品
            for (ProductStorage productStorage : productStorages) {
                for (RestaurantProduct.ProductList productList : originProductList) {
                    if (productStorage.subProductId() == productList.subProductId() &&
                            productStorage.sellState() != SellState.OFFLINE) {
                        sellableList.add(productList.toBuilder()
                                .storage(productStorage).build());
                        // Each storage entry attaches to at most the first product with the same
                        // subProductId.
                        break; //找到对应的商品就不找了
                    }
                }
            }

            // 构建新的数据
            RestaurantResult.Builder resultBuilder = result.toBuilder();
            // Removing the model and re-inserting the rebuilt one at the same position keeps it at
            // its old index. If nothing is sellable, the products model stays removed,
            // onSellProduct is left unset and onSellCount becomes 0.
            models.remove(product);
            if (!CollectionUtils.isNullOrEmpty(sellableList)) {
                // The first sellable item, in storage order, becomes the highlighted on-sale
                // product.
                resultBuilder.onSellProduct(sellableList.get(0));
                RestaurantProduct newRestaurantProduct = product.toBuilder()
                        .data(product.data().toBuilder().list(sellableList).build())
                        .build();
                models.add(position, newRestaurantProduct);
            }

            return rx.Observable.just(resultBuilder
                    .models(models)
                    .onSellCount(sellableList.size())
                    .build());
        }
    }

    /**
     * Turns a raw detail response into the shown result: it lifts special models out of the list,
     * adds a footer and, when products exist, chains the storage lookup.
     */
    static class RestaurantResultMapper implements rx.functions.Func1<RestaurantResult, rx.Observable<RestaurantResult>> {

        private final ProductService productService;

        RestaurantResultMapper(ProductService productService) {
            this.productService = productService;
        }

        @Override
        public rx.Observable<RestaurantResult> call(RestaurantResult originResult) {
            // The list returned by originResult.models() is mutated below by the footer add and by
            // the removals.
            List<RestaurantStyledModel> models = originResult.models();
            // A null or empty list returns the response untouched, with no footer and no storage
            // request.
            if (CollectionUtils.isNullOrEmpty(models)) {
                return rx.Observable.just(originResult);
            }

            rx.Observable<RestaurantResult> resultObservable;

            // 获取产品
            int productPosition = -1;
            RestaurantProduct goodsProduct = null;
            com.google.gson.JsonArray productIds = new com.google.gson.JsonArray();
            boolean showAllDetail = false;
            RestaurantLinkMessage restaurantLinkMessage = null;
            RestaurantAbout restaurantAbout = null;
            NewUserTipStyleModel restaurantNewUser = null;
            // If several models share a style, the last one wins for each lifted model and for
            // productPosition, but productIds collects ids from every products model.
            for (int i = 0; i < models.size(); i++) {
                RestaurantStyledModel newModel = models.get(i);
                if ("products".equals(newModel.style()) && (newModel instanceof RestaurantProduct)) {
                    goodsProduct = (RestaurantProduct) newModel;
                    for (RestaurantProduct.ProductList productList : goodsProduct.data().list()) {
                        // Items with no purchasable info are skipped for this check. Any type
                        // other than "NORMAL" turns on the show-all-detail flag.
                        if (productList.purchasableInfo() != null) {
                            if (!productList.purchasableInfo().type().equals("NORMAL")) {
                                showAllDetail = true;
                            }
                        }
                        // Ids are collected whatever the purchasable info says.
                        productIds.add(productList.id());
                    }
                    productPosition = i;
                }
                if ("badge".equals(newModel.style()) && (newModel instanceof RestaurantLinkMessage)) {
                    restaurantLinkMessage = (RestaurantLinkMessage) newModel;
                }
                if ("about".equals(newModel.style()) && (newModel instanceof RestaurantAbout)) {
                    restaurantAbout = (RestaurantAbout) newModel;
                }
                if ("newuser_tips".equals(newModel.style()) && (newModel instanceof NewUserTipStyleModel)) {
                    restaurantNewUser = (NewUserTipStyleModel) newModel;
                }
            }

            // 替换 NewUser 显示数据
            if (restaurantNewUser != null) {
                // The tip placed into basic is the copy built from the tip's own data and style.
                restaurantNewUser = restaurantNewUser.copy(restaurantNewUser.getData(), restaurantNewUser.style());
            }
            RestaurantBasic basic = RestaurantBasic.builder(originResult.basic())
                    .newUserTip(restaurantNewUser)
                    .build();
            // Badge and about are always set, to the found model or to null when none was found.
            RestaurantResult.Builder newResultBuilder = originResult.toBuilder()
                    .basic(basic)
                    .badge(restaurantLinkMessage)
                    .about(restaurantAbout);
            if (showAllDetail) {
                newResultBuilder.isShowAllDetail(true);
            }

            RestaurantResult newResult = newResultBuilder.build();

            // 添加底部
            models.add(RestaurantFooter.builder().style("footer").build());

            if (restaurantNewUser != null) {
                // The newuser_tips model is carried by the basic info instead of the list
                int tipPosition = models.indexOf(restaurantNewUser);
                // Removing an entry that sat before the products model shifts that model up by
                // one. The decrement keeps the merger's re-insert index right: a tip at 1 and
                // products at 3 leave products at 2. If remove returns false, the index is left
                // alone.
                if (models.remove(restaurantNewUser) && tipPosition < productPosition) {
                    productPosition--;
                }
            }

            // 获取商品信息
            if (productIds.size() > 0 && productPosition != -1) {
                resultObservable = productService.getProductStorage(productIds.toString())
                        .flatMap(new SellableProductMerger(newResult, productPosition, goodsProduct))
                        .onErrorReturn(FallbackResultFunc.of(newResult));
            } else {
                if (goodsProduct != null) {
                    // With no ids to check, the products model is dropped from the list.
                    models.remove(goodsProduct);
                }
                resultObservable = rx.Observable.just(newResult);
            }

            return resultObservable;
        }


    }

}
