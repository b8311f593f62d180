/*
 * Serves as the common base of the home-page block models. It supplies the "id" and "style"
 * properties that each AutoValue subclass inherits, and lists the style strings those blocks
 * carry. The subclasses' Gson adapters read both keys through the serialized names declared here,
 * and their builders expose matching style and styleId setters.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;
import com.garrorix.android.base.adapter.DisplayableItem;

@SuppressWarnings("unused")
public abstract class StyledModel implements DisplayableItem {

    /**
     * These are literal values of the "style" key. This class keeps no mapping from a style string
     * to a subclass, so any such dispatch happens outside it.
     */
    public static final String GROUP_SECTION = "group_section";


    public static final String SIDE_SLIP_PHOTO_ENTRANCE = "side_slip_photo_entrance";
    public static final String BANNER = "banner";
    public static final String RULE_GROUP_SINGLE_LINE_2 = "rule_group_single_line_2";
    public static final String FOOTER = "footer";
    public static final String ACTIVITY_AD = "activity_ad";

    public static final String ICON_ENTRANCE = "icon_entrance";

    public static final String RULE_GROUP_SINGLE_LINE_1 = "rule_group_single_line_1";
    public static final String RULE_GROUP_SINGLE_NINE_CELL = "rule_group_single_nine_cell";
    public static final String TEXT_ENTRANCE = "text_entrance";
    public static final String OPERATION_ENTRANCE = "operation_entrance";
    public static final String SELECTED_RECOMMEND = "selected_recommend";

    public static final String RULE_GROUP_MULTIPLE_ENTRANCE_COLLECTION = "rule_group_multiple_entrance_collection";
    public static final String RULE_GROUP_MULTIPLE_CONTENT_TOP = "rule_group_multiple_content_top";
    public static final String RULE_GROUP_MULTIPLE_SIDE_SLIP_COLUMN = "rule_group_multiple_side_slip_column";
    public static final String RULE_GROUP_SINGLE_PRODUCT_1 = "rule_group_single_product_1";
    public static final String RECOMMEND_PROMETHEUS_EXPRESS = "recommend_prometheus_express";
    public static final String RECOMMEND_PROMETHEUS_LOCAL = "recommend_prometheus_local";
    public static final String CATEGORY_ENTRANCE = "category_entrance";

    @SerializedName("id")
    public abstract int styleId();

    @SerializedName("style")
    public abstract String style();

    /**
     * Returns the style as the identifier, so blocks that share a style share an identifier: two
     * "banner" blocks with ids 1 and 2 both report "banner", and styleId does not take part.
     */
    @Override
    public String identifier() {
        return style();
    }
}
