/*
 * Builds analytics events from session, device, location and account data and buffers them as a
 * list in the cache under the key "events". onEvent assembles one Event, adds an Extension from
 * the caller's parameters via fillExtension, and appends it to the cached list while holding a
 * lock on this instance. onEventAsync hands the same call to an Observable.OnSubscribe.
 * uploadEvents later reads the whole cached list, serializes it with Gson and passes it to
 * UploadStatisticService through an Intent. The class is a singleton, so all callers share the
 * lock and the cached list.
 */
package com.garrorix.highgarden.statistics;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrorix.highgarden.core.UserState;
import com.garrorix.highgarden.core.library.CacheManager;
import com.garrorix.highgarden.core.location.LocationController;
import com.garrorix.highgarden.lib.api.model.GarrorixLocation;
import com.garrorix.highgarden.service.UploadStatisticService;
import com.garrorix.highgarden.util.DeviceUtils;
import com.garrorix.highgarden.util.GarrorixCollections;
import com.garrorix.highgarden.util.Strings;
import com.garrorix.highgarden.util.Utils;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@Singleton
public class CollectionManager {

    private CacheManager cacheManager;
    private LocationController locationController;
    private UserState userState;

    private Gson gson;
    private DeviceUtils deviceUtils;

    /**
     * Working copy of the cached list, reloaded from the cache on each append and only touched
     * inside synchronized(this).
     */
    private List<Event> events;

    /**
     * SimpleDateFormat is not thread-safe, so every use of this shared instance is wrapped in a
     * lock on it; the pattern separates milliseconds with a colon rather than a dot.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
    /**
     * Captures the generic List<Event> type so the cache and Gson read and write the list with its
     * element type.
     */
    private Type eventsType = new TypeToken<List<Event>>() {
    }.getType();


    @Inject
    public CollectionManager(CacheManager cacheManager, LocationController locationController, UserState userState,
                             Gson gson, DeviceUtils deviceUtils) {

        this.cacheManager = cacheManager;
        this.locationController = locationController;
        this.userState = userState;
        this.gson = gson;
        this.deviceUtils = deviceUtils;
    }

