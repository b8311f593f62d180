/*
 * Off-shelf and on-shelf product states, each with a display name and an index; JSON conversion
 * goes through the adapter named in the annotation.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.JsonAdapter;
import com.garrorix.highgarden.data.adapter.ProductStatusAdapter;

@JsonAdapter(ProductStatusAdapter.class)
public enum ProductStatus {
    //下架
    OFF_SHELVES("下架", 0),

    // 上架
    ON_SHELVES("上架", 1)
    ;

    ProductStatus(String name, int index) {
        this.name = name;
        this.index = index;
    }

    private final String name;
    private final int index;

    public static ProductStatus valueByIndex(int index) {
        // Looks up by declaration position, which matches the index fields here, so 1 gives
        // ON_SHELVES while -1 or 2 gives null.
        return index < 0 || index >= values().length ? null : values()[index];
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }
}
