/*
 * A read-only view of a spell product's detail, with two getters and no state of its own; the
 * implementing class supplies the data.
 */
package com.garrorix.highgarden.ui.product.spell;

import com.garrorix.highgarden.data.api.model.ProductAdditional;
import com.garrorix.highgarden.data.api.model.order.SpellSubProduct;

/**
 * A spell product's detail as the product views read it: the product's additional info and the
 * spell sub-product shown.
 */
public interface ProductDetail {

    ProductAdditional getProduct();

    SpellSubProduct getSubProduct();
}
