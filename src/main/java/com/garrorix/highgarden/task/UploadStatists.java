/*
 * Task that sends a map of statistics parameters through statisticsService and, when the send
 * emits a result, clears the cached event and session data. The caller builds it with the
 * parameters, has its fields injected, then subscribes getObserver to getObservable.
 */
package com.garrorix.highgarden.task;

import com.garrorix.highgarden.core.library.CacheManager;
import com.garrorix.highgarden.core.library.Task;
import com.garrorix.highgarden.lib.api.model.StatistsResult;
import com.garrorix.highgarden.lib.api.service.StatisticsService;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;

import timber.log.Timber;

public class UploadStatists implements Task, Observer<StatistsResult> {

    @Inject
    StatisticsService statisticsService;

    @Inject
    CacheManager cacheManager;

    private Map<String,String> parameters;

    public UploadStatists(Map<String,String> parameters) {
        this.parameters = parameters;
    }

    @Override
    public void execute() {

    }

    @Override
    public Observable<StatistsResult> getObservable() {
        return statisticsService.sendStatistics(parameters);
    }

    @Override
    public Observer getObserver() {
        return this;
    }

    @Override
    public void onCompleted() {
        Timber.a("UploadStatists == onCompleted");
    }

    @Override
    public void onError(Throwable e) {
        Timber.a("UploadStatists == onError"+ e.getMessage());
    }

    @Override
    public void onNext(StatistsResult statistsResult) {
        if(cacheManager != null){
            //send success,clear events data
            Timber.a("clear UploadStatists == onNext-----%s",statistsResult.toString());
           // Putting null under each key is how both cached entries are cleared; this happens only
           // when cacheManager has been injected.
           cacheManager.put("events",null,null);
            cacheManager.put("session",null,null);
        }
    }
}
