/*
 * Dagger-style factory holding one provider per ShareManager dependency; get() calls all of them
 * each time, so each call builds a new ShareManager from whatever instances the providers return
 * then. The static create method is a shortcut for the constructor. The asserts check only that
 * the providers are non-null, and only when the runtime enables assertions; ShareManager's own
 * constructor later checks the first four supplied values.
 */
package com.garrorix.highgarden.core.share;

import android.content.Context;

import com.google.gson.Gson;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.sns.SnsPreferences;
import com.garrorix.highgarden.data.api.service.sns.WeiboService;
import com.tencent.mm.sdk.openapi.IWXAPI;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ShareManagerFactory implements Factory<ShareManager> {

    private final Provider<Context> context;
    private final Provider<IWXAPI> wxApi;
    private final Provider<WeiboService> weiboService;
    private final Provider<SnsPreferences> snsPreferences;
    private final Provider<Gson> gson;
    private final Provider<EnjoyLinkRouter> enjoyLinkRouter;
    private final Provider<SessionTracker> analytics;

    public ShareManagerFactory(Provider<Context> context,
                               Provider<IWXAPI> wxApi,
                               Provider<WeiboService> weiboService,
                               Provider<SnsPreferences> snsPreferences,
                               Provider<Gson> gson,
                               Provider<EnjoyLinkRouter> enjoyLinkRouter,
                               Provider<SessionTracker> analytics) {
        // Assertions are normally disabled on Android, so a null provider is usually caught only
        // when get() dereferences it.
        assert context != null;
        this.context = context;
        assert wxApi != null;
        this.wxApi = wxApi;
        assert weiboService != null;
        this.weiboService = weiboService;
        assert snsPreferences != null;
        this.snsPreferences = snsPreferences;
        assert gson != null;
        this.gson = gson;
        assert enjoyLinkRouter != null;
        this.enjoyLinkRouter = enjoyLinkRouter;
        assert analytics != null;
        this.analytics = analytics;
    }

    @Override
    public ShareManager get() {
        // Argument order must match ShareManager's constructor: context, WeChat API, Weibo
        // service, SNS preferences, Gson, router, analytics.
        return new ShareManager(context.get(), wxApi.get(), weiboService.get(), snsPreferences.get(),
                gson.get(), enjoyLinkRouter.get(), analytics.get());
    }

    /**
     * Returns the Factory interface type, hiding the concrete class from callers.
     */
    public static Factory<ShareManager> create(Provider<Context> context,
                                               Provider<IWXAPI> wxApi,
                                               Provider<WeiboService> weiboService,
                                               Provider<SnsPreferences> snsPreferences,
                                               Provider<Gson> gson,
                                               Provider<EnjoyLinkRouter> enjoyLinkRouter,
                                               Provider<SessionTracker> analytics) {
        return new ShareManagerFactory(context, wxApi, weiboService, snsPreferences, gson,
                enjoyLinkRouter, analytics);
    }
}
