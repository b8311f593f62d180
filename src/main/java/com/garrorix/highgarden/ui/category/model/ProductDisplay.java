/*
 * Declares the display extras of a product: its type, a list of display properties and one display
 * tag, each under a snake_case JSON key. This type and the nested DisplayTag both have static
 * typeAdapter factories that return hand-written Gson adapters from ProductDisplayModel and
 * DisplayTagModel.
 */
package com.garrorix.highgarden.ui.category.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.data.api.model.ProductType;

import java.util.List;

public abstract class ProductDisplay {

    public static TypeAdapter<ProductDisplay> typeAdapter(Gson gson) {
        return new ProductDisplayModel.ProductDisplayModelTypeAdapter(gson);
    }

    @SerializedName("product_type")
    public abstract ProductType getProductType();

    @SerializedName("display_prop")
    public abstract List<ProductDisPlayTag> getDisplayProp();

    @SerializedName("display_tag")
    public abstract DisplayTag getDisplayTag();

    /**
     * DisplayTag holds three strings read from background_img_color, font_color and name.
     */
    public static abstract class DisplayTag {

        public static TypeAdapter<DisplayTag> typeAdapter(Gson gson) {
            return new DisplayTagModel.DisplayTagTypeAdapter(gson);
        }

        @SerializedName("background_img_color")
        public abstract String getBackgroundImgColor();

        @SerializedName("font_color")
        public abstract String getFontColor();

        @SerializedName("name")
        public abstract String getName();
    }
}
