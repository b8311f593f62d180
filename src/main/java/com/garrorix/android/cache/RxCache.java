/*
 * Wraps a typed Cache with RxJava 1 entry points. Writes are fire-and-forget on a scheduler. Reads
 * are lazy Singles that fail with NoSuchElementException on a miss. Read-through helpers store a
 * fallback or source result. Writes made from Singles go through ValuePutter, which calls back
 * into putValue.
 */
package com.garrorix.android.cache;

import com.garrorix.android.common.base.CheckUtils;
import com.garrorix.android.network.rx.RxUtils;

import rx.Subscription;

import java.util.NoSuchElementException;

/**
 * Rx 化的 Cache
 *
 * @param <V> value type
 */
public class RxCache<V> {

    private final Cache<V> cache;

    private RxCache(Cache<V> cache) {
        this.cache = cache;
    }

    public static <V> RxCache<V> of(Cache<V> cache) {
        return new RxCache<>(CheckUtils.checkNotNull(cache));
    }

    public Cache<V> getCache() {
        return cache;
    }

    /**
     * Uses Schedulers.io() as the scheduler; putOn lets callers pick another one.
     */
    public Subscription put(String key, V value) {
        return putOn(key, value, rx.schedulers.Schedulers.io());
    }

    Subscription putOn(String key, V value, rx.Scheduler scheduler) {
        CheckUtils.checkNotNull(key);
        CheckUtils.checkNotNull(value);
        CheckUtils.checkNotNull(scheduler);
        // Subscribes immediately and returns the Subscription; errors from the put go to
        // RxUtils.errorAction rather than to the caller.
        return rx.Completable.fromAction(new PutAction<>(cache, key, value))
                .subscribeOn(scheduler)
                .subscribe(rx.functions.Actions.empty(), RxUtils.errorAction());
    }

    public rx.Single<V> get(final String key) {
        // The key is checked eagerly, but flatMap defers contains and get until subscription, so
        // each subscriber reads the cache afresh. If cache.get returns null for a present key, the
        // Single emits null.
        return rx.Single.just(CheckUtils.checkNotNull(key))
                .flatMap(new rx.functions.Func1<String, rx.Single<V>>() {
                    @Override
                    public rx.Single<V> call(final String k) {
                        return cache.contains(k) ?
                                rx.Single.just(cache.get(k)) :
                                rx.Single.<V>error(new NoSuchElementException());
                    }
                });
    }

    public rx.Single<V> getOrElse(String key, rx.Single<V> alternate) {
        CheckUtils.checkNotNull(key);
        CheckUtils.checkNotNull(alternate);
        // Any error from get, not only a miss, switches to alternate. Only the alternate's success
        // value is written back, so a hit is not rewritten.
        return get(key).onErrorResumeNext(alternate.doOnSuccess(ValuePutter.of(this, key)));
    }

    /**
     * Runs source and stores each value it gives under key in this cache.
     */
    @SuppressWarnings("unchecked")
    public rx.Single<V> cache(String key, rx.Single<V> source) {
        CheckUtils.checkNotNull(key);
        CheckUtils.checkNotNull(source);
        // The put runs synchronously inside doOnSuccess, on whatever thread source emits on.
        return source.doOnSuccess(ValuePutter.of(this, key));
    }

    /**
     * The cast is unchecked; ValuePutter passes values emitted by Singles of V, so the cast holds
     * for those.
     */
    void putValue(String key, Object v) {
        cache.put(key, (V) v);
    }

    private static class PutAction<V> implements rx.functions.Action0 {

        private final Cache<V> cache;
        private final V value;
        private final String key;

        private PutAction(Cache<V> cache, String key, V value) {
            this.cache = cache;
            this.key = key;
            this.value = value;
        }

        @Override
        public void call() {
            cache.put(key, value);
        }
    }
}
