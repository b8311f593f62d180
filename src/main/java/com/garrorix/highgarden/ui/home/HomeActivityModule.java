package com.garrorix.highgarden.ui.home;

import android.content.Context;

import com.garrorix.highgarden.ui.HomeActivity;

/**
 * Holds the HomeActivity so that HomeContextFactory can return it as the Context.
 */
public class HomeActivityModule {
    private final HomeActivity activity;

    public HomeActivityModule(HomeActivity activity) {
        this.activity = activity;
    }

    Context getContext() {
        return activity;
    }
}
