/*
 * Subscribes a TestSubscriber to an observable created from AMapLocationSource, then calls the
 * source's onLocationChanged directly with a bare AMapLocation. The test expects exactly one
 * LocationInfo followed by completion. Subscribing comes first, so the source already has a
 * subscriber when the fix arrives.
 */
package com.garrorix.highgarden.core.location;

import com.amap.api.location.AMapLocation;

import rx.Observable;
import rx.observers.TestSubscriber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The AMap client's callback as a successful fix reaches a subscribed location stream. */
@RunWith(RobolectricTestRunner.class)
public class AMapLocationSourceTest {

  @Test public void aSuccessfulFixIsEmittedAndCompletesTheStream() {
    AMapLocationSource source = new AMapLocationSource(RuntimeEnvironment.getApplication());
    TestSubscriber<LocationInfo> subscriber = new TestSubscriber<>();
    Observable.create(source).subscribe(subscriber);

    source.onLocationChanged(new AMapLocation("amap"));

    subscriber.assertValueCount(1);
    subscriber.assertCompleted();
  }
}
