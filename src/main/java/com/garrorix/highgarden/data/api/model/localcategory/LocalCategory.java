/*
 * Describes one local category as read from JSON, with counts, ordering, visibility and state kept
 * as raw ints, plus creation and update stamps. Its "sub_category_list" holds SubLocalCategory
 * entries, which extend this class, so a category tree can nest to any depth through the same
 * fields. Instances are read-only after construction, and getters return the stored values and
 * list as they are.
 */
package com.garrorix.highgarden.data.api.model.localcategory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocalCategory {
    @SerializedName("category_type")
    private final int categoryType;

    @SerializedName("city_id")
    private final int cityId;

    @SerializedName("create_ts")
    private final long createTs;

    @SerializedName("creator_id")
    private final long creatorId;

    /**
     * Typed as the subclass so each child also carries its enjoy_url value.
     */
    @SerializedName("sub_category_list")
    private final List<SubLocalCategory> subCategory;

    @SerializedName("id")
    private final int id;

    /**
     * Kept as an int code rather than a boolean, and nothing here attaches meaning to its values.
     */
    @SerializedName("is_show")
    private final int isShow;

    @SerializedName("name")
    private final String name;

    @SerializedName("parent_id")
    private final int parentId;

    @SerializedName("position")
    private final int position;

    @SerializedName("product_count")
    private final int productCount;

    @SerializedName("state")
    private final int state;

    @SerializedName("update_ts")
    private final long updateTs;

    /**
     * Takes every field positionally, so callers must keep the order exactly. Several neighbouring
     * int parameters could be swapped without a compile error.
     */
    public LocalCategory(
            int categoryType,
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
            long updateTs) {
        this.categoryType = categoryType;
        this.cityId = cityId;
        this.createTs = createTs;
        this.creatorId = creatorId;
        this.subCategory = subCategory;
        this.id = id;
        this.isShow = isShow;
        this.name = name;
        this.parentId = parentId;
        this.position = position;
        this.productCount = productCount;
        this.state = state;
        this.updateTs = updateTs;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public int getCityId() {
        return cityId;
    }

    public long getCreateTs() {
        return createTs;
    }

    public long getCreatorId() {
        return creatorId;
    }

    public List<SubLocalCategory> getSubCategory() {
        return subCategory;
    }

    public int getId() {
        return id;
    }

    public int getIsShow() {
        return isShow;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }

    public int getPosition() {
        return position;
    }

    public int getProductCount() {
        return productCount;
    }

    public int getState() {
        return state;
    }

    public long getUpdateTs() {
        return updateTs;
    }
}
