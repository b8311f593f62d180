/*
 * Area option for product search, read from JSON with id, name and count. Through SearchFilter it
 * serves as a filter whose label is the name and whose isArea answer is always true.
 */
package com.garrorix.highgarden.lib.api.model.search;

import com.google.gson.annotations.SerializedName;

public class ProductSearchArea implements SearchFilter {

    @SerializedName("id")
    public final long id;
    @SerializedName("name")
    public final String name;
    @SerializedName("count")
    public final int count;

    public ProductSearchArea(long id, String name, int count) {
        this.id = id;
        this.name = name;
        this.count = count;
    }

    @Override
    public String getText() {
        return name;
    }

    /**
     * Returns the "count" value from the JSON.
     */
    @Override
    public int getCount() {
        return count;
    }

    /**
     * Callers use this to tell area filters apart from sort filters, which return false.
     */
    @Override
    public boolean isArea() {
        return true;
    }

    @Override
    public long getId() {
        return id;
    }
}
