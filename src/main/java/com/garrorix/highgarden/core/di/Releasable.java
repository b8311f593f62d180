package com.garrorix.highgarden.core.di;

/**
 * 可以release的接口
 */
public interface Releasable {
    /**
     * 释放所持有的resources
     */
    void release();
}
