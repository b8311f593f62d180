package com.garrorix.highgarden.lib.api.model.home;

import com.google.a.a.c_2;

/**
 * Styled home module holding a product group. The data is exposed only through the getter.
 */
public class MainPageProductGroupModel extends StyledModel {

    @c_2(a = "data")
    private final ProductGroupData productGroupData;

    public MainPageProductGroupModel(long id, Style style, ProductGroupData productGroupData) {
        super(id, style);
        this.productGroupData = productGroupData;
    }

    public ProductGroupData getProductGroupData() {
        return productGroupData;
    }
}
