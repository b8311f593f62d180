/*
 * Loads one product's detail for the view by chaining Rx operators over the product request and
 * folding everything into a single ProductDetail. The chain trims sub-products, splits the detail
 * into style models, filters them and removes duplicate indexes, then rebuilds the detail in
 * buildDetail. The fields currentProduct, recommendProducts and expressRecommend carry state
 * between these steps, so toStyleModels must set currentProduct before ProductStyleFilterFunc and
 * buildDetail read it. The result is zipped with the user's passes when needed, which
 * ProductDetailPassCombiner saves, and always with the share message, before execute hands it on
 * and onResult renders it.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.content.Context;

import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.model.product.BasicProduct;
import com.garrorix.highgarden.data.api.model.product.ProductDetail;
import com.garrorix.highgarden.data.api.model.product.ProductExpressRecommendStyleModel;
import com.garrorix.highgarden.data.api.model.product.ProductShareMessage;
import com.garrorix.highgarden.data.api.model.product.ProductShopRecommendStyleModel;
import com.garrorix.highgarden.data.api.model.product.ProductStyleModel;
import com.garrorix.highgarden.data.api.model.product.SimpleProduct;
import com.garrorix.highgarden.data.api.model.product.SubProduct;
import com.garrorix.highgarden.data.api.model.profile.UserPass;
import com.garrorix.highgarden.data.api.service.ProductService;
import com.garrorix.highgarden.data.api.service.UserService;
import com.garrorix.highgarden.data.json.UnknownTypeHandler;
import com.garrorix.highgarden.ui.mvp.BasePresenter;
import com.garrorix.highgarden.ui.restaurant.UserPassCache;
import com.garrorix.highgarden.util.ProductHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProductDetailPresenter extends BasePresenter<ProductDetailView<ProductDetail>, ProductDetail> {

    private final ProductService productService;
    private final UserService userService;
    /**
     * Package-private so that ProductDetailPassCombiner can save passes into it.
     */
    final UserPassCache passManager;
    private com.garrorix.highgarden.core.UserSession sessionManager;
    private final CityManager cityManager;

    /**
     * Written by toStyleModels and replaced by ProductStyleFilterFunc when a new-user tip appears.
     * buildDetail reads it at the end of the chain.
     */
    volatile BasicProduct currentProduct;
    /**
     * Set by collectRecommendations from the most recent recommendation model seen, and read by
     * buildDetail.
     */
    private List<SimpleProduct> recommendProducts;
    private boolean expressRecommend;

    ProductDetailPresenter(ErrorContext dataSource, UserSession sessionManager, ProductService productService, UserService service, CacheProvider resource,
                           Context context, CityManager cityManager) {
        super(dataSource, context);
        this.sessionManager = sessionManager;
        this.productService = productService;
        this.userService = service;
        // The cache wraps the injected CacheProvider. loadProductDetail checks it with hasCache,
        // and the combiner writes to it.
        this.passManager = new UserPassCache(resource);
        this.cityManager = cityManager;
    }

    void loadProductDetail(long productId, long subProductId) {

        // A subProductId of 0 or below is sent as null, so 0 means no sub-product. The city id
        // comes from the current city at call time.
        rx.Observable<ProductDetail> productDetailListObservable = productService.productDetail(   // 加载产品信息
                productId,
                subProductId > 0 ? subProductId : null,
                cityManager.getCurrentCity().getCityId())
                .map(new SubProductFilter())
                .flatMap(toStyleModels()) // 内容列表
                .filter(ProductStyleFilterFunc.create(this))
                .flatMap(collectRecommendations())
                .distinct(ProductStyleIndexFunc.getInstance())
                .toList()
                .flatMap(buildDetail());

        rx.Observable<UserPass> userPassListObservable = userService.getUserPass();

        rx.Observable<ProductDetail> combined;
        // Passes are fetched only when the user is logged in and the cache is empty; otherwise the
        // product stream is used on its own.
        if (sessionManager.isLoggedIn() && !passManager.hasCache()) {
            // zip emits once both sources have emitted. onErrorReturn turns a failed pass request
            // into an empty UserPass, so that failure does not end the zip.
            combined = rx.Observable.zip(productDetailListObservable, userPassListObservable.onErrorReturn(ErrorToUserPassFunc.getInstance()), ProductDetailPassCombiner.create(this));
        } else {
            combined = productDetailListObservable;
        }

        // 最后，与分享信息结合
        rx.Observable<ProductShareMessage> shareMessageObservable = productService.productShareMessage(productId)
                .onErrorReturn(ErrorToShareMessageFunc.getInstance());

        // A failed share request becomes a null message, so that failure does not end the zip;
        // ShareMessageCombiner then attaches the message to the detail.
        execute(rx.Observable.zip(combined, shareMessageObservable, ShareMessageCombiner.getInstance()));
    }

    private rx.functions.Func1<ProductStyleModel, rx.Observable<ProductStyleModel>> collectRecommendations() {
        return new rx.functions.Func1<ProductStyleModel, rx.Observable<ProductStyleModel>>() {
            @Override
            public rx.Observable<ProductStyleModel> call(ProductStyleModel productStyleModel) {

                // A shop recommendation sets expressRecommend to false and an express
                // recommendation sets it to true. Any other model only passes through, and every
                // model stays in the stream.
                if (productStyleModel instanceof ProductShopRecommendStyleModel) {
                    recommendProducts = ((ProductShopRecommendStyleModel) productStyleModel).simpleProducts();
                    expressRecommend = false;

                } else if (productStyleModel instanceof ProductExpressRecommendStyleModel) {
                    expressRecommend = true;
                    recommendProducts = ((ProductExpressRecommendStyleModel) productStyleModel).simpleProducts();
                }
                return rx.Observable.just(productStyleModel);
            }
        };
    }

    private rx.functions.Func1<List<ProductStyleModel>, rx.Observable<ProductDetail>> buildDetail() {
        return new rx.functions.Func1<List<ProductStyleModel>, rx.Observable<ProductDetail>>() {
            @Override
            public rx.Observable<ProductDetail> call(List<ProductStyleModel> productStyleModels) {
                // Assembles the detail from currentProduct, which may already carry the new-user
                // tip, the deduplicated model list and the recommendation fields.
                return rx.Observable.just(
                        ProductDetail.builder()
                                .basicProduct(currentProduct)
                                .productStyleModels(productStyleModels)
                                .simpleProducts(recommendProducts)
                                .isExpressRecommend(expressRecommend)
                                .build()
                );
            }
        };
    }

    private rx.functions.Func1<ProductDetail, rx.Observable<ProductStyleModel>> toStyleModels() {
        return new rx.functions.Func1<ProductDetail, rx.Observable<ProductStyleModel>>() {
            @Override
            public rx.Observable<ProductStyleModel> call(ProductDetail productDetail) {
                List<ProductStyleModel> productStyleModels = productDetail.productStyleModels();
                // Must run before the filter step, because ProductStyleFilterFunc rebuilds this
                // product when it finds a new-user tip.
                currentProduct = productDetail.basicProduct();
                return rx.Observable.from(productStyleModels);
            }
        };
    }

    @Override
    public void onResult(ProductDetail productDetail) {
        getView().render(productDetail);
    }

    @Override
    protected void onNetworkError(IOException error) {
        // The base handling runs first, then the progress view is hidden.
        super.onNetworkError(error);
        // 商品 detail 失败后隐藏 progress view
        getView().hideProgress();
    }

    @Override
    protected void onUnhandledError(Throwable error) {
        // For an unsupported type, the policy's alert message is shown to the user. Any other
        // unhandled error only hides the progress view, and super is not called.
        if (error instanceof UnknownTypeHandler.UnsupportedTypeException) {
            UnknownTypeHandler.UnsupportedTypeException typeException = (UnknownTypeHandler.UnsupportedTypeException) error;
            getView().showError(StringUtils.toDisplayText(typeException.getPolicy().getAlertMessage()));
        } else {
            getView().hideProgress();
        }
    }

    /**
     * Keeps a sub-product if it is the source sub-product or if it is not offline. For example,
     * with source id 7 and offline sub-products 7 and 8, the filter keeps 7 and drops 8.
     */
    private static class SubProductFilter implements rx.functions.Func1<ProductDetail, ProductDetail> {
        @Override
        public ProductDetail call(ProductDetail detail) {

            BasicProduct product = detail.basicProduct();
            long sourceSubProductId = product.subProductId();
            List<SubProduct> subProducts = detail.basicProduct().subProducts();
            List<SubProduct> result = new ArrayList<>();

            for (SubProduct subProduct : subProducts) {
                if (sourceSubProductId == subProduct.subProductId() || !ProductHelper.isOffline(subProduct)) { // 该子商品为源子商品 或者 在线
                    result.add(subProduct);
                }
            }

            // The product and detail are rebuilt through their builders instead of being modified,
            // and the result carries the filtered list.
            BasicProduct newProduct = BasicProduct
                    .newBuilder(product)
                    .subProducts(result)
                    .build();

            return detail.toBuilder().basicProduct(newProduct).build();
        }
    }
}
