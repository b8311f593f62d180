/*
 * Product kind, in-store consumption or delivered goods, each with an index and a description;
 * JSON conversion uses the adapter named in the annotation.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.JsonAdapter;
import com.garrorix.highgarden.data.adapter.ProductTypeAdapter;

@JsonAdapter(ProductTypeAdapter.class)
public enum ProductType {
    SHOP(0, "到店消费"),
    EXPRESS(1,"快递商品"),
    ;

    private final int index;
    private final String desc;

    ProductType(int index, String desc) {
        this.index = index;
        this.desc = desc;
    }

    /**
     * Maps both 1 and 2 to EXPRESS, so getIndex on the result gives 1 for an input of 2; any other
     * code returns null.
     */
    public static ProductType getTypeByIndex(int index){
        switch (index) {
            case 0:
                return ProductType.SHOP;
            case 1:
            case 2:
                return ProductType.EXPRESS;
            default:
                return null;
        }
    }

    public int getIndex() {
        return index;
    }
}
