/*
 * Maps a product section model to its view type number by testing its class against each known
 * model type in turn.
 */
package com.garrorix.highgarden.data.api.model.product;

/**
 * View types of the product detail sections, as ProductEntityAdapterFactory numbers its adapters
 * (3 to 16).
 */
public final class ProductViewStyle {

    private ProductViewStyle() {
    }

    /**
     * The first matching instanceof wins, so a model that extends two listed types gets the number
     * of the one tested earlier; reordering the tests can change the number a model receives.
     */
    public static int getViewType(ProductStyleModel model) {
        if (model instanceof ProductCommentModel) {
            return 3;
        } else if (model instanceof ProductShopLightSpotStyleModel) {
            return 4;
        } else if (model instanceof ProductShopMerchantStyleModel) {
            return 5;
        } else if (model instanceof ProductShopMenuStyleModel) {
            return 6;
        } else if (model instanceof ProductExpressRateStyleModel) {
            return 7;
        } else if (model instanceof ProductAttributeStyleModel) {
            return 8;
        } else if (model instanceof ProductShopTipsStyleModel) {
            return 9;
        } else if (model instanceof ProductExpressLightSpotStyleModel) {
            return 10;
        } else if (model instanceof ProductExpressTipsStyleModel) {
            return 11;
        } else if (model instanceof ProductShopRecommendStyleModel) {
            return 12;
        } else if (model instanceof ProductExpressRecommendStyleModel) {
            return 13;
        } else if (model instanceof ProductShopInfoModel) {
            return 14;
        } else if (model instanceof ProductGiftBoxStyleModel) {
            return 15;
        } else if (model instanceof ProductPromotionStyleModel) {
            return 16;
        }
        // Reached for any unlisted model type and for null, since null fails every instanceof; in
        // that case the message ends with the word null.
        throw new IllegalArgumentException("No product view type for " + model);
    }
}
