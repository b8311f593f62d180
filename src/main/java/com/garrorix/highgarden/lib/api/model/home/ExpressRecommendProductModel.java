/*
 * Wraps one ExpressProduct as a styled model whose id comes from the product.
 */
package com.garrorix.highgarden.lib.api.model.home;

public class ExpressRecommendProductModel extends StyledModel {
    public final ExpressProduct product;

    public ExpressRecommendProductModel(long id, Style style, ExpressProduct product) {
        super(id, style);
        this.product = product;
    }

    /**
     * Returns product.productId, or -1 when product is null, instead of the id passed to the
     * constructor.
     */
    @Override
    public long getId() {
        if (product == null) return -1L;
        return product.productId;
    }
}
