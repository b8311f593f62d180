package com.garrorix.highgarden.core.library;

import rx.Observable;
import rx.Observer;

/**
 * 定义要执行的 Task
 */
public interface Task<T> {

    /**
     * Called before task executed in worker thread
     */
    void execute();

    /**
     * Receives the observable's results. BackgroundTaskManager rejects a null observer.
     */
    Observer<T> getObserver();

    /**
     * get observable
     *
     * @return observable
     */
    Observable<T> getObservable();
}
