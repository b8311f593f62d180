/*
 * Loads a restaurant product detail and runs it through a fixed chain before handing it to the
 * view. The order matters: ProductDetailMapper attaches the storage array that both
 * DetailStyleAssembler and OfflineSubProductFilter read. The share message is fetched last, by
 * product id, from the finished model. Unsupported types get an incompatibility message, and every
 * other unhandled error gets a loading state plus a message.
 */
package com.garrorix.highgarden.ui.product.restaurant.detail;

import android.content.Context;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.model.product.restaurnt.ProductDetailModel;
import com.garrorix.highgarden.data.api.service.ProductService;
import com.garrorix.highgarden.data.json.UnknownTypeHandler.UnsupportedTypeException;
import com.garrorix.highgarden.ui.mvp.BasePresenter;
import com.garrorix.highgarden.ui.product.restaurant.ProductDetailView;

import java.io.IOException;

public class RestaurantProductPresenter extends BasePresenter<ProductDetailView<ProductDetailModel>, ProductDetailModel> {

    /**
     * Package-private so ShareMessageFetcher can reach the service through the presenter.
     */
    final ProductService productService;
    private final OfflineSubProductFilter offlineFilter;
    private final ProductDetailMapper detailMapper;
    private final DetailStyleAssembler styleAssembler;

    private final CityManager cityManager;

    public RestaurantProductPresenter(ErrorContext errorContext,
                                      ProductService productService,
                                      ProductDetailMapper detailMapper,
                                      OfflineSubProductFilter offlineFilter,
                                      DetailStyleAssembler styleAssembler,
                                      Context context,
                                      CityManager cityManager) {
        super(errorContext, context);
        this.productService = productService;
        this.detailMapper = detailMapper;
        this.offlineFilter = offlineFilter;
        this.styleAssembler = styleAssembler;
        this.cityManager = cityManager;
    }

    public void loadDetail(long productId, long subProductId) {
        //有了subProductId，就不需要productId了
        rx.Observable<ProductDetailModel> listObservable = null;
        // A positive subProductId wins, and productId is then sent as null; productId is used only
        // when subProductId is not positive. Both calls pass the current city's id.
        if (subProductId > 0) {
            listObservable = productService.restaurantProductDetail(null, subProductId, cityManager.getCurrentCity().getCityId());
        } else if (productId > 0) {
            listObservable = productService.restaurantProductDetail(productId, null, cityManager.getCurrentCity().getCityId());
        }

        // flatMap is used for the mapper and the share step because each returns an Observable;
        // map is used for the two synchronous rewrites.
        execute(listObservable
                .flatMap(detailMapper)
                .map(styleAssembler)
                .map(offlineFilter)
                .flatMap(ShareMessageFetcher.of(this))
        );
    }

    @Override
    protected void onUnhandledError(Throwable e) {
        // The message comes from the exception's policy and is normalized first. Every other
        // unhandled error shows the loading state and then the raw exception message.
        if (e instanceof UnsupportedTypeException) {
            UnsupportedTypeException typeException = (UnsupportedTypeException) e;
            getView().showIncompatibleMessage(StringUtils.normalize(typeException.getPolicy().getAlertMessage()));
        } else {
            getView().showLoading();
            getView().showMessage(e.getMessage());
        }
    }

    @Override
    public void onResult(ProductDetailModel productDetailModel) {
        getView().showProductDetail(productDetailModel);
    }

    @Override
    protected void onError(Throwable error) {
        super.onError(error);
    }

    @Override
    protected void onNetworkError(IOException e) {
        super.onNetworkError(e);
        // After the base handling, the view is put back into its loading state.
        getView().showLoading();
    }
}
