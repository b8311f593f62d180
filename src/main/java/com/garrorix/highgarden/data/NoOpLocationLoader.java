/*
 * A LocationLoader that never yields a value: load returns an absent Optional for any delivery
 * time, and instances come only from create.
 */
package com.garrorix.highgarden.data;

import com.garrorix.android.base.data.loader.LocationLoader;
import com.garrorix.android.common.util.Optional;

/**
 * Empty implementation of {@link LocationLoader}.
 */
public class NoOpLocationLoader implements LocationLoader {

    public static NoOpLocationLoader create() {
        return new NoOpLocationLoader();
    }

    private NoOpLocationLoader() {
    }

    @Override
    public Optional<String> load(long deliveryTimeMillis) {
        return Optional.absent();
    }
}
