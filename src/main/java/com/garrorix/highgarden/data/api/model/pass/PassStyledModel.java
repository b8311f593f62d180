/*
 * Base type for the styled blocks of a pass page read from JSON. Each block has a numeric id and a
 * Style, and the Style's code in the "style" field decides which subclass Gson builds, through the
 * factory from createTypeAdapterFactory. Equality rests on the id alone, except while the id
 * equals INVALID_ID, when equals and hashCode fall back to object identity. Style.create turns a
 * code back into a constant, and PassStyleAdapter handles how Style itself is read and written.
 */
package com.garrorix.highgarden.data.api.model.pass;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.adapter.PassStyleAdapter;
import com.garrorix.highgarden.data.json.RuntimeTypeAdapterFactory;

public class PassStyledModel {

    /**
     * Sentinel for an unassigned id; isInvalId checks it, and equals and hashCode switch to
     * reference identity while it holds.
     */
    public static final int INVALID_ID = -1;

    @SerializedName("id")
    private long id = INVALID_ID;


    @SerializedName("style")
    private final Style style;

    public PassStyledModel(long id, Style style) {
        this.style = style;
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public Style getStyle() {
        return style;
    }

    public boolean isInvalId() {
        return id == INVALID_ID;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    @SuppressWarnings("SimplifiableIfStatement")
    public boolean equals(Object o) {
        // An entry with an unassigned id equals only itself, so two such entries never match even
        // with the same style and data.
        if (isInvalId()) return super.equals(o);
        if (this == o) return true;
        // instanceof accepts every subclass and style is never compared, so a PassTopModel and a
        // PassAwardsModel that both have id 42 are equal.
        if (!(o instanceof PassStyledModel)) return false;
        PassStyledModel that = (PassStyledModel) o;
        return that.id == id;
    }


    @Override
    public int hashCode() {
        // Folds the 64-bit id to an int as Long.hashCode does, e.g. id 1003 gives 1003; since
        // setId changes the id and so the hash, an entry's id must not change while it sits in a
        // hash-based collection.
        return isInvalId() ? super.hashCode() : (int) (id ^ (id >>> 32));
    }

    @JsonAdapter(PassStyleAdapter.class)
    public enum Style {
        PASS_PASS_TOP_GROUP_STYLE(1003, "pass 详情页顶部样式(banner + msg)"),
        PASS_ACTIVATED_RESTAURANTS_STYLE(1004, "显示已开通 pass 的餐厅图标"),
        PASS_NEARBY_ADDRESS_STYLE(1005, "附近开通 pass 餐厅地址"),
        PASS_SINGLE_PRODUCT_STYLE(1006, "pass 首发商品样式(单个商品)"),
        PASS_AWARDS_STYLE(1007, "pass 大赏样式(无图片)"),
        PASS_DAILY_RECOMMEND_STYLE(1008, "pass 每日推荐样式(多图片)");

        private final int modelStyle;


        @SuppressWarnings("unused")
        private final String styleName;

        Style(int modelStyle, String styleName) {
            this.modelStyle = modelStyle;
            this.styleName = styleName;
        }

        /**
         * Maps a code to its constant with a switch; any code outside 1003 to 1008, such as 1002,
         * leaves style null, so callers get null rather than an exception.
         */
        public static Style create(int modelStyle) {
            Style style = null;
            switch (modelStyle) {
                case 1003:
                    style = PASS_PASS_TOP_GROUP_STYLE;
                    break;
                case 1004:
                    style = PASS_ACTIVATED_RESTAURANTS_STYLE;
                    break;
                case 1005:
                    style = PASS_NEARBY_ADDRESS_STYLE;
                    break;
                case 1006:
                    style = PASS_SINGLE_PRODUCT_STYLE;
                    break;
                case 1007:
                    style = PASS_AWARDS_STYLE;
                    break;
                case 1008:
                    style = PASS_DAILY_RECOMMEND_STYLE;
                    break;
            }
            return style;
        }

        public int getModelStyle() {
            return modelStyle;
        }

    }

    /**
     * Each subtype label is the decimal string of its style code, e.g. PASS_PASS_TOP_GROUP_STYLE
     * gives "1003", which maps to PassTopModel; all six constants are registered once each, so a
     * new constant needs a matching registerSubtype here.
     */
    public static TypeAdapterFactory createTypeAdapterFactory() {
        return RuntimeTypeAdapterFactory.of(PassStyledModel.class, "style")
                .setOptions(new RuntimeTypeAdapterFactory.Options(true))
                .registerSubtype(PassTopModel.class, String.valueOf(Style.PASS_PASS_TOP_GROUP_STYLE.getModelStyle()))
                .registerSubtype(PassRestaurantActiviatedModel.class, String.valueOf(Style.PASS_ACTIVATED_RESTAURANTS_STYLE.getModelStyle()))
                .registerSubtype(PassFirstStartingModel.class, String.valueOf(Style.PASS_SINGLE_PRODUCT_STYLE.getModelStyle()))
                .registerSubtype(PassAwardsModel.class, String.valueOf(Style.PASS_AWARDS_STYLE.getModelStyle()))
                .registerSubtype(PassRestaurantNearbyModel.class, String.valueOf(Style.PASS_NEARBY_ADDRESS_STYLE.getModelStyle()))
                .registerSubtype(PassDailyRecommendModel.class, String.valueOf(Style.PASS_DAILY_RECOMMEND_STYLE.getModelStyle()));
    }
}
