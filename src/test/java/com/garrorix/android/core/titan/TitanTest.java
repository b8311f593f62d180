/*
 * Checks that Titan.refresh fetches settings from its service and afterwards answers hasSetting by
 * the keys of the response.
 */
package com.garrorix.android.core.titan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garrorix.android.cache.DiskCacheProvider;
import com.garrorix.android.core.location.CityLocation;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class TitanTest {

    @After
    public void resetHooks() {
        // Undoes the scheduler hook so later tests get the real io scheduler.
        RxJavaHooks.reset();
    }

    @Test
    public void refreshedSettingsAreMappedAndCachedByKey() {
        // Replaces Schedulers.io() with immediate, so any work Titan schedules there runs on the
        // test thread before refresh returns.
        RxJavaHooks.setOnIOScheduler(new Func1<Scheduler, Scheduler>() {
            @Override
            public Scheduler call(Scheduler scheduler) {
                return Schedulers.immediate();
            }
        });
        final Map<String, Map<String, String>> response =
                Collections.singletonMap("new_home", Collections.singletonMap("style", "b"));
        Titan titan = new Titan(new Titan.TitanService() {
            @Override
            public Observable<Map<String, Map<String, String>>> fetchSettings(String cityId, String lat, String lng) {
                // The stub ignores city and coordinates and returns a single setting, new_home.
                return Observable.just(response);
            }
        }, new DiskCacheProvider(RuntimeEnvironment.getApplication(), 1, new Gson()).getDefaultCache());

        assertFalse(titan.hasSetting("new_home"));
        titan.refresh(CityLocation.defaultLocation());
        assertTrue(titan.hasSetting("new_home"));
        // Only keys from the response count, so other is absent.
        assertFalse(titan.hasSetting("other"));
    }
}
