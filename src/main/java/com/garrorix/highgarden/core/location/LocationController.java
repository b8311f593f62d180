/*
 * Gives the locally cached location and lets callers trigger a refresh of it.
 */
package com.garrorix.highgarden.core.location;

import com.garrorix.highgarden.lib.api.model.GarrorixLocation;

/**
 * 地理位置控制器
 */
public interface LocationController {
    /**
     * 获取本地缓存结果
     *
     * @return location
     */
    GarrorixLocation getLocation();

    void refresh();
}
