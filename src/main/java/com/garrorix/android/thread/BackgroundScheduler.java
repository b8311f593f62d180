package com.garrorix.android.thread;

import g.h_2;

/**
 * Use create(); the constructor is private.
 */
public class BackgroundScheduler extends h_2 {
    private BackgroundScheduler() {
    }

    public static BackgroundScheduler create() {
        return new BackgroundScheduler();
    }

    @Override
    public a_2 b() {
        // Threads come from NamedThreadFactory, so they run at background priority.
        return new g.d.c.h_2(new NamedThreadFactory());
    }

}
