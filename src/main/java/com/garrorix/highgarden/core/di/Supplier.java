/*
 * A generic source of a value of type C, with a single no-argument get().
 */
package com.garrorix.highgarden.core.di;

public interface Supplier<C> {
    C get();
}
