/*
 * Runs a Task by injecting its members and posting its execute() to the main thread. It then
 * subscribes the task's observable on the injected scheduler, with results delivered to the task's
 * observer on the main thread.
 */
package com.garrorix.highgarden.core.library;

import android.os.Handler;
import android.os.Looper;

import com.garrorix.highgarden.util.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 管理后台线程
 */
@Singleton
public class BackgroundTaskManager {
    private final Injector injector;
    private final Scheduler scheduler;

    /**
     * Handler on the main looper, so task.execute() runs on the UI thread whatever thread calls
     * execute.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Inject
    public BackgroundTaskManager(Injector injector, Scheduler scheduler) {
        this.injector = injector;
        this.scheduler = scheduler;
    }

    /**
     * 执行一个任务
     *
     * @param task 要执行的任务
     */
    public void execute(Task task) {
        final Task nonNullTask = Preconditions.checkNotNull(task, "task should not be null.");

        // Injection comes first because task code such as ProgressDialogTask.execute uses injected
        // fields like its bus.
        injector.inject(nonNullTask);

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                nonNullTask.execute();
            }
        });

        Observable observable = Preconditions.checkNotNull(nonNullTask.getObservable());
        Observer observer = Preconditions.checkNotNull((nonNullTask.getObserver()));
        observable.subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
