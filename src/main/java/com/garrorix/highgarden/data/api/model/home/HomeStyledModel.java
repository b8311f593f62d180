/*
 * Defines the common base for every home-page block: each block carries a numeric id and a style
 * label. The style label both identifies the item for display and selects which subclass Gson
 * builds. The string constants are style labels, and createTypeAdapterFactory registers most of
 * them against subclasses. A Gson instance given that factory reads the style field of each home
 * item and decodes it with the matching subclass.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.highgarden.data.json.RuntimeTypeAdapterFactory;

/**
 * home style model
 */
public abstract class HomeStyledModel implements DisplayableItem {

    /**
     * Each label below must equal the string that appears in the style field, because
     * createTypeAdapterFactory registers subtypes under these strings.
     */
    public static final String SELECTED_RECOMMEND = "selected_recommend";
    /**
     * 侧滑样式
     */
    public static final String SIDE_SLIP_PHOTO_ENTRANCE = "side_slip_photo_entrance";

    public static final String OPERATION_ENTRANCE = "operation_entrance_type2";

    public static final String NEW_OPERATION_ENTRANCE = "operation_entrance_multi_column";

    public static final String RULE_GROUP_SINGLE_NINE_CELL = "rule_group_single_nine_cell";

    /**
     * Unlike RECOMMEND_PROMETHEUS_EXPRESS, this label is not registered in
     * createTypeAdapterFactory, so the factory maps no subtype to it.
     */
    public static final String RECOMMEND_PROMETHEUS_LOCAL = "recommend_prometheus_local";

    public static final String RECOMMEND_PROMETHEUS_EXPRESS = "recommend_prometheus_express";

    public static final String TEXT_ENTRANCE = "text_entrance";

    /**
     * 多栏入口
     */
    public static final String RULE_GROUP_MULTIPLE_ENTRANCE_COLLECTION = "rule_group_multiple_entrance_collection";

    /**
     * 分类入口
     */
    public static final String CATEGORY_ENTRANCE = "category_entrance";

    /**
     * 图标入口
     */
    public static final String ICON_ENTRANCE = "icon_entrance";

    /**
     * banner活动入口
     */
    public static final String ACTIVITY_AD = "activity_ad_type2";

    /**
     * 组合商品1
     */
    public static final String RULE_GROUP_SINGLE_LINE_1 = "rule_group_single_line_1";

    /**
     * 组合商品1
     */
    public static final String RULE_GROUP_SINGLE_LINE_1_TYEP_2 = "rule_group_single_line_1_type_2";

    /**
     * 商品分组
     */
    public static final String RULE_GROUP_MULTIPLE_SIDE_SLIP_COLUMN = "rule_group_multiple_side_slip_column";

    /**
     * 商品分组
     */
    public static final String RULE_GROUP_MULTIPLE_CONTENT_TOP = "rule_group_multiple_content_top";

    /**
     * 组合商品2
     */
    public static final String RULE_GROUP_SINGLE_LINE_2 = "rule_group_single_line_2";

    /**
     * 组合商品2
     */
    public static final String RULE_GROUP_SINGLE_LINE_2_TYPE_3 = "rule_group_single_line_2_type_3";

    /**
     * 组合商品3
     */
    public static final String RULE_GROUP_SINGLE_PRODUCT_1 = "rule_group_single_product_1";

    public static final String BANNER = "banner";

    public static final String LINK_MESSAGE = "link_message";

    /**
     * Not registered in createTypeAdapterFactory. The same string is the JSON key of the group
     * section inside several blocks' data objects.
     */
    public static final String GROUP_SECTION = "group_section";

    public static final String FACELESS_TAG_PRODUCT_LINE_2 = "faceless_tag_product_line_2";

    /**
     * 新进商户
     */
    public static final String RESTAURANT_NEW_GROUP = "restaurant_new_group";

    /**
     * 葡萄酒专场
     */
    public static final String WINE_TOPIC = "wine_topic";

    public static final String PAGE_ENTRANCE_GRID = "page_entrance_grid";

    /**
     * 新人
     */
    public static final String SINGLE_LINE_TWO_ENTRANCE = "single_line_two_entrance";

    public static final String ACTIVITY_ZONE = "activity_zone";


