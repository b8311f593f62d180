/*
 * Drives single result branches of data presenter tasks by calling onSuccess, or call, directly on
 * objects whose collaborators are replaced in their fields. The replacements are a Bus that
 * records posted events, Robolectric shared preferences, a map-backed ConfigStore and reflective
 * proxies that record method names. Each test sets these fields before the call, then asserts what
 * was posted, stored, shown or invoked.
 */
package com.garrorix.highgarden.data.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.core.ConfigStore;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.di.DataEntityProcessor;
import com.garrorix.highgarden.core.sns.SnsPreferences;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.model.SnsResult;
import com.garrorix.highgarden.data.api.model.sns.SnsType;
import com.garrorix.highgarden.ui.ad.AdCache;
import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The data presenters' result and error branches (called as SubscriberTask calls them). */
@RunWith(RobolectricTestRunner.class)
public class PresenterRulesTest {

    private final List<Object> posted = new ArrayList<>();
    private final Bus bus = new Bus(ThreadEnforcer.ANY) {
        // post keeps each event in posted and never calls super, so no subscriber runs and tests
        // read events by index.
        @Override public void post(Object event) {
            posted.add(event);
        }
    };
    private final SharedPreferences preferences = RuntimeEnvironment.application
            .getSharedPreferences("presenters", Context.MODE_PRIVATE);

    @SuppressWarnings("unchecked")
    private static <T> T recorder(Class<T> type, List<String> calls) {
        // Returns a dynamic proxy for an interface that appends each called method's name to calls
        // and returns null. A method with a primitive return type would throw on that null, so
        // only void or object-returning methods may be called.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName());
            return null;
        });
    }

    private static ApiResult result(boolean success) {
        // For example, success false gives {"result":{"is_success":false}}.
        return new Gson().fromJson("{\"result\":{\"is_success\":" + success + "}}", ApiResult.class);
    }

    @Test
    public void favoriteAnsweredWithoutSuccessIsReportedAsAFailure() {
        FavDealTask task = new FavDealTask(true, 9L);
        task.toaster = new Toaster(RuntimeEnvironment.application);
        task.bus = bus;
        task.onSuccess(result(false));
        // The first posted event must be the FavResult, with succeeded false even though the
        // request itself came back.
        assertFalse(((FavDealTask.FavResult) posted.get(0)).succeeded);
        assertEquals(RuntimeEnvironment.application.getString(R.string.fav_failed_title),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deviceReportIsRecordedOnlyWhenTheServerConfirmsIt() {
        ReportDeviceTask task = new ReportDeviceTask(recorder(DataEntityProcessor.class, new ArrayList<String>()));
        task.preferences = preferences;
        // The flag stays false after the failed answer and turns true only after the second,
        // successful one, so the order of these calls matters.
        task.onSuccess(result(false));
        assertFalse(preferences.getBoolean("is_report_tag", false));
        task.onSuccess(result(true));
        assertTrue(preferences.getBoolean("is_report_tag", false));
    }

    @Test
    public void emptyServicePhoneAnswerDropsTheStoredPhone() {
        final Map<String, String> stored = new HashMap<>();
        // A phone is stored first so that the empty answer has something to remove.
        stored.put("service_phone", "400-1");
        ServicePhoneTask task = new ServicePhoneTask(recorder(DataEntityProcessor.class, new ArrayList<String>()));
        task.configStore = new ConfigStore() {
            @Override public void putAll(Map<String, String> values) { stored.putAll(values); }
            @Override public boolean getBoolean(String key, boolean defaultValue) { return defaultValue; }
            // getString ignores its default and answers from the map, so a removed key reads as
            // null.
            @Override public String getString(String key, String defaultValue) { return stored.get(key); }
            @Override public void remove(String key) { stored.remove(key); }
        };
        task.onSuccess(Collections.<String, String>emptyMap());
        assertNull(stored.get("service_phone"));
    }

    @Test
    public void sinaBindingOfTheAppsOwnAccountDoesNotCountAsBound() {
        SnsSyncTask task = new SnsSyncTask(recorder(DataEntityProcessor.class, new ArrayList<String>()));
        task.snsPreferences = new SnsPreferences(preferences);
        // The Sina flag is set beforehand so the test can see it cleared. A Sina entry marked with
        // setGarrorix(true) must not count as bound, while the Weixin entry with a uid does.
        task.snsPreferences.setSinaBoundFlag(true);
        SnsResult sina = new SnsResult();
        sina.setSnsType(SnsType.SINA);
        sina.setGarrorix(true);
        SnsResult weixin = new SnsResult();
        weixin.setSnsType(SnsType.WEIXIN);
        weixin.setUid("wx");
        task.onSuccess(Arrays.asList(sina, weixin));
        assertFalse(task.snsPreferences.isSinaBound());
        assertTrue(task.snsPreferences.isWeixinBound());
        assertEquals("wx", task.snsPreferences.getWeixinUid());
    }

    @Test
    public void emptyLauncherListClearsTheAdCache() {
        List<String> calls = new ArrayList<>();
        AdLauncherSubscriber subscriber = new AdLauncherSubscriber(RuntimeEnvironment.application, "sh");
        subscriber.adCache = recorder(AdCache.class, calls);
        // An empty list must lead to exactly one call on the ad cache, clearCache, and nothing
        // else.
        AdLauncherAction.create(subscriber).call(Collections.emptyList());
        assertEquals(Collections.singletonList("clearCache"), calls);
    }
}
