/*
 * A SimpleProduct that also carries an algo string and a nested list of SimpleProduct entries read
 * from the content key.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendProduct extends SimpleProduct{
    @SerializedName(value = "algo")
    public String algo;
    @SerializedName(value = "content")
    public List<SimpleProduct> products;
}
