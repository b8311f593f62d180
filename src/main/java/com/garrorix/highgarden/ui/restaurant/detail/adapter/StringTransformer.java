/*
 * Stateless RxJava Func1 shared as one instance. It maps each value, cast to String, to the result
 * of AppUtils.isValidContact.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import com.garrorix.highgarden.util.AppUtils;

import rx.functions.Func1;

final class StringTransformer implements Func1 {

    private static final StringTransformer INSTANCE = new StringTransformer();

    private StringTransformer() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object s) {
        // Input that is not a String throws ClassCastException here.
        return AppUtils.isValidContact((String) s);
    }

}
