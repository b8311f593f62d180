/*
 * Implements both binding methods by passing the activity or fragment, together with the
 * observable, to AndroidObservable and returning its result unchanged.
 */
package com.garrorix.highgarden.core.rx;

import android.app.Activity;
import android.app.Fragment;

import rx.Observable;
import rx.Scheduler;
import rx.android.observables.AndroidObservable;

/**
 * for garrorix android, bind observable subscription with activity or fragment
 */
public class GarrorixScheduleTransformer extends ScheduleTransformer {

    private final Scheduler scheduler;

    public GarrorixScheduleTransformer(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public <T> Observable<T> bindActivity(Activity activity, Observable<T> observable) {
        return AndroidObservable.a(activity, observable);
    }

    @Override
    public <T> Observable<T> bindFragment(Fragment fragment, Observable<T> observable) {
        return AndroidObservable.a(fragment, observable);
    }

}
