/*
 * Emits the file Uri of the unpacked index.html, or an error if it is still missing. getIndexUri
 * subscribes to it after its extraction step, and it reads the manager through the provider's
 * package-private field each time it is subscribed.
 */
package com.garrorix.highgarden.core.hybrid;

import android.net.Uri;

import rx.Observable;
import rx.Subscriber;

import java.io.File;

final class IndexUriEmitter implements Observable.OnSubscribe<Uri> {

    private final IndexUriProvider indexProvider;

    private IndexUriEmitter(IndexUriProvider indexProvider) {
        this.indexProvider = indexProvider;
    }

    public static Observable.OnSubscribe<Uri> create(IndexUriProvider indexProvider) {
        return new IndexUriEmitter(indexProvider);
    }

    @Override
    public void call(Subscriber<? super Uri> subscriber) {
        File indexFile = indexProvider.manager.getIndexFile();
        if (indexFile != null) {
            subscriber.onNext(Uri.fromFile(indexFile));
            subscriber.onCompleted();
        } else {
            subscriber.onError(new Exception("can't find index file from cache."));
        }
    }

}
