/*
 * Drives the cart screen. It gets a device token, fetches the cart and the recommended products,
 * merges them, counts the on-sell items and runs the result through a CartCalculator whose
 * CalcResponse is rendered in the view. The token step ends in onTokenLoaded or onTokenError, and
 * either one goes on to loadCart. The cached cartResponse, onSellCount and token are shared with
 * the update and delete paths. Those paths send JSON to CartService, patch the cached cart on
 * success and recalculate through refreshView. detachView cancels the stored subscriptions and
 * resets the calculator.
 */
package com.garrorix.highgarden.ui.cart;

import android.content.Context;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.location.LocationParams;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.model.SellState;
import com.garrorix.highgarden.data.api.model.cart.CalcResponse;
import com.garrorix.highgarden.data.api.model.cart.CartProduct;
import com.garrorix.highgarden.data.api.model.cart.CartResponse;
import com.garrorix.highgarden.data.api.model.cart.CartService;
import com.garrorix.highgarden.data.api.model.cart.RecommendProduct;
import com.garrorix.highgarden.ui.mvp.BasePresenter;
import com.garrorix.highgarden.util.DeviceIdObservables;

import java.util.ArrayList;
import java.util.List;

public class CartPresenter extends BasePresenter<CartView, CalcResponse> {


    /**
     * Last merged cart, null until mergeRecommendProducts runs. The update and delete result
     * handlers and refreshView read it without a null check, so they assume a cart has already
     * been loaded.
     */
    CartResponse cartResponse;
    /**
     * Number of ON_SELL products. It is recounted in full on each load and drops by one for each
     * deleted on-sell product.
     */
    int onSellCount;
    /**
     * Token sent with cart requests. It stays null when token loading fails, and requests then go
     * out with null.
     */
    String token;

    private final LocationSource locationProvider;
    private final CartService cartService;
    private final CartCalculator calculator;
    private final DeviceIdProvider accountProvider;

    /**
     * Default city id, read once at construction and used for every recommendation request.
     */
    private final int cityId;
    private rx.Subscription updateSubscription;
    private rx.Subscription deleteSubscription;
    private rx.Subscription recommendSubscription;
    private List<RecommendProduct> recommendProducts;


    public CartPresenter(ErrorHandler.ErrorContext errorContext,
                         CartService cartService,
                         CartCalculator calculator,
                         DeviceIdProvider accountProvider,
                         CityManager cityManager,
                         LocationSource locationProvider,
                         Context context) {

        super(errorContext, context);

        this.locationProvider = locationProvider;
        this.cartService = cartService;
        this.calculator = calculator;
        this.accountProvider = accountProvider;

        this.cityId = cityManager.getDefaultCity().getCityId();
    }

    /**
     * Caches the given recommendations so requestRecommendProducts can skip the network call when
     * the list is non-empty. It then fetches the device id on the computation scheduler.
     */
    public void loadRecommendProducts(List<RecommendProduct> recommendProducts) {
        this.recommendProducts = recommendProducts;
        recommendSubscription = DeviceIdObservables.createDeviceIdObservable(accountProvider)
                .subscribeOn(rx.schedulers.Schedulers.computation())
                .subscribe(MessageConsumer.create(this), ThrowableConsumer.create(this));
    }

    void onTokenLoaded(String token) {
        this.token = token;
        loadCart(requestRecommendProducts(), requestCart());
    }

    // The cart is loaded even when no token could be obtained.
    void onTokenError(Throwable throwable) {
        loadCart(requestRecommendProducts(), requestCart());
    }

    private void loadCart(rx.Observable<List<RecommendProduct>> recommendObservable, rx.Observable<CartResponse> cartObservable) {

        // zip pairs one recommendation list with one cart response, so both sources must emit. The
        // combined response is counted and then flatMapped into the calculator's observable, and
        // that CalcResponse stream is handed to execute.
        execute(
                rx.Observable.zip(recommendObservable, cartObservable, CartResponseZipFunction.create(this))
                        .flatMap(new rx.functions.Func1() {
                            @Override
                            public Object call(Object cartResponse) {
                                CartResponse response = (CartResponse) cartResponse;
                                countOnSellProducts(response);
                                return calculator.calculate(response);
                            }
                        })
        );
    }

    CartResponse mergeRecommendProducts(List<RecommendProduct> products, CartResponse response) {
        // Stores the response as the presenter's current cart and attaches the recommendations to
        // that same object before returning it.
        cartResponse = response;
        cartResponse.recommendProducts(products);
        return cartResponse;
    }

    private void countOnSellProducts(CartResponse response) {
        // The count is reset first so a reload does not add to the previous total. For example,
        // three products of which two are ON_SELL give 2.
        onSellCount = 0;
        for (CartProduct product : response.products()) {
            if (product.sellState == SellState.ON_SELL) {
                onSellCount = onSellCount + 1;
            }
        }
    }

    public int getOnSellCount() {
        return onSellCount;
    }

    public List<CartProduct> getProducts() {
        // Before any cart is loaded this returns a new empty list instead of null, so callers need
        // no null check.
        return cartResponse == null ? CollectionUtils.<CartProduct>newArrayList() : cartResponse.products();
    }

