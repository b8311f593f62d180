/*
 * Contract for tying an observable to an Android activity or fragment; each method returns the
 * bound observable.
 */
package com.garrorix.highgarden.core.rx;

import android.app.Activity;
import android.app.Fragment;

import rx.Observable;

/**
 * binds observables to an activity or fragment
 */
public abstract class ScheduleTransformer {

    public abstract <T> Observable<T> bindActivity(Activity activity, Observable<T> observable);
    public abstract <T> Observable<T> bindFragment(Fragment fragment, Observable<T> observable);

}
