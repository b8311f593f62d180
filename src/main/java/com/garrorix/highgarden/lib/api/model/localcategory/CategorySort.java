/*
 * Maps one sort option from sort_id and sort_name and exposes it through CategoryFilter, with
 * getText returning the name and getId the numeric id, so it can sit beside CategoryTag wherever
 * filters are listed.
 */
package com.garrorix.highgarden.lib.api.model.localcategory;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.CategoryFilter;

public class CategorySort implements CategoryFilter {

    @SerializedName(value = "sort_id")
    private final long sortId;
    @SerializedName(value = "sort_name")
    private final String sortName;

    public CategorySort(long sortId, String sortName) {
        this.sortId = sortId;
        this.sortName = sortName;
    }

    @Override
    public String getText() {
        return sortName;
    }

    @Override
    public long getId() {
        return sortId;
    }
}
