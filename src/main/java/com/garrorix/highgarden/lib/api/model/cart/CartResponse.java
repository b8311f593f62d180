/*
 * Carries the cart contents as Gson maps them: the product lines, the promotions those lines can
 * belong to, and the js_url string with its js_md5 value. A separate recommendation list is
 * swapped in through its setter. The nested PromotionInfo and Rule classes describe each promotion
 * and its list of threshold and discount pairs.
 */
package com.garrorix.highgarden.lib.api.model.cart;

import com.google.gson.annotations.SerializedName;
import com.garrorix.android.util.CollectionUtils;

import java.util.List;

public class CartResponse {

    /**
     * This field is not mapped from the response. It starts from CollectionUtils.newArrayList()
     * instead of null, and the setter replaces it.
     */
    private List<ProductEntity> recommedProducts = CollectionUtils.newArrayList();

    @SerializedName("product_list")
    private final List<CartProduct> products;

    @SerializedName("promotion_info")
    private final List<PromotionInfo> promotions;

    @SerializedName("js_url")
    private final String jsUrl;

    @SerializedName("js_md5")
    private final String jsMD5;


    public CartResponse(List<CartProduct> products, List<PromotionInfo> promotions, String jsUrl, String jsMD5) {
        this.products = products;
        this.promotions = promotions;
        this.jsUrl = jsUrl;
        this.jsMD5 = jsMD5;
    }

    public List<ProductEntity> recommedProducts() {
        return recommedProducts;
    }

    /**
     * Stores the caller's list reference rather than copying its items, so later changes to that
     * list show through recommedProducts().
     */
    public void recommedProducts(List<ProductEntity> recommedProducts) {
        this.recommedProducts = recommedProducts;
    }

    public List<CartProduct> products() {
        return products;
    }

    public List<PromotionInfo> promotions() {
        return promotions;
    }

    public String jsUrl() {
        return jsUrl;
    }

    public String jsMD5() {
        return jsMD5;
    }

    /**
     * One promotion. Its promotionId uses the same promotion_id JSON key as
     * CartProduct.promotionId, and rules holds its Rule entries in JSON order.
     */
    public static class PromotionInfo {

        @SerializedName("promotion_id")
        private final int promotionId;

        @SerializedName("name")
        private final String name;

        @SerializedName("banner_url")
        private final String bannerUrl;

        @SerializedName("zhuan_chang_url")
        private final String zhuanChangUrl;

        @SerializedName("rule")
        private final List<Rule> rules;

        public PromotionInfo(int promotionId, String name, String bannerUrl, String zhuanChangUrl, List<Rule> rules) {
            this.promotionId = promotionId;
            this.name = name;
            this.bannerUrl = bannerUrl;
            this.zhuanChangUrl = zhuanChangUrl;
            this.rules = rules;
        }

        public int promotionId() {
            return promotionId;
        }

        public String name() {
            return name;
        }

        public String bannerUrl() {
            return bannerUrl;
        }

        public String zhuanChangUrl() {
            return zhuanChangUrl;
        }

        public List<Rule> rules() {
            return rules;
        }
    }

    /**
     * A single entry of PromotionInfo.rules holding two ints, discount and threshold. The
     * constructor takes discount first, so swapped arguments still compile.
     */
    public static class Rule {
        @SerializedName("discount")
        private final int discount;

        @SerializedName("threshold")
        private final int threshold;

        public Rule(int discount, int threshold) {
            this.discount = discount;
            this.threshold = threshold;
        }

        public int discount() {
            return discount;
        }

        public int threshold() {
            return threshold;
        }
    }
}
