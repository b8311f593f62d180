/*
 * JSON element for one beacon in an upload; Gson uses these field names as keys.
 */
package com.midarel.cloud;

class Beacons {
    String sn;
    SensorData sensorData;
    SettingData settingData;
    Location location;
    String UMM;
}
