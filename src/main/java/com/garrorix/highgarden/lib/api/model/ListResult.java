package com.garrorix.highgarden.lib.api.model;

import com.google.a.a.c_2;

import java.util.List;

/**
 * Holds the product list and the algo string returned with it.
 */
public class ListResult {

    @c_2(a = "algo")
    public String algo;

    @c_2(a = "content")
    public List<SimpleProduct> products;

}
