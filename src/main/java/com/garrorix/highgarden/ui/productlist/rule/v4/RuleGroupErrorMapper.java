package com.garrorix.highgarden.ui.productlist.rule.v4;

import rx.functions.Func1;

/**
 * Keeps no state, so one instance is shared. It ignores its argument, so every kind of throwable
 * gives the same result.
 */
final class RuleGroupErrorMapper implements Func1 {

    private static final RuleGroupErrorMapper INSTANCE = new RuleGroupErrorMapper();

    private RuleGroupErrorMapper() {

    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        // A failed list request yields a null list instead of an error.
        return null;
    }
}
