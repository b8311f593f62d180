/*
 * Immutable promotion entry for a product, holding a link object, a title and a title tag, set
 * once through the constructor or by Gson and exposed only through getters, with no null checks on
 * any of them.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.cart.PromotionLink;

public class ProductPromotion {
    @SerializedName(value = "link")
    private final PromotionLink link;

    @SerializedName(value = "title")
    private final String title;

    @SerializedName(value = "title_tag")
    private final String titleTag;

    public ProductPromotion(PromotionLink link, String title, String titleTag) {
        this.link = link;
        this.title = title;
        this.titleTag = titleTag;
    }

    public PromotionLink getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleTag() {
        return titleTag;
    }
}
