/*
 * Sort option for product search, read from the "sort_id" and "sort_name" keys. Through
 * SearchFilter it gives the sort name as its label.
 */
package com.garrorix.highgarden.lib.api.model.search;

import com.google.gson.annotations.SerializedName;

public class ProductSearchSort implements SearchFilter {
    @SerializedName("sort_id")
    public final long sortID;
    @SerializedName("sort_name")
    public final String sortName;

    public ProductSearchSort(long sortID, String sortName) {
        this.sortID = sortID;
        this.sortName = sortName;
    }


    @Override
    public String getText() {
        return sortName;
    }

    /**
     * No count comes from the JSON, so the count is always 0.
     */
    @Override
    public int getCount() {
        return 0;
    }

    /**
     * Always false, which sets sort options apart from ProductSearchArea.
     */
    @Override
    public boolean isArea() {
        return false;
    }

    @Override
    public long getId() {
        return sortID;
    }
}
