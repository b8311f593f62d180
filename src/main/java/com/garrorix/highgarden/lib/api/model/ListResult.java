/*
 * Gson model for a product list response: the algo string and the products under the content key.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import com.garrorix.highgarden.data.api.model.SimpleProduct;

public class ListResult {

    @SerializedName("algo")
    public String algo;

    @SerializedName("content")
    public List<SimpleProduct> products;

}
