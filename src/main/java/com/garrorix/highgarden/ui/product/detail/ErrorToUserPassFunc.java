/*
 * Turns any error from the user-pass request into a UserPass built with 0 and an empty list.
 * ProductDetailPassCombiner then skips saving it, so a failed pass fetch does not fail the zipped
 * detail load.
 */
package com.garrorix.highgarden.ui.product.detail;

import com.garrorix.highgarden.data.api.model.profile.UserPass;

import java.util.ArrayList;

final class ErrorToUserPassFunc implements rx.functions.Func1<Throwable, UserPass> {

    private static final ErrorToUserPassFunc INSTANCE = new ErrorToUserPassFunc();

    private ErrorToUserPassFunc() {
    }

    public static rx.functions.Func1<Throwable, UserPass> getInstance() {
        return INSTANCE;
    }

    @Override
    public UserPass call(Throwable throwable) {
        return new UserPass(0, new ArrayList<>());
    }
}
