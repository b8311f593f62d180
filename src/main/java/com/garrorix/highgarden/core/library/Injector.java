package com.garrorix.highgarden.core.library;

/**
 * Injector interface
 */
public interface Injector {
    /**
     * inject instance
     *
     * @param instance to be injected
     * @param <T>      current instance
     * @return instance
     */
    <T> T inject(T instance);
}
