/*
 * Extends LocalCategory with one extra "enjoy_url" string. It serves as the element type of
 * sub-category lists, so nested categories carry that value alongside all inherited fields.
 */
package com.garrorix.highgarden.data.api.model.localcategory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubLocalCategory extends LocalCategory {
    @SerializedName("enjoy_url")
    private final String enjoyUrl;

    /**
     * Takes the thirteen parent arguments in the parent's order and appends enjoyUrl last, passing
     * the rest straight to super.
     */
    public SubLocalCategory(int categoryType,
                            int cityId,
                            long createTs,
                            long creatorId,
                            List<SubLocalCategory> subCategory,
                            int id, int isShow,
                            String name,
                            int parentId,
                            int position,
                            int productCount,
                            int state,
                            long updateTs,
                            String enjoyUrl) {
        super(categoryType, cityId, createTs, creatorId, subCategory, id, isShow, name, parentId, position, productCount, state, updateTs);
        this.enjoyUrl = enjoyUrl;
    }

    public String getEnjoyUrl() {
        return enjoyUrl;
    }
}
