/*
 * Maps the unzip result to a deferred index lookup. The Boolean is ignored, and the lookup runs
 * only when the returned Observable is subscribed.
 */
package com.garrorix.highgarden.core.hybrid;

import android.net.Uri;

import rx.Observable;
import rx.functions.Func1;

class IndexUriProvider implements Func1<Boolean, Observable<Uri>> {

    final HybridManager manager;

    IndexUriProvider(HybridManager manager) {
        this.manager = manager;
    }

    @Override
    public Observable<Uri> call(Boolean should) {
        return Observable.create(IndexUriEmitter.create(this));
    }

}
