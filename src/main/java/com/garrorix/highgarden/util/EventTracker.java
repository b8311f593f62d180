/*
 * Sends analytics events through the analytics agent and adds the user's city id to every event
 * that carries properties. The city id is read from the location source once, when the tracker is
 * built.
 */
package com.garrorix.highgarden.util;

import android.content.Context;

import com.garrorix.android.core.location.CityLocation;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.common.util.StringUtils;

import java.util.Map;

public class EventTracker {

    /**
     * 用户城市 id
     */
    public long userCityId;

    /**
     * trackEvent 时提供事件属性
     */
    public interface PropertiesSupplier {
        Map<String, String> getProperties();
    }

    /**
     * Reads the location only here. The city id stays 0 when no location is available, and it does
     * not follow later location changes unless the public field is reassigned.
     */
    public EventTracker(LocationSource locationSource) {
        CityLocation cityLocation = locationSource.getLocation();
        if (cityLocation != null) {
            userCityId = cityLocation.getCityId();
        }
    }

    /**
     * 附带数据追踪事件
     *
     * @param context      Context
     * @param eventId      事件 id
     * @param propSupplier 属性提供者
     */
    public void trackEvent(Context context, String eventId, PropertiesSupplier propSupplier) {
        // 事件 id 不能为空
        if (StringUtils.isEmpty(eventId)) {
            throw new IllegalArgumentException("eventId can't be empty");
        }
        // The supplier's own map is changed in place when user_city_id is added. A null or empty
        // map sends the event with no properties, so the city id is then left out as well.
        Map<String, String> properties = propSupplier.getProperties();
        if (properties != null && !properties.isEmpty()) {
            properties.put("user_city_id", String.valueOf(userCityId));
            com.umeng.analytics.MobclickAgent.onEvent(context, eventId, properties);
        } else {
            com.umeng.analytics.MobclickAgent.onEvent(context, eventId);
        }
    }
}
