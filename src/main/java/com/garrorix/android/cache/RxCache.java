package com.garrorix.android.cache;

import com.garrorix.android.common.base.CheckUtils;
import com.garrorix.android.core.rx.RxUtils;

import g.l;

import java.util.NoSuchElementException;

/**
 * Rx 化的 Cache
 *
 * @param <V> value type
 */
public class RxCache<V> {

    private final Cache2<V> cache;

    private RxCache(Cache2<V> cache) {
        this.cache = cache;
    }

    public static <V> RxCache<V> of(Cache2<V> cache) {
        return new RxCache<>(CheckUtils.checkNotNull(cache));
    }

    public Cache2<V> getCache() {
        return cache;
    }

    /**
     * Uses g.g.a_2.e() as the scheduler; putOn lets callers pick another one.
     */
    public l put(String key, V value) {
        return putOn(key, value, g.g.a_2.e());
    }

    l putOn(String key, V value, g.h_2 scheduler) {
        CheckUtils.checkNotNull(key);
        CheckUtils.checkNotNull(value);
        CheckUtils.checkNotNull(scheduler);
        // Errors from the write are handed to RxUtils.errorAction() rather than the caller.
        return g.a_2.a(new PutAction<>(cache, key, value))
                .a(scheduler)
                .a(g.c.c_2.a(), RxUtils.errorAction());
    }

    public g.i_2<V> get(final String key) {
        return g.i_2.a(CheckUtils.checkNotNull(key))
                .a(new g.c.e_2<String, g.i_2<V>>() {
                    @Override
                    public g.i_2<V> call(final String k) {
                        // A present key emits cache.get(k), which can still be null after a failed
                        // decode; an absent key errors with NoSuchElementException.
                        return cache.contains(k) ?
                                g.i_2.a(cache.get(k)) :
                                g.i_2.<V>a(new NoSuchElementException());
                    }
                });
    }

    public g.i_2<V> getOrElse(String key, g.i_2<V> alternate) {
        CheckUtils.checkNotNull(key);
        CheckUtils.checkNotNull(alternate);
        // Values coming from alternate pass through ValuePutter, which stores each one under key
        // in this cache.
        return get(key).b(alternate.a(ValuePutter.of(this, key)));
    }

    void putValue(String key, Object v) {
        // Unchecked cast; a value of the wrong kind surfaces as a logged failure when it is
        // serialized.
        cache.put(key, (V) v);
    }

    private static class PutAction<V> implements g.c.a_2 {

        private final Cache2<V> cache;
        private final V value;
        private final String key;

        private PutAction(Cache2<V> cache, String key, V value) {
            this.cache = cache;
            this.key = key;
            this.value = value;
        }

        @Override
        public void a() {
            cache.put(key, value);
        }
    }
}
