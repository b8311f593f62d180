/*
 * Looks up one sub-product's storage by id and passes the result to checkNotNull, with a message
 * that appends the id right after the word null with no space.
 */
package com.garrorix.highgarden.ui.product.restaurant;

import static com.garrorix.android.common.util.Preconditions.checkNotNull;

import android.util.LongSparseArray;

import com.garrorix.highgarden.data.api.model.product.restaurnt.SubProductStorage;

public class SubProductStorages {

  public static SubProductStorage getSubProductStorage(long subProductId, LongSparseArray<SubProductStorage> productStorage) {
    return checkNotNull(productStorage.get(subProductId), "sub product storage == null" + subProductId);
  }
}