    /**
     * Not registered in createTypeAdapterFactory. HomeFooterStyledModel has no type adapter and is
     * assembled through its builder.
     */
    public static final String FOOTER = "footer";


    /**
     * Read from the JSON key id; subclass builders set it through styleId.
     */
    @SerializedName("id")
    public abstract int styleId();

    @SerializedName("style")
    public abstract String style();

    /**
     * Uses the style label as the identifier. Two items of the same style therefore report the
     * same identifier even when their styleIds differ.
     */
    @Override
    public String identifier() {
        return style();
    }

    /**
     * Builds the polymorphic factory keyed on the style field. Two labels can share one subtype:
     * rule_group_single_line_1 and rule_group_single_line_1_type_2 both go to
     * RuleGroupSingleLine1StyledModel. Likewise, rule_group_single_line_2 and its type_3 variant
     * both go to GroupProductsStyledModel. A new style needs both a constant above and a
     * registerSubtype call here.
     */
    public static TypeAdapterFactory createTypeAdapterFactory() {
        return RuntimeTypeAdapterFactory.of(HomeStyledModel.class, "style")
                .setOptions(new RuntimeTypeAdapterFactory.Options(true))
                .registerSubtype(SelectedRecommendStyledModel.class, SELECTED_RECOMMEND)
                .registerSubtype(SideSlipPhotoEntranceStyledModel.class, SIDE_SLIP_PHOTO_ENTRANCE)
                .registerSubtype(OperationEntranceStyledModel.class, OPERATION_ENTRANCE)
                .registerSubtype(NewOperationEntranceStyledModel.class, NEW_OPERATION_ENTRANCE)
                .registerSubtype(GroupSingleNineCellStyledModel.class, RULE_GROUP_SINGLE_NINE_CELL)
                .registerSubtype(RecommendPrometheusStyledModel.class, RECOMMEND_PROMETHEUS_EXPRESS)
                .registerSubtype(TextEntranceStyledModel.class, TEXT_ENTRANCE)
                .registerSubtype(MultipleEntranceStyledModel.class, RULE_GROUP_MULTIPLE_ENTRANCE_COLLECTION)
                .registerSubtype(CategoryEntranceStyledModel.class, CATEGORY_ENTRANCE)
                .registerSubtype(ActivityADStyledModel.class, ACTIVITY_AD)
                .registerSubtype(IconEntranceStyledModel.class, ICON_ENTRANCE)
                .registerSubtype(RuleGroupSingleLine1StyledModel.class, RULE_GROUP_SINGLE_LINE_1)
                .registerSubtype(RuleGroupSingleLine1StyledModel.class, RULE_GROUP_SINGLE_LINE_1_TYEP_2)
                .registerSubtype(RuleGroupMultipleSideSlipColumnStyledModel.class, RULE_GROUP_MULTIPLE_SIDE_SLIP_COLUMN)
                .registerSubtype(GroupMultipleContentStyledModel.class, RULE_GROUP_MULTIPLE_CONTENT_TOP)
                .registerSubtype(GroupProductsStyledModel.class, RULE_GROUP_SINGLE_LINE_2)
                .registerSubtype(GroupProductsStyledModel.class, RULE_GROUP_SINGLE_LINE_2_TYPE_3)
                .registerSubtype(GroupSingleProductStyledModel.class, RULE_GROUP_SINGLE_PRODUCT_1)
                .registerSubtype(BannerStyledModel.class, BANNER)
                .registerSubtype(MarqueeStyleModel.class, LINK_MESSAGE)
                .registerSubtype(GridEntranceStyledModel.class, PAGE_ENTRANCE_GRID)
                .registerSubtype(FaceLessTagProductStyleModel.class, FACELESS_TAG_PRODUCT_LINE_2)
                .registerSubtype(NewMerchantStyleModel.class, RESTAURANT_NEW_GROUP)
                .registerSubtype(WineTopicStyledModel.class, WINE_TOPIC)
                .registerSubtype(NewUserStyleModel.class, SINGLE_LINE_TWO_ENTRANCE)
                .registerSubtype(ActivityZoneStyleModel.class, ACTIVITY_ZONE);

    }
}
