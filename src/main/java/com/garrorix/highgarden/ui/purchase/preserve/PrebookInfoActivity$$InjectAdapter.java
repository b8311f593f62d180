/*
 * Supplies Dagger 1 with a binding that builds and field-injects PrebookInfoActivity. The linker
 * calls attach first to resolve one binding per dependency, and getDependencies reports all of
 * them as member-injection dependencies. get or injectMembers then reads each binding's value into
 * the activity's fields and delegates to the superclass binding. Calling get or injectMembers
 * before attach would dereference null binding fields.
 */
package com.garrorix.highgarden.ui.purchase.preserve;

import com.garrorix.highgarden.core.UserState;
import com.garrorix.highgarden.lib.api.service.DealService;
import com.garrorix.highgarden.lib.api.service.OrderService;
import com.garrorix.highgarden.ui.base.AbstractEnjoyActivity;
import com.garrorix.highgarden.util.ToastHelper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PrebookInfoActivity$$InjectAdapter extends Binding<PrebookInfoActivity>
        implements MembersInjector<PrebookInfoActivity>, Provider<PrebookInfoActivity> {
    /**
     * Filled by attach; each holds the resolved binding for one injected field of the activity.
     */
    private Binding<UserState> userState;
    private Binding<DealService> dealService;
    private Binding<OrderService> orderService;
    private Binding<ToastHelper> toastHelper;
    /**
     * Members binding for AbstractEnjoyActivity, so fields declared by the superclass are injected
     * too.
     */
    private Binding<AbstractEnjoyActivity> supertype;

    public PrebookInfoActivity$$InjectAdapter() {
        // Registers both the provide key and the "members/" key; the false argument marks the
        // binding non-singleton, so each get call builds a new activity.
        super("com.garrorix.highgarden.ui.purchase.preserve.PrebookInfoActivity", "members/com.garrorix.highgarden.ui.purchase.preserve.PrebookInfoActivity", false, PrebookInfoActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        userState = (Binding<UserState>) linker.requestBinding("com.garrorix.highgarden.core.UserState", PrebookInfoActivity.class, getClass().getClassLoader());
        dealService = (Binding<DealService>) linker.requestBinding("com.garrorix.highgarden.lib.api.service.DealService", PrebookInfoActivity.class, getClass().getClassLoader());
        orderService = (Binding<OrderService>) linker.requestBinding("com.garrorix.highgarden.lib.api.service.OrderService", PrebookInfoActivity.class, getClass().getClassLoader());
        toastHelper = (Binding<ToastHelper>) linker.requestBinding("com.garrorix.highgarden.util.ToastHelper", PrebookInfoActivity.class, getClass().getClassLoader());
        // Uses the "members/" key because only the superclass's fields are wanted, not a way to
        // construct it.
        supertype = (Binding<AbstractEnjoyActivity>) linker.requestBinding("members/com.garrorix.highgarden.ui.base.AbstractEnjoyActivity", PrebookInfoActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(userState);
        injectMembersBindings.add(dealService);
        injectMembersBindings.add(orderService);
        injectMembersBindings.add(toastHelper);
        injectMembersBindings.add(supertype);
    }

    @Override
    public PrebookInfoActivity get() {
        PrebookInfoActivity result = new PrebookInfoActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(PrebookInfoActivity object) {
        object.userState = userState.get();
        object.dealService = dealService.get();
        object.orderService = orderService.get();
        object.toastHelper = toastHelper.get();
        // Runs after this class's own fields are set, so superclass fields are filled last.
        supertype.injectMembers(object);
    }

}
