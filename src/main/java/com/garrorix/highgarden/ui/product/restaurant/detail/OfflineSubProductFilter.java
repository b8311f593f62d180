/*
 * Drops sub products whose storage marks them offline from the product's sub product list, but
 * keeps the one being shown. It also refreshes the favorite flag from that sub product's storage.
 * It reads the storage array set earlier by the merge step and returns a rebuilt copy of the
 * model.
 */
package com.garrorix.highgarden.ui.product.restaurant.detail;

import android.util.LongSparseArray;

import com.garrorix.highgarden.data.api.model.SellState;
import com.garrorix.highgarden.data.api.model.product.restaurnt.BasicProduct;
import com.garrorix.highgarden.data.api.model.product.restaurnt.ProductDetailModel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.SubProduct;
import com.garrorix.highgarden.data.api.model.product.restaurnt.SubProductStorage;
import com.garrorix.highgarden.ui.product.restaurant.SubProductStorages;

import java.util.ArrayList;
import java.util.List;

public class OfflineSubProductFilter implements rx.functions.Func1<ProductDetailModel, ProductDetailModel> {
    @Override
    public ProductDetailModel call(ProductDetailModel productDetailModel) {
        return filterOffline(productDetailModel);
    }

    public ProductDetailModel filterOffline(ProductDetailModel productDetailModel) {
        BasicProduct basicProduct = productDetailModel.basicProduct();
        List<SubProduct> subProductList = basicProduct.subProducts();

        long currentSubProductId = basicProduct.subProductId();

        //过滤下线的subproduct
        List<SubProduct> onlineSubProducts = new ArrayList<>();
        for (SubProduct subProduct : subProductList) {
            // 下架的商品不显示下线了的SubProduct
            long subProductId = subProduct.subProductId();
            // The current sub product is always kept, even when offline. Example: current 1
            // offline, 2 offline, 3 on sale and 4 with no storage entry gives 1, 3, 4, in the
            // original order.
            if (currentSubProductId != subProductId && isOffline(subProductId, productDetailModel.storageArray())) {
                continue;
            }
            onlineSubProducts.add(subProduct);
        }

        SubProductStorage storage = SubProductStorages.getSubProductStorage(currentSubProductId, productDetailModel.storageArray());

        BasicProduct product = BasicProduct.newBuilder(basicProduct)
                .subProducts(onlineSubProducts)
                .favorite(storage.favorite())
                .build();
        return ProductDetailModel.newBuilder(productDetailModel).basicProduct(product).build();
    }

    /**
     * A missing storage entry counts as online, so sub products the storage call did not return
     * stay listed.
     */
    private boolean isOffline(long subProductId, LongSparseArray<SubProductStorage> storageArray) {
        SubProductStorage storage = storageArray.get(subProductId);
        if (storage == null) {
            return false;
        }
        return storage.sellState() == SellState.OFFLINE;
    }
}
