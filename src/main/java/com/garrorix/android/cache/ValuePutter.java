package com.garrorix.android.cache;

/**
 * Writes each value it is called with under a fixed key through RxCache.putValue.
 */
final class ValuePutter implements g.c.b_2 {

    private final RxCache rxCache;
    private final String key;

    private ValuePutter(RxCache rxCache, String key) {
        this.rxCache = rxCache;
        this.key = key;
    }

    public static g.c.b_2 of(RxCache rxCache, String key) {
        return new ValuePutter(rxCache, key);
    }

    @Override
    public void call(Object o) {
        rxCache.putValue(key, o);
    }
}
