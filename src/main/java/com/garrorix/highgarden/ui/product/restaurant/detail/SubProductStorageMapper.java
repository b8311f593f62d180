/*
 * Turns the storage service response into a LongSparseArray keyed by sub product id, stamping each
 * entry with the device clock.
 */
package com.garrorix.highgarden.ui.product.restaurant.detail;

import android.util.LongSparseArray;

import com.garrorix.highgarden.data.api.model.product.restaurnt.SubProductStorage;

import java.util.List;

public class SubProductStorageMapper implements rx.functions.Func1<Object, LongSparseArray<SubProductStorage>> {

    @Override
    public LongSparseArray<SubProductStorage> call(Object o) {
        // Unchecked cast: a response that is not a list of SubProductStorage fails either here or
        // inside the loop.
        return toStorageArray((List<SubProductStorage>) o);
    }

    public LongSparseArray<SubProductStorage> toStorageArray(List<SubProductStorage> subProductStorages) {

        LongSparseArray<SubProductStorage> storageArray = new LongSparseArray<>();

        for (SubProductStorage subProductStorage : subProductStorages) {
            // currentTime is the device time at mapping, which DetailStyleAssembler copies into
            // the basic product beside serverTime.
            SubProductStorage temp = SubProductStorage.newBuilder(subProductStorage)
                    .currentTime(System.currentTimeMillis())

                    .build();
            // put replaces any existing entry, so with duplicate ids the last one wins. An empty
            // list gives an empty array.
            storageArray.put(subProductStorage.subProductId(), temp);
        }

        return storageArray;
    }
}
