package com.garrorix.android.api;

import android.app.Activity;
import android.content.Context;

import com.garrorix.android.api.inflater.ViewInterceptor;
import com.garrorix.android.api.inflater.ViewStyler;
import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.network.ServerConfig;

import java.util.LinkedHashMap;
import java.util.Map;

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
    private final Tracker tracker;
    private final OkHttpClient client;
    private final ServerConfig.Environment environment;
    private final DeviceIdProvider deviceIdProvider;
    private final PageTracker pageTracker = new PageTracker();
    private int appState;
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

    public Event track(String name) {
        return new Event(name);
    }

    public Event newEvent(String name) {
        return new Event(name);
    }

    public Event trace(String name) {
        return new Event(name);
    }

    public PageTracker pageTracker() {
        return pageTracker;
    }

    public PageTracker getPageTracker() {
        return pageTracker;
    }

    public PageTracker getLinkTracker() {
        return pageTracker;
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

    /**
     * The screens ask for it while inflating; views keep their inflated style.
     */
    public ViewStyler.Factory getStylerFactory() {
        return ViewStyler.Factory.NONE;
    }

    public ViewInterceptor getViewInterceptor() {
        return ViewInterceptor.NONE;
    }

    void report(String name, Map<String, Object> params) {
        Map<String, Object> all = new LinkedHashMap<>(params);
        all.put("app_state", appState);
        if (traceMeta != null) {
            all.put("trace_meta", traceMeta);
        }
        tracker.track(name, all);
    }

    /**
     * One event: parameters are put in, then commit (or track, send, build) hands it on.
     */
    public class Event {

        private final String name;
        private final Map<String, Object> params = new LinkedHashMap<>();

        Event(String name) {
            this.name = name;
        }

        public Event put(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Event putString(String key, String value) {
            return put(key, value);
        }

        public Event params(Map<String, ?> params) {
            this.params.putAll(params);
            return this;
        }

        public void commit() {
            report(name, params);
        }

        public void track() {
            commit();
        }

        public void send() {
            commit();
        }

        public void build() {
            commit();
        }
    }

    /**
     * Page views: a page (activity or fragment) is attached once, then each time it is shown it
     * is tracked with its url. Activities are tracked from start to end.
     */
    public class PageTracker {

        public void attach(Object page) {
        }

        public void bind(Object page) {
            attach(page);
        }

        public void register(Object page) {
            attach(page);
        }

        public void trackPage(Object page, String url) {
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("page", page.getClass().getName());
            params.put("url", url);
            report("page_view", params);
        }

        public void onPageVisible(Object page, String url) {
            trackPage(page, url);
        }

        public void onPageShown(Object page, String url) {
            trackPage(page, url);
        }

        public void onPageStart(Activity activity) {
            trackPage(activity, null);
        }

        public void onPageEnd(Activity activity, String url) {
        }
    }
}
