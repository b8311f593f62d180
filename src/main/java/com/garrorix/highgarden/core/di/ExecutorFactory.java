package com.garrorix.highgarden.core.di;

import com.garrorix.android.task.Dispatcher;

import b.a.c_2;
import b.a.f_2;

public final class ExecutorFactory implements c_2 {
    /**
     * Stateless; create() always returns this shared instance.
     */
    private static final ExecutorFactory instance = new ExecutorFactory();

    @Override
    public Object b() {
        return provideExecutor();
    }

    public Dispatcher provideExecutor() {
        // The Dispatcher comes from AppModule2.provideImageLoader.
        return f_2.a(AppModule2.provideImageLoader(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static c_2<Dispatcher> create() {
        return instance;
    }
}