    public void updateProducts(List<CartProduct> products) {
        // Null or empty lists send no request. Each product becomes an object with count,
        // sub_product_id and selected. For one product with selectedCount 2, subProductId 15 and
        // selected true, the body is [{"count":2,"sub_product_id":15,"selected":true}].
        if (!CollectionUtils.isNullOrEmpty(products)) {
            com.google.gson.JsonArray jsonArray = new com.google.gson.JsonArray();
            for (CartProduct product : products) {
                com.google.gson.JsonObject jsonObject = new com.google.gson.JsonObject();
                jsonObject.addProperty("count", product.selectedCount);
                jsonObject.addProperty("sub_product_id", product.subProductId);
                jsonObject.addProperty("selected", product.selected);
                jsonArray.add(jsonObject);
            }
            // The request runs on the io scheduler and the result is delivered on the main thread.
            // Only the latest subscription is kept for detachView to cancel.
            updateSubscription = cartService.update(jsonArray.toString(), token)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(ApiResultConsumer.create(this, products), ErrorConsumer.instance());
        }
    }

    void onUpdateResult(List<CartProduct> products, ApiResult result) {
        // On success, each sent product found in the cached cart by equals has its selected flag
        // and count copied over, then the cart is recalculated. Sent products that are not in the
        // cart are ignored. A failed result is only logged and leaves the cart unchanged.
        if (result.success()) {
            for (CartProduct product : products) {
                List<CartProduct> cartProducts = cartResponse.products();
                if (cartProducts.contains(product)) {
                    CartProduct cartProduct = cartProducts.get(cartProducts.indexOf(product));
                    cartProduct.selected = product.selected;
                    cartProduct.selectedCount = product.selectedCount;
                }
            }
            refreshView();
        } else {
            timber.log.Timber.e("update cart failed");
        }
    }

    static void onUpdateError(Throwable throwable) {
        timber.log.Timber.e(throwable, "update cart failed");
    }

    public void deleteProducts(List<CartProduct> products) {
        // Only the sub-product ids are sent, as a JSON array; for ids 15 and 16 the body is
        // [15,16]. setCartEnabled(true) is called before the request and set back to false by both
        // onDeleteResult and onDeleteError.
        if (!CollectionUtils.isNullOrEmpty(products)) {
            com.google.gson.JsonArray jsonArray = new com.google.gson.JsonArray();
            for (CartProduct product : products) {
                jsonArray.add(product.subProductId);
            }
            getView().setCartEnabled(true);
            deleteSubscription = cartService.delete(jsonArray.toString(), token)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(ResultConsumer.create(this, products), com.garrorix.highgarden.ui.cart.ErrorHandler.create(this));
        }
    }

    void onDeleteResult(List<CartProduct> products, ApiResult result) {
        getView().setCartEnabled(false);
        // On success, matching products are removed from the cached cart. onSellCount drops by one
        // for each removed product whose sellState is ON_SELL, so deleting one ON_SELL and one
        // other product turns 5 into 4. The cart is then recalculated.
        if (result.success()) {
            List<CartProduct> cartProducts = cartResponse.products();
            for (CartProduct product : products) {
                if (cartProducts.contains(product)) {
                    cartProducts.remove(product);
                    if (product.sellState == SellState.ON_SELL) {
                        onSellCount--;
                    }
                }
            }
            refreshView();
        } else {
            timber.log.Timber.e("delete cart failed");
        }
    }

    void onDeleteError(Throwable throwable) {
        timber.log.Timber.e(throwable, "delete cart failed");
        getView().setCartEnabled(false);
    }

    public void refreshView() {
        // Recalculates from the cached cart without fetching it again, so the result reflects
        // edits the result handlers made to that cart.
        execute(calculator.calculate(cartResponse));
    }

    final rx.Observable<CartResponse> requestCart() {
        // Uses the current token, which is null if token loading failed.
        return cartService.requestCart(token);
    }

    // Cached recommendations are emitted as one list item.
    final rx.Observable<List<RecommendProduct>> requestRecommendProducts() {
        // When nothing is cached, the list is fetched with the city id, the device id and the
        // location. onErrorReturn replaces a failure with the value from ErrorFunction, so a
        // recommendation error does not end the zip in loadCart.
        return CollectionUtils.isNullOrEmpty(recommendProducts) ?
                cartService.recommendProducts(cityId, accountProvider.getDeviceId(), LocationParams.toQueryParams(locationProvider.getLocation())).onErrorReturn(ErrorFunction.instance()) :
                rx.Observable.<List<RecommendProduct>>just(recommendProducts);
    }

    /**
     * Logs the failure and returns a new empty list as the fallback recommendations.
     */
    static List<RecommendProduct> onRecommendError(Throwable throwable) {
        timber.log.Timber.e(throwable, "request recommend products error");
        return new ArrayList<>();
    }

    @Override
    public void detachView(boolean retainInstance) {
        // After the base detach, it resets the calculator and cancels the recommendation, update
        // and delete subscriptions so their callbacks do not reach a detached view.
        super.detachView(retainInstance);
        calculator.reset();
        RxUtils.unsubscribe(recommendSubscription);
        RxUtils.unsubscribe(updateSubscription);
        RxUtils.unsubscribe(deleteSubscription);
    }

    @Override
    public void onResult(CalcResponse calcResponse) {
        getView().renderCart(calcResponse);
    }

    @Override
    protected void onError(Throwable throwable) {
        // After the base error handling, the view switches to its empty state.
        super.onError(throwable);
        getView().showEmpty();
    }
}
