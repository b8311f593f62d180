/*
 * Wraps a BucketLoader in an Observable. Nothing runs until subscription, and each new
 * subscription calls the loader and queries the MediaStore again.
 */
package com.garrorix.highgarden.ui.feedback.photos;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads an album's images off the main thread and delivers them on it.
 */
final class LocalImageSource {

    private LocalImageSource() {
    }

    static Observable<List<LocalImage>> from(BucketLoader loader) {
        return Observable.fromCallable(loader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
