/*
 * Takes the raw detail model, gathers every sub product id it mentions, and fetches their storage
 * in one service call; the result becomes a storage array on the model. Before that, it reshapes
 * the style list in place. A new user tip moves from the list into the basic product, tips are
 * dropped when the product cannot be bought, and the first restaurant's contents become the
 * product's phones. The result is an Observable because the storage fetch is asynchronous, and it
 * is zipped with the reshaped model through StorageArrayMerger.
 */
package com.garrorix.highgarden.ui.product.restaurant.detail;

import android.util.LongSparseArray;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.data.api.model.product.restaurnt.BasicProduct;
import com.garrorix.highgarden.data.api.model.product.restaurnt.NewUserTipStyleModel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.ProductDetailModel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.RecommendStyleModel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.RestaurantProductStyleModel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.RestaurantStyleModel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.SimpleProduct;
import com.garrorix.highgarden.data.api.model.product.restaurnt.SubProduct;
import com.garrorix.highgarden.data.api.model.product.restaurnt.SubProductStorage;
import com.garrorix.highgarden.data.api.model.product.restaurnt.TipsStyleModel;
import com.garrorix.highgarden.data.api.service.ProductService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProductDetailMapper implements rx.functions.Func1<Object, rx.Observable<ProductDetailModel>> {

    private final com.google.gson.Gson gson;
    private final ProductService productService;
    private final SubProductStorageMapper storageMapper;
    private final StorageArrayMerger storageMerger;

    @Override
    public rx.Observable<ProductDetailModel> call(Object productDetailModel) {
        // The unchecked cast means any input that is not a ProductDetailModel fails here with a
        // ClassCastException.
        return buildDetail((ProductDetailModel) productDetailModel);
    }

    public ProductDetailMapper(ProductService productService,
                               com.google.gson.Gson gson,
                               SubProductStorageMapper storageMapper,
                               StorageArrayMerger storageArrayMerger) {
        this.productService = productService;
        this.gson = gson;
        this.storageMapper = storageMapper;
        this.storageMerger = storageArrayMerger;
    }

    public rx.Observable<ProductDetailModel> buildDetail(ProductDetailModel productDetailModel) {

        // Ids are not de-duplicated, so a recommended product that is also a sub product is
        // requested twice.
        List<Long> subProductIds = new ArrayList<>();

        List<SubProduct> subProducts = productDetailModel.basicProduct().subProducts();
        for (SubProduct subProduct : subProducts) {
            subProductIds.add(subProduct.subProductId());
        }

        List<RestaurantProductStyleModel> styleModels = productDetailModel.styleModels();
        // An explicit Iterator is used because matching entries are removed while walking. Removal
        // changes the list returned by styleModels() itself.
        Iterator<RestaurantProductStyleModel> iter = styleModels.iterator();
        while (iter.hasNext()) {
            RestaurantProductStyleModel styleModel = iter.next();
            if (styleModel instanceof RecommendStyleModel) {
                List<SimpleProduct> simpleProducts = ((RecommendStyleModel) styleModel).simpleProducts();
                if (!CollectionUtils.isNullOrEmpty(simpleProducts)) {
                    for (SimpleProduct recommendProduct : simpleProducts) {
                        subProductIds.add(recommendProduct.subProductId());
                    }
                }
            } else if (styleModel instanceof NewUserTipStyleModel) {
                // 将tipsStyleModel 放到新手专区提示里面, 让style不显示,找到就删掉
                iter.remove();
                // 填写新用户专区提示信息
                productDetailModel = ProductDetailModel.newBuilder(productDetailModel)
                        .basicProduct(BasicProduct.newBuilder(productDetailModel.basicProduct())
                                .newUserTipStyleModel((NewUserTipStyleModel) styleModel)
                                .build()).build();
            } else if (!productDetailModel.basicProduct().purchasable() && (styleModel instanceof TipsStyleModel)) {
                // The purchasable check reads the basic product as already updated earlier in this
                // loop. The model is then rebuilt with the same, now shorter, list.
                iter.remove();
                productDetailModel = ProductDetailModel.newBuilder(productDetailModel).styleModels(styleModels).build();
            }
            else if (styleModel instanceof RestaurantStyleModel) {
                // Only the first restaurant is used, and the entry stays in the list. An empty
                // restaurants list would make get(0) throw and error the stream.
                RestaurantStyleModel restaurantStyleModel = (RestaurantStyleModel) styleModel;
                // 联系店家
                RestaurantStyleModel.Restaurant restaurant = restaurantStyleModel.restaurants().get(0);
                productDetailModel = ProductDetailModel.newBuilder(productDetailModel)
                        .basicProduct(BasicProduct.newBuilder(productDetailModel.basicProduct())
                                .phones(restaurant.contents())
                                .build()).build();
            }
        }

        // map subproduct id -> subproductstorage
        // merge
        rx.Observable<LongSparseArray<SubProductStorage>> mappedListObservable = subProductStorageListObservable((subProductIds));

        // just emits the reshaped model once, and zip pairs it with the first storage array, so at
        // most one detail comes out.
        rx.Observable<ProductDetailModel> detailListObservable = rx.Observable.just(productDetailModel);


        // StorageArrayMerger takes the storage array first, matching the argument order here. An
        // error from the storage call errors the zipped result.
        return rx.Observable.zip(mappedListObservable, detailListObservable, storageMerger);
    }

    private rx.Observable<LongSparseArray<SubProductStorage>> subProductStorageListObservable(List<Long> subProductIds) {
        // The ids are sent as one JSON array, for example [101,205,307], and storageMapper turns
        // the response into a map keyed by sub product id.
        return productService.subProductStorage(gson.toJson(subProductIds), true)
                .map(storageMapper);
    }
}
