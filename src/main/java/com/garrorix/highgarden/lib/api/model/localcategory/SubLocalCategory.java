/*
 * Extends LocalCategory with an enjoy_url string, so a child node carries every parent field,
 * including its own sub-category list, plus that URL.
 */
package com.garrorix.highgarden.lib.api.model.localcategory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubLocalCategory extends LocalCategory {
    @SerializedName(value = "enjoy_url")
    private final String enjoyUrl;

    /**
     * Passes the first thirteen arguments unchanged to LocalCategory and keeps only enjoyUrl
     * itself.
     */
    public SubLocalCategory(int categoryType, int cityId, long createTs, long creatorId, List<SubLocalCategory> subCategory, int id, int isShow, String name, int parentId, int position, int productCount, int state, long updateTs, String enjoyUrl) {
        super(categoryType, cityId, createTs, creatorId, subCategory, id, isShow, name, parentId, position, productCount, state, updateTs);
        this.enjoyUrl = enjoyUrl;
    }

    public String getEnjoyUrl() {
        return enjoyUrl;
    }
}
