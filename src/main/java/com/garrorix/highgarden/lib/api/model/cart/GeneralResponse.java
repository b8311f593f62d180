/*
 * Holds the reply of CartService.recommedProduct: an algo string and the product list found under
 * the JSON key content, both final.
 */
package com.garrorix.highgarden.lib.api.model.cart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeneralResponse {

    @SerializedName("algo")
    public final String algo;

    @SerializedName("content")
    public final List<ProductEntity> entityList;

    public GeneralResponse(String algo, List<ProductEntity> entityList) {
        this.algo = algo;
        this.entityList = entityList;
    }
}
