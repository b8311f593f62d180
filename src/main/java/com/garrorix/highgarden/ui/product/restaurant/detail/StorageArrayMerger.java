/*
 * Zip function that returns a copy of the detail model with the fetched storage array set. The
 * storage array comes first to match the zip argument order in ProductDetailMapper.
 */
package com.garrorix.highgarden.ui.product.restaurant.detail;

import android.util.LongSparseArray;

import com.garrorix.highgarden.data.api.model.product.restaurnt.ProductDetailModel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.SubProductStorage;

public class StorageArrayMerger implements rx.functions.Func2<LongSparseArray<SubProductStorage>, ProductDetailModel, ProductDetailModel> {
    @Override
    public ProductDetailModel call(LongSparseArray<SubProductStorage> storages, ProductDetailModel productDetailModel) {
        return ProductDetailModel.newBuilder(productDetailModel).storageArray(storages).build();
    }
}
