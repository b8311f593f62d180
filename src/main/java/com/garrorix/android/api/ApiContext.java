/*
 * Builds analytics events: named events, view events, requests and page views. All of them pass
 * through report, which copies the parameters and adds the current app state and, when one is set,
 * the trace meta, then calls the one Tracker given at construction. setAppState and setTraceMeta
 * change shared state that every later report reads, so an event carries the values in force when
 * it is sent, not when it was built. The same object also supplies identity inflation hooks and
 * the display context. Its CookieSync copies the OkHttp client's cookies into the WebView cookie
 * store.
 */
package com.garrorix.android.api;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import com.garrorix.android.analytics.ViewEvent;
import com.garrorix.android.api.inflater.ViewInterceptor;
import com.garrorix.android.api.inflater.ViewStyler;
import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.network.ServerConfig;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The app's tracking context: builds named events and page views and hands each one, with its
 * parameters, to the {@link Tracker} it was made with.
 */
public class ApiContext {

    /**
     * Receives every event that is committed, and every page view (event "page_view").
     */
    public interface Tracker {
        void track(String event, Map<String, Object> params);
    }

    /**
     * Supplies parameters that go with the events.
     */
    public interface ParamsProvider {
        Map<String, Object> provideParams();
    }

    private final Context context;
    /**
     * The tracker receives every event in its final form, after report has added app_state and
     * trace_meta.
     */
    private final Tracker tracker;
    private final OkHttpClient client;
    private final ServerConfig.Environment environment;
    private final DeviceIdProvider deviceIdProvider;
    private final PageTracker pageTracker = new PageTracker();
    private final CookieSync cookieSync = new CookieSync();
    /**
     * Stays 0 until setAppState is called, and until then 0 is sent as app_state.
     */
    private int appState;
    /**
     * While this is null, report adds no trace meta to events.
     */
    private String traceMeta;

    public ApiContext(Context context, Tracker tracker, OkHttpClient client,
                      ServerConfig.Environment environment, DeviceIdProvider deviceIdProvider) {
        this.context = context;
        this.tracker = tracker;
        this.client = client;
        this.environment = environment;
        this.deviceIdProvider = deviceIdProvider;
    }

    public Event event(String name) {
        return new Event(name);
    }

    public PageTracker getPageTracker() {
        return pageTracker;
    }

    public ViewEvent newViewEvent() {
        // Wraps report instead of passing tracker directly, so view events also get app_state and
        // the context's trace meta.
        return new ViewEvent(new Tracker() {
            @Override
            public void track(String event, Map<String, Object> params) {
                report(event, params);
            }
        });
    }

    public ApiRequest newRequest(String name) {
        // Routes through report like newViewEvent does, so a request carries app_state and, unless
        // it set its own, the trace meta.
        return new ApiRequest(name, new Tracker() {
            @Override
            public void track(String event, Map<String, Object> params) {
                report(event, params);
            }
        });
    }

    public CookieSync getCookieManager() {
        return cookieSync;
    }

    /**
     * No styling of inflated views.
     */
    public ViewStyler.Factory getStylerFactory() {
        return ViewStyler.Factory.NONE;
    }

    /**
     * Inflated views are kept as they are.
     */
    public ViewInterceptor getViewInterceptor() {
        return ViewInterceptor.NONE;
    }

    /**
     * The context whose resources give the display configuration.
     */
    public Context getDisplayConfig() {
        return context;
    }

    /**
     * The app's state (the callers pass 100 in the foreground, 200 in the background); it goes
     * with every later event as "app_state".
     */
    public void setAppState(int appState) {
        this.appState = appState;
    }

    /**
     * The trace meta of the last thing the user picked; it goes with every later event as
     * "trace_meta".
     */
    public void setTraceMeta(String traceMeta) {
        this.traceMeta = traceMeta;
    }

    void report(String name, Map<String, Object> params) {
        // Copies into a new map so the caller's map is left as it was, and an Event or ViewEvent
        // sent again does not carry the added keys.
        Map<String, Object> all = new LinkedHashMap<>(params);
        // Always overwrites any app_state the caller put.
        all.put("app_state", appState);
        // A per-event trace_meta wins: a ViewEvent with traceMeta("a"), sent while the context
        // holds "b", goes out with "a". The test is containsKey, so an event that put trace_meta
        // as null keeps null.
        if (traceMeta != null && !all.containsKey("trace_meta")) {
            all.put("trace_meta", traceMeta);
        }
        tracker.track(name, all);
    }

    /**
     * One event: parameters are put in, then track hands it on.
     */
    public class Event {

        private final String name;
        private final Map<String, Object> params = new LinkedHashMap<>();

        Event(String name) {
            this.name = name;
        }

        /**
         * A repeated key keeps its first position in the map but takes the last value given.
         */
        public Event put(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Event params(Map<String, ?> params) {
            this.params.putAll(params);
            return this;
        }

        /**
         * May be called more than once; each call reports the parameters as they are at that
         * moment.
         */
        public void track() {
            report(name, params);
        }
    }

    /**
     * Page views: a page (activity or fragment) is attached once, then each time it is shown it
     * is tracked with its url. Activities are tracked from start to end.
     */
    public class PageTracker {

        /**
         * Does nothing; trackPage does not need attach to be called first.
         */
        public void attach(Object page) {
        }

        public void trackPage(Object page, String url) {
            Map<String, Object> params = new LinkedHashMap<>();
            // The page is named by its runtime class name, so a null page throws
            // NullPointerException.
            params.put("page", page.getClass().getName());
            params.put("url", url);
            report("page_view", params);
        }

        public void onPageStart(Activity activity) {
            // Reported with a null url, so the url key is present with the value null.
            trackPage(activity, null);
        }

        /**
         * Does nothing, so only the start of an activity produces a page view.
         */
        public void onPageEnd(Activity activity, String url) {
        }
    }

    /**
     * Hands the cookies of the app's HTTP client to web views.
     */
    public class CookieSync {

        /**
         * Lets the web view keep cookies, third-party ones too.
         */
        public void syncCookies(WebView webView) {
            // CookieManager is a process-wide singleton, so this changes cookie handling for every
            // web view in the app, not only the one passed.
            android.webkit.CookieManager manager = android.webkit.CookieManager.getInstance();
            manager.setAcceptCookie(true);
            // setAcceptThirdPartyCookies exists only from API 21, so older devices skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                manager.setAcceptThirdPartyCookies(webView, true);
            }
        }

        /**
         * Copies the client's cookies for the url into the web views' cookie store; a url that
         * does not parse is skipped.
         */
        public void syncCookies(WebView webView, String url) {
            // HttpUrl.parse returns null for anything that is not a well-formed http or https url,
            // so such a url, like null, leaves the store unchanged.
            HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
            if (httpUrl == null) {
                return;
            }
            android.webkit.CookieManager manager = android.webkit.CookieManager.getInstance();
            // Takes the cookies the client's jar returns for this url and writes each under the
            // given url string, in its Set-Cookie text form.
            for (Cookie cookie : client.cookieJar().loadForRequest(httpUrl)) {
                manager.setCookie(url, cookie.toString());
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // flush exists only from API 21 and writes the cookie store to persistent storage
                // right away.
                manager.flush();
            }
        }
    }
}
