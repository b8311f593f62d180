package com.garrorix.highgarden.core.di;

import com.squareup.b.b_2;

import b.a.c_2;
import b.a.f_2;

public final class BusFactory implements c_2 {
    /**
     * Holds no state, so create() hands out this one shared instance every time.
     */
    private static final BusFactory instance = new BusFactory();

    @Override
    public Object b() {
        return provideBus();
    }

    public b_2 provideBus() {
        return f_2.a(AppModule2.provideBus(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static c_2<b_2> create() {
        return instance;
    }
}