    public void onEventAsync(final String eventName, final Map<String, ?> params) {
        // The OnSubscribe body calls onEvent and then passes the current thread's name to Timber;
        // it never calls onNext or onCompleted on the subscriber.
        Observable.a(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                onEvent(eventName, params);
                Timber.a("asyncOnEvent %s", Thread.currentThread().getName());
            }

        }).b(Schedulers.b()).b();
    }

    /**
     * Fields are filled in turn from the cached session, the clock, the device, build info,
     * location, a hashed bucket and the account, then from the caller's action name and
     * parameters. params must be non-null, because fillExtension calls containsKey on it.
     */
    public void onEvent(String eventName, Map<String, ?> params) {
        Event event = new Event();
        GarrorixSession session = (GarrorixSession) cacheManager.get("session", new TypeToken<GarrorixSession>() {
        }.getType());

        // Without a cached session, each event gets its own random UUID, so such events share no
        // session id.
        if (session != null) {
            event.setSession(session.getSessionId());
        } else {
            event.setSession(UUID.randomUUID().toString());
        }
        event.setVersion("1.1.2");
        synchronized (dateFormat) {
            event.setTimestamp(dateFormat.format(new Date()));
        }

        //手机信息
        String phoneSign = deviceUtils.getDeviceId();
        // TextUtils.isEmpty treats null and empty alike, so the device field stays null in either
        // case.
        if (!TextUtils.isEmpty(phoneSign)) {
            event.setDevice(phoneSign);
        }
        event.setOs("Android");

        if (!Strings.isEmpty("")) {
            event.setChannel("");
        } else {
            //默认返回 taobao
            event.setChannel("taobao");
        }

        event.setOsVersion(Build.VERSION.RELEASE);
        // Brand and model are joined with no separator.
        event.setModel(Build.BRAND + Build.MODEL);

        ////地理位置
        GarrorixLocation location = locationController.getLocation();
        // Coordinates and city are set only for a non-null location with a positive longitude; a
        // longitude of 0, or a negative one such as -73.9, leaves all three fields null.
        if (location != null && location.longitude > 0) {
            event.setLatitude(location.latitude);
            event.setLongitude(location.longitude);
            event.setCity(location.cityName);
        }

        //流量切割
        String number = String.valueOf(Math.abs(Utils.md5(deviceUtils.getDeviceId()).hashCode()) % 10);
        if (!Strings.isEmpty(number)) {
            event.setBackend(number);
        }

        //账号信息
        if (userState.isLoggedIn() && userState.getAccount() != null && userState.getAccount().getId() > 0) {
            event.setUserId(userState.getAccount().getId());
        }

        event.setAction(eventName);

        //扩展信息
        fillExtension(params, event);

        // Locking on this makes the read, append and write of the cached list one step across
        // threads; without it, two concurrent calls could each read the same list and one append
        // would be lost.
        synchronized (this) {
            events = (List<Event>) cacheManager.get("events", eventsType);
            // When isNullOrEmpty holds for the cached list, a fresh ArrayList replaces it before
            // the append.
            if (GarrorixCollections.isNullOrEmpty(events)) {
                events = new ArrayList<>();
            }
            events.add(event);
            cacheManager.put("events", events, eventsType);
        }
    }

    /**
     * Copies only the recognised keys into the Extension; unknown keys are ignored and absent keys
     * leave their field unset. Each value is cast to a fixed type, so callers must pass Long for
     * product_id, order_id and coupon_id, Integer for price, quantity, page, target, label_id and
     * pos, a List for top_products, and String for the rest. An Integer under product_id, for
     * example, throws ClassCastException.
     */
    private void fillExtension(Map<String, ?> params, Event event) {
        Extension extension = new Extension();
        if (params.containsKey("product_id")) {
            extension.setProductId((Long) params.get("product_id"));
        }
        if (params.containsKey("price")) {
            extension.setPrice((Integer) params.get("price"));
        }
        if (params.containsKey("quantity")) {
            extension.setQuantity((Integer) params.get("quantity"));
        }
        if (params.containsKey("order_id")) {
            extension.setOrderId((Long) params.get("order_id"));
        }
        if (params.containsKey("coupon_id")) {
            extension.setCouponId((Long) params.get("coupon_id"));
        }
        if (params.containsKey("status")) {
            extension.setStatus((String) params.get("status"));
        }
        if (params.containsKey("message")) {
            extension.setMessage((String) params.get("message"));
        }
        if (params.containsKey("channel")) {
            extension.setChannel((String) params.get("channel"));
        }
        if (params.containsKey("invite_code")) {
            extension.setInviteCode((String) params.get("invite_code"));
        }
        if (params.containsKey("from")) {
            extension.setFrom((String) params.get("from"));
        }
        if (params.containsKey("city")) {
            extension.setCity((String) params.get("city"));
        }
        if (params.containsKey("page")) {
            extension.setPage((Integer) params.get("page"));
        }

        if (params.containsKey("top_products")) {
            extension.setTopProducts((List) params.get("top_products"));
        }
        if (params.containsKey("sub_page")) {
            extension.setSubPage((String) params.get("sub_page"));
        }
        if (params.containsKey("target")) {
            extension.setTarget((Integer) params.get("target"));
        }
        if (params.containsKey("type")) {
            extension.setType((String) params.get("type"));
        }
        if (params.containsKey("link")) {
            extension.setLink((String) params.get("link"));
        }
        if (params.containsKey("label")) {
            extension.setLabel((String) params.get("label"));
        }
        if (params.containsKey("label_id")) {
            extension.setLabelId((Integer) params.get("label_id"));
        }
        if (params.containsKey("pos")) {
            extension.setPos((Integer) params.get("pos"));
        }

        // An Extension is attached even when no key matched, so ext is never null after this
        // method.
        event.setExt(extension);
    }

    /**
     * The cached list is read and left in place; this method does not remove it. Nothing is sent
     * when isNullOrEmpty holds. Any exception, whether from the cache, Gson or startService, is
     * caught and passed to Timber with its message, so callers never see a failure.
     */
    public void uploadEvents(Context context) {
        try {
            List<Event> events = (List<Event>) cacheManager.get("events", eventsType);
            if (!GarrorixCollections.isNullOrEmpty(events)) {
                Map<String, Object> params = new HashMap<>();
                String content = gson.toJson(events, eventsType);
                // The whole list travels as one JSON string under "content"; the map is typed as a
                // HashMap so putExtra takes it as a Serializable extra.
                params.put("content", content);
                Timber.a("########content = %s", content);

                Intent intent = new Intent(context, UploadStatisticService.class);
                intent.putExtra("extra_statistics_upload", (HashMap<String, Object>) params);
                context.startService(intent);
            }
        } catch (Exception e) {
            Timber.c(e, e.getMessage());
        }
    }
}
