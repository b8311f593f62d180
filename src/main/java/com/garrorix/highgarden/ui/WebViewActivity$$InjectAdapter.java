/*
 * Supplies WebViewActivity instances and fills their injected fields for Dagger's runtime graph.
 * The linker first calls attach, which looks up one binding for each injected field plus a members
 * binding for AbstractEnjoyActivity. getDependencies then reports all of them as members-injection
 * dependencies. get builds an activity with its no-argument constructor and passes it to
 * injectMembers. injectMembers copies each binding's value into the matching field, then hands the
 * object to the superclass binding. The binding fields stay null until attach runs, so neither get
 * nor injectMembers may be called before it.
 */
package com.garrorix.highgarden.ui;

import android.content.SharedPreferences;

import com.garrorix.highgarden.core.UserState;
import com.garrorix.highgarden.core.snsPart.SnsPreferencesHelper;
import com.garrorix.highgarden.lib.api.service.DealService;
import com.garrorix.highgarden.lib.api.service.sns.WeiboService;
import com.garrorix.highgarden.statistics.CollectionManager;
import com.garrorix.highgarden.ui.base.AbstractEnjoyActivity;
import com.garrorix.highgarden.util.StatisticHelper;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * {@link Binding} for {@link WebViewActivity}.
 *
 **/
public final class WebViewActivity$$InjectAdapter extends Binding<WebViewActivity> implements
        MembersInjector<WebViewActivity>, Provider<WebViewActivity> {
    private Binding<UserState> userState;
    private Binding<DealService> dealService;
    private Binding<SharedPreferences> preferences;
    private Binding<CollectionManager> collectionManager2;
    private Binding<StatisticHelper> statisticHelper;
    private Binding<Picasso> picasso;
    private Binding<SnsPreferencesHelper> snsPreferencesHelper;
    private Binding<WeiboService> weiboService;
    /**
     * Members-only binding for the superclass: it injects AbstractEnjoyActivity's own fields into
     * an existing object rather than creating one.
     */
    private Binding<AbstractEnjoyActivity> supertype;

    public WebViewActivity$$InjectAdapter() {
        // The first key provides the activity and the second injects its members; false marks the
        // binding as not a singleton, so each get call creates a new instance.
        super("com.garrorix.highgarden.ui.WebViewActivity", "members/com.garrorix.highgarden.ui.WebViewActivity", false, WebViewActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        // Each lookup names its type by a key string and records WebViewActivity as the class that
        // needs it, so changing a field's type means changing the matching string here as well.
        userState = (Binding<UserState>) linker.requestBinding("com.garrorix.highgarden.core.UserState", WebViewActivity.class,
                getClass().getClassLoader());
        dealService = (Binding<DealService>) linker.requestBinding("com.garrorix.highgarden.lib.api.service.DealService", WebViewActivity.class,
                getClass().getClassLoader());
        preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", WebViewActivity.class, getClass().getClassLoader());
        collectionManager2 = (Binding<CollectionManager>) linker.requestBinding("com.garrorix.highgarden.statistics.CollectionManager", WebViewActivity.class,
                getClass().getClassLoader());
        statisticHelper = (Binding<StatisticHelper>) linker.requestBinding("com.garrorix.highgarden.util.StatisticHelper", WebViewActivity.class,
                getClass().getClassLoader());
        picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", WebViewActivity.class, getClass().getClassLoader());
        snsPreferencesHelper = (Binding<SnsPreferencesHelper>) linker.requestBinding("com.garrorix.highgarden.core" +
                ".snsPart.SnsPreferencesHelper", WebViewActivity.class, getClass().getClassLoader());
        weiboService = (Binding<WeiboService>) linker.requestBinding("com.garrorix.highgarden.lib.api" +
                ".service.sns.WeiboService", WebViewActivity.class, getClass().getClassLoader());
        supertype = (Binding<AbstractEnjoyActivity>) linker.requestBinding("members/com.garrorix.highgarden.ui.base.AbstractEnjoyActivity", WebViewActivity.class,
                getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(userState);
        injectMembersBindings.add(dealService);
        injectMembersBindings.add(preferences);
        injectMembersBindings.add(collectionManager2);
        injectMembersBindings.add(statisticHelper);
        injectMembersBindings.add(picasso);
        injectMembersBindings.add(snsPreferencesHelper);
        injectMembersBindings.add(weiboService);
        injectMembersBindings.add(supertype);
    }

    @Override
    public WebViewActivity get() {
        WebViewActivity result = new WebViewActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(WebViewActivity object) {
        object.userState = userState.get();
        object.dealService = dealService.get();
        object.preferences = preferences.get();
        object.collectionManager2 = collectionManager2.get();
        object.statisticHelper = statisticHelper.get();
        object.picasso = picasso.get();
        object.snsPreferencesHelper = snsPreferencesHelper.get();
        object.weiboService = weiboService.get();
        // Runs after this class's own fields are set, so the superclass binding fills its fields
        // last.
        supertype.injectMembers(object);
    }

}
