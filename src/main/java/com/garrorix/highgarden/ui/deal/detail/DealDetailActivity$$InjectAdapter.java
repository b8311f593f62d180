/*
 * Supplies a DealDetailActivity to the Dagger 1 object graph and fills the activity's injected
 * fields. The linker first calls attach, which looks up one binding per dependency by its key
 * string. Only after that can get or injectMembers run, since both read those bindings.
 * getDependencies reports the same bindings so Dagger can link and check them. injectMembers
 * assigns the activity's own fields first, then hands the object to the AbstractEnjoyActivity
 * binding so the superclass members are filled too.
 */
package com.garrorix.highgarden.ui.deal.detail;

import android.content.SharedPreferences;

import com.garrorix.highgarden.core.InviteCodeManager;
import com.garrorix.highgarden.core.UserState;
import com.garrorix.highgarden.core.snsPart.SnsPreferencesHelper;
import com.garrorix.highgarden.lib.api.service.sns.WeiboService;
import com.garrorix.highgarden.statistics.CollectionManager;
import com.garrorix.highgarden.ui.base.AbstractEnjoyActivity;
import com.garrorix.highgarden.ui.deal.DealDatabase;
import com.garrorix.highgarden.util.StatisticHelper;
import com.garrorix.highgarden.util.ToastHelper;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding} implementation for dagger.
 */
public final class DealDetailActivity$$InjectAdapter extends Binding<DealDetailActivity>
        implements MembersInjector<DealDetailActivity>, Provider<DealDetailActivity> {
    /**
     * One binding per injected dependency. Each stays null until attach runs, so calling get or
     * injectMembers before that throws a NullPointerException on the first binding read.
     */
    private Binding<Picasso> picassoBinding;
    private Binding<SnsPreferencesHelper> snsPreferencesBinding;
    private Binding<WeiboService> weiboServiceBinding;
    private Binding<InviteCodeManager> inviteCodeManagerBinding;
    private Binding<DealDatabase> dealDatabaseBinding;
    private Binding<UserState> userStateBinding;
    private Binding<Bus> busBinding;
    private Binding<ToastHelper> toastHelperBinding;
    private Binding<SharedPreferences> preferencesBinding;
    private Binding<StatisticHelper> statisticHelperBinding;
    private Binding<CollectionManager> collectionManagerBinding;
    private Binding<AbstractEnjoyActivity> activityBinding;

    /**
     * Builds a new instance with the no-argument constructor and then fills it through
     * injectMembers, so both paths inject exactly the same fields.
     */
    @Override
    public DealDetailActivity get() {
        DealDetailActivity result = new DealDetailActivity();
        injectMembers(result);
        return result;
    }

    /**
     * Each field receives whatever its binding's get returns; whether that is a shared or a new
     * object is decided by that binding, not here. A new injected field in DealDetailActivity
     * needs four things: a binding field, a lookup in attach, an entry in getDependencies and an
     * assignment here.
     */
    @Override
    public void injectMembers(DealDetailActivity object) {
        object.picasso = picassoBinding.get();
        object.snsPreferences = snsPreferencesBinding.get();
        object.weiboService = weiboServiceBinding.get();
        object.inviteCodeManager = inviteCodeManagerBinding.get();
        object.dealDatabase = dealDatabaseBinding.get();
        object.userState = userStateBinding.get();
        object.bus = busBinding.get();
        object.toastHelper = toastHelperBinding.get();
        object.preferences = preferencesBinding.get();
        object.statisticHelper = statisticHelperBinding.get();
        object.collectionManager3 = collectionManagerBinding.get();
        // Fills the fields declared on AbstractEnjoyActivity. This binding was requested under its
        // members key, so it injects into the existing object and constructs nothing.
        activityBinding.injectMembers(object);
    }

    public DealDetailActivity$$InjectAdapter() {
        // The first key is used to provide the type and the second, with the members/ prefix, for
        // member injection. false marks the binding as not a singleton, and the class is recorded
        // as the one requiring it.
        super("com.garrorix.highgarden.ui.deal.detail.DealDetailActivity", "members/com.garrorix.highgarden.ui.deal.detail.DealDetailActivity", false, DealDetailActivity.class);
    }

    /**
     * Resolves every dependency from its fully qualified key string. Each lookup names
     * DealDetailActivity as the requiring class and loads classes with this adapter's class
     * loader.
     */
    @Override
    public void attach(Linker linker) {
        picassoBinding = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", DealDetailActivity.class, getClass().getClassLoader());
        snsPreferencesBinding = (Binding<SnsPreferencesHelper>) linker.requestBinding("com.garrorix.highgarden.core.snsPart.SnsPreferencesHelper", DealDetailActivity.class, getClass().getClassLoader());
        weiboServiceBinding = (Binding<WeiboService>) linker.requestBinding("com.garrorix.highgarden.lib.api.service.sns.WeiboService", DealDetailActivity.class, getClass().getClassLoader());
        inviteCodeManagerBinding = (Binding<InviteCodeManager>) linker.requestBinding("com.garrorix.highgarden.core.InviteCodeManager", DealDetailActivity.class, getClass().getClassLoader());
        dealDatabaseBinding = (Binding<DealDatabase>) linker.requestBinding("com.garrorix.highgarden.ui.deal.DealDatabase", DealDetailActivity.class, getClass().getClassLoader());
        userStateBinding = (Binding<UserState>) linker.requestBinding("com.garrorix.highgarden.core.UserState", DealDetailActivity.class, getClass().getClassLoader());
        busBinding = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", DealDetailActivity.class, getClass().getClassLoader());
        toastHelperBinding = (Binding<ToastHelper>) linker.requestBinding("com.garrorix.highgarden.util.ToastHelper", DealDetailActivity.class, getClass().getClassLoader());
        preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DealDetailActivity.class, getClass().getClassLoader());
        statisticHelperBinding = (Binding<StatisticHelper>) linker.requestBinding("com.garrorix.highgarden.util.StatisticHelper", DealDetailActivity.class, getClass().getClassLoader());
        collectionManagerBinding = (Binding<CollectionManager>) linker.requestBinding("com.garrorix.highgarden.statistics.CollectionManager", DealDetailActivity.class, getClass().getClassLoader());
        // The superclass is requested by its members key rather than its provide key, because only
        // its fields are injected and no AbstractEnjoyActivity instance is ever built here.
        activityBinding = (Binding<AbstractEnjoyActivity>) linker.requestBinding("members/com.garrorix.highgarden.ui.base.AbstractEnjoyActivity", DealDetailActivity.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Every binding goes into the members-injection set and none into getBindings. The fields are
     * filled by injectMembers, and get needs no dependency to construct the object.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(picassoBinding);
        injectMembersBindings.add(snsPreferencesBinding);
        injectMembersBindings.add(weiboServiceBinding);
        injectMembersBindings.add(inviteCodeManagerBinding);
        injectMembersBindings.add(dealDatabaseBinding);
        injectMembersBindings.add(userStateBinding);
        injectMembersBindings.add(busBinding);
        injectMembersBindings.add(toastHelperBinding);
        injectMembersBindings.add(preferencesBinding);
        injectMembersBindings.add(statisticHelperBinding);
        injectMembersBindings.add(collectionManagerBinding);
        injectMembersBindings.add(activityBinding);
    }

}
