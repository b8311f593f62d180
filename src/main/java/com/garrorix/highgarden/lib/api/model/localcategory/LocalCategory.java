/*
 * Describes one local category as read by Gson: its type, city, creator, name, position, product
 * count, numeric flags, and creation and update timestamps. sub_category_list holds
 * SubLocalCategory children. That class extends this one and so has its own sub_category_list,
 * which lets the data form a tree of any depth. All fields are final and exposed only through
 * getters.
 */
package com.garrorix.highgarden.lib.api.model.localcategory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocalCategory {

    @SerializedName(value = "category_type")
    private final int categoryType;
    @SerializedName(value = "city_id")
    private final int cityId;
    @SerializedName(value = "create_ts")
    private final long createTs;
    @SerializedName(value = "creator_id")
    private final long creatorId;
    /**
     * Nothing here checks this list for null. getSubCategory returns this same list, not a copy,
     * so changes made through it show here as well.
     */
    @SerializedName(value = "sub_category_list")
    private final List<SubLocalCategory> subCategory;
    /**
     * id and parentId are int while creatorId is long, so ids wider than 32 bits cannot be held in
     * these two fields.
     */
    @SerializedName(value = "id")
    private final int id;
    @SerializedName(value = "is_show")
    private final int isShow;
    @SerializedName(value = "name")
    private final String name;
    @SerializedName(value = "parent_id")
    private final int parentId;
    @SerializedName(value = "position")
    private final int position;
    @SerializedName(value = "product_count")
    private final int productCount;
    @SerializedName(value = "state")
    private final int state;
    @SerializedName(value = "update_ts")
    private final long updateTs;

    /**
     * Takes all thirteen values in the order the fields are declared. Several int parameters sit
     * next to each other, so swapping two of them still compiles without warning.
     */
    public LocalCategory(int categoryType, int cityId, long createTs, long creatorId, List<SubLocalCategory> subCategory, int id, int isShow, String name, int parentId, int position, int productCount, int state, long updateTs) {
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
