/*
 * Holds one group of CartProduct entries with its promotion type, link, titles and three integer
 * price figures, in the shape Gson maps to and from JSON. Each field carries a @SerializedName
 * key. The constructor stores every argument as given, with no checks or copies, and each getter
 * hands back its field unchanged, so instances carry no logic of their own.
 */
package com.garrorix.highgarden.data.api.model.cart.order;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.cart.PromotionLink;
import com.garrorix.highgarden.data.api.model.cart.PromotionType;

import java.util.List;

public class CartGroupProduct {

    /**
     * Stored and returned by reference, so changes a caller makes to the list from getProducts
     * show in this object too.
     */
    @SerializedName("products")
    private final List<CartProduct> products;

    @SerializedName("type")
    private final PromotionType type;

    @SerializedName("price")
    private final int price;

    @SerializedName("title")
    private final String title;

    /**
     * The JSON key "price_origin" differs from the field name, so JSON mapping follows the
     * annotation and survives a field rename as long as the annotation stays.
     */
    @SerializedName("price_origin")
    private final int originPrice;

    @SerializedName("discount")
    private final int discount;

    @SerializedName("title_order")
    private final String titleOrder;

    @SerializedName("title_tag")
    private final String titleTag;

    @SerializedName("link")
    private final PromotionLink link;

    /**
     * Any reference argument may be null; nothing here rejects it.
     */
    public CartGroupProduct(List<CartProduct> products, PromotionType type, int price, String title, int originPrice, int discount, String titleOrder, String titleTag, PromotionLink link) {
        this.products = products;
        this.type = type;
        this.price = price;
        this.title = title;
        this.originPrice = originPrice;
        this.discount = discount;
        this.titleOrder = titleOrder;
        this.titleTag = titleTag;
        this.link = link;
    }

    public List<CartProduct> getProducts() {
        return products;
    }

    public PromotionType getType() {
        return type;
    }

    public int getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public int getOriginPrice() {
        return originPrice;
    }

    public int getDiscount() {
        return discount;
    }

    public String getTitleOrder() {
        return titleOrder;
    }

    public String getTitleTag() {
        return titleTag;
    }

    public PromotionLink getLink() {
        return link;
    }
}
