/*
 * Sensor readings nested in each uploaded beacon; boxed so missing readings stay null.
 */
package com.midarel.cloud;

class SensorData {
    Double light;
    Integer power;
    Integer temperature;
    Integer accelerometer;
}
