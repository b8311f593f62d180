/*
 * Injection entry point for ExpressFeedActivity, built from an ExpressFeedModule through its
 * Builder.
 */
package com.garrorix.highgarden.ui.feedback;

public interface ExpressFeedComponent {

    void inject(ExpressFeedActivity activity);

    interface Builder {

        Builder module(ExpressFeedModule module);

        ExpressFeedComponent build();
    }
}
