package com.garrorix.highgarden.ui.profile;

import com.garrorix.highgarden.data.api.model.CounterResult;

/**
 * Wraps one CounterResult in a public, non-final field that any holder of the object can reassign.
 */
public class CounterResultHolder {
    public CounterResult counterResult;

    public CounterResultHolder(CounterResult counterResult) {
        this.counterResult = counterResult;
    }
}
