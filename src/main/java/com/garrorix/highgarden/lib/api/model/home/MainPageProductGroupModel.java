/*
 * Pairs the ProductGroupData found under the JSON data key with the id and style kept by
 * StyledModel, and exposes it only through a getter.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;

public class MainPageProductGroupModel extends StyledModel {

    @SerializedName(value = "data")
    private final ProductGroupData productGroupData;

    public MainPageProductGroupModel(long id, Style style, ProductGroupData productGroupData) {
        super(id, style);
        this.productGroupData = productGroupData;
    }

    public ProductGroupData getProductGroupData() {
        return productGroupData;
    }
}
