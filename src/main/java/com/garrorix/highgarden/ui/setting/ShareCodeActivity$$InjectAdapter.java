/*
 * Dagger binding that creates ShareCodeActivity instances and injects its seven service fields
 * plus the fields of its superclass. attach resolves one binding per dependency, keyed by the
 * dependency's class name, and must run before get or injectMembers, since until then every
 * binding field is null. getDependencies reports all eight bindings as members-injection
 * dependencies. injectMembers copies each binding's value into the matching activity field and
 * then delegates to the superclass binding, while get builds a new activity with the no-argument
 * constructor and injects it.
 */
package com.garrorix.highgarden.ui.setting;

import com.garrorix.highgarden.core.UserState;
import com.garrorix.highgarden.core.prefs.GarrorixCityPreference;
import com.garrorix.highgarden.core.snsPart.SnsPreferencesHelper;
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

public final class ShareCodeActivity$$InjectAdapter extends Binding<ShareCodeActivity> implements MembersInjector<ShareCodeActivity>, Provider<ShareCodeActivity> {
    private Binding<UserState> userState;
    private Binding<SnsPreferencesHelper> snsPreferencesHelper;
    private Binding<Picasso> picasso;
    private Binding<WeiboService> weiboService;
    private Binding<GarrorixCityPreference> cityPreference;
    private Binding<CollectionManager> collectionManager8;
    private Binding<StatisticHelper> statisticHelper;
    private Binding<AbstractEnjoyActivity> supertype;

    public ShareCodeActivity$$InjectAdapter() {
        // The provide key is the class name and the members key adds the members/ prefix; false
        // marks the binding as not a singleton, and get indeed returns a new object on each call.
        super("com.garrorix.highgarden.ui.setting.ShareCodeActivity", "members/com.garrorix.highgarden.ui.setting.ShareCodeActivity", false, ShareCodeActivity.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        userState = (Binding<UserState>) linker.a("com.garrorix.highgarden.core.UserState", ShareCodeActivity.class, getClass().getClassLoader());
        snsPreferencesHelper = (Binding<SnsPreferencesHelper>) linker.a("com.garrorix.highgarden.core.snsPart.SnsPreferencesHelper", ShareCodeActivity.class, getClass().getClassLoader());
        picasso = (Binding<Picasso>) linker.a("com.squareup.picasso.Picasso", ShareCodeActivity.class, getClass().getClassLoader());
        weiboService = (Binding<WeiboService>) linker.a("com.garrorix.highgarden.lib.api.service.sns.WeiboService", ShareCodeActivity.class, getClass().getClassLoader());
        cityPreference = (Binding<GarrorixCityPreference>) linker.a("com.garrorix.highgarden.core.prefs.GarrorixCityPreference", ShareCodeActivity.class, getClass().getClassLoader());
        collectionManager8 = (Binding<CollectionManager>) linker.a("com.garrorix.highgarden.statistics.CollectionManager", ShareCodeActivity.class, getClass().getClassLoader());
        statisticHelper = (Binding<StatisticHelper>) linker.a("com.garrorix.highgarden.util.StatisticHelper", ShareCodeActivity.class, getClass().getClassLoader());
        // The members/ prefix asks for the superclass's members-injection binding rather than a
        // provider of AbstractEnjoyActivity.
        supertype = (Binding<AbstractEnjoyActivity>) linker.a("members/com.garrorix.highgarden.ui.base.AbstractEnjoyActivity", ShareCodeActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(userState);
        injectMembersBindings.add(snsPreferencesHelper);
        injectMembersBindings.add(picasso);
        injectMembersBindings.add(weiboService);
        injectMembersBindings.add(cityPreference);
        injectMembersBindings.add(collectionManager8);
        injectMembersBindings.add(statisticHelper);
        injectMembersBindings.add(supertype);
    }

    @Override
    public ShareCodeActivity get() {
        ShareCodeActivity result = new ShareCodeActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ShareCodeActivity object) {
        // Each binding's get runs at injection time; a binding field left null because attach
        // never ran causes a NullPointerException here.
        object.userState = userState.get();
        object.snsPreferencesHelper = snsPreferencesHelper.get();
        object.picasso = picasso.get();
        object.weiboService = weiboService.get();
        object.cityPreference = cityPreference.get();
        object.collectionManager8 = collectionManager8.get();
        object.statisticHelper = statisticHelper.get();
        // Superclass fields are filled last, after the activity's own seven.
        supertype.injectMembers(object);
    }
}
