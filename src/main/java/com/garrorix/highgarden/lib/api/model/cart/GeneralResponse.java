package com.garrorix.highgarden.lib.api.model.cart;

import com.google.a.a.c_2;

import java.util.List;

public class GeneralResponse {

    @c_2(a = "algo")
    public final String algo;

    /**
     * Products come from the "content" key, and algo from "algo".
     */
    @c_2(a = "content")
    public final List<ProductEntity> entityList;

    public GeneralResponse(String algo, List<ProductEntity> entityList) {
        this.algo = algo;
        this.entityList = entityList;
    }
}
