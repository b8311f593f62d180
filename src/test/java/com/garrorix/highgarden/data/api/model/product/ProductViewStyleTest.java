/*
 * Checks that ProductViewStyle.getViewType gives view type 16, not the JSON id, for a promotion
 * model built with id 3.
 */
package com.garrorix.highgarden.data.api.model.product;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

public class ProductViewStyleTest {

    // The promotion module arrives with JSON id 3, but ProductEntityAdapterFactory draws it with
    // the promotion adapter of view type 16 (3 is the comment adapter).
    @Test
    public void promotionModuleGetsThePromotionAdapterViewType() {
        // The model is built directly from its AutoValue class with an empty content list, without
        // parsing any JSON.
        ProductStyleModel promotion = new AutoValue_ProductPromotionStyleModel(3, null, 0,
                new AutoValue_ProductPromotionStyleModel_ProductPromotionData(
                        Collections.<ProductItemContent>emptyList()));
        assertEquals(16, ProductViewStyle.getViewType(promotion));
    }
}
