/*
 * Asks the resource service whether a newer archive exists. The installed version is read from the
 * cache, passed to hybridResourceCheck, and the server's result goes to the caller's callback. The
 * whole chain runs on the computation scheduler, and errors go to VersionCheckErrorAction.
 */
package com.garrorix.highgarden.core.hybrid;

import com.garrorix.highgarden.data.api.model.HybridUpdateResult;
import com.garrorix.highgarden.data.api.service.HybridResourceService;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

class VersionChecker {

    private HybridResourceService resourceService;
    private final HybridCache cache;

    VersionChecker(HybridCache cache, HybridResourceService resourceService) {
        this.cache = cache;
        this.resourceService = resourceService;
    }

    void check(Action1<HybridUpdateResult> callback, final boolean force) {
        Observable
                .create(new LocalVersionSource(cache))
                .flatMap(new Func1<Integer, Observable<HybridUpdateResult>>() {
                    @Override
                    public Observable<HybridUpdateResult> call(Integer version) {
                        // force sends -1 in place of the local version, the same value readVersion
                        // returns when no usable config exists.
                        return resourceService.hybridResourceCheck(force ? -1 : version);
                    }
                })
                .subscribeOn(Schedulers.computation())
                .subscribe(callback, VersionCheckErrorAction.getInstance());
    }

    private static class LocalVersionSource implements Observable.OnSubscribe<Integer> {

        private final HybridCache cache;

        private LocalVersionSource(HybridCache cache) {
            this.cache = cache;
        }

        @Override
        public void call(Subscriber<? super Integer> subscriber) {
            try {
                // readVersion returns -1 instead of throwing for a missing or unreadable config,
                // so this path normally emits a value.
                int version = cache.readVersion();
                subscriber.onNext(version);
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        }

    }

}
