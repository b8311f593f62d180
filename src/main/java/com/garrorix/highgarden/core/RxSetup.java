package com.garrorix.highgarden.core;

import com.garrorix.android.common.lang.Preconditions;

import g.f.b_2;
import g.f.f_2;
import g.f.g_2;
import g.h_2;

public final class RxSetup {

    private h_2 scheduler;

    private static final b_2 errorHandler = new b_2() {

        @Override
        public void a(Throwable throwable) {
            super.a(throwable);
        }
    };

    public RxSetup(h_2 scheduler) {
        this.scheduler = Preconditions.checkNotNull(scheduler);
    }

    public void install() {
        f_2 rxJavaPlugins = f_2.a();
        // An IllegalStateException from either call is ignored, so repeated install() calls do not
        // crash; a throw from the first skips the second.
        try {
            rxJavaPlugins.a(errorHandler);
            rxJavaPlugins.a(new g_2() {

                @Override
                public h_2 a() {
                    return scheduler;
                }
            });
        } catch (IllegalStateException ise) {
            // yep we know
        }
    }

}
