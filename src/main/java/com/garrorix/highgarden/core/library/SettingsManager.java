package com.garrorix.highgarden.core.library;

/**
 * 相关的设置
 */
public interface SettingsManager {

}
