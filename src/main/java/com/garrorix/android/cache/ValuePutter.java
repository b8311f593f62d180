/*
 * A raw Action1 that stores whatever value it receives under a fixed key by calling
 * RxCache.putValue; RxCache uses it as a doOnSuccess hook.
 */
package com.garrorix.android.cache;

final class ValuePutter implements rx.functions.Action1 {

    private final RxCache rxCache;
    private final String key;

    private ValuePutter(RxCache rxCache, String key) {
        this.rxCache = rxCache;
        this.key = key;
    }

    public static rx.functions.Action1 of(RxCache rxCache, String key) {
        return new ValuePutter(rxCache, key);
    }

    @Override
    public void call(Object o) {
        rxCache.putValue(key, o);
    }
}
