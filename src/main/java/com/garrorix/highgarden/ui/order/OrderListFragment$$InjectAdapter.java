/*
 * Builds OrderListFragment instances and fills their dependency fields for the Dagger 1 object
 * graph. attach looks up one Binding per dependency by its key, and getDependencies reports those
 * bindings to the graph. get constructs a fragment and passes it to injectMembers, which copies
 * each binding's value into the fragment's package-private fields and then hands the same object
 * to the AbstractEnjoyFragment members binding. attach has to run before get or injectMembers,
 * because every binding field stays null until then.
 */
package com.garrorix.highgarden.ui.order;

import android.content.Context;

import com.garrorix.highgarden.lib.api.service.OrderService;
import com.garrorix.highgarden.statistics.CollectionManager;
import com.garrorix.highgarden.ui.base.AbstractEnjoyFragment;
import com.garrorix.highgarden.util.DeviceUtils;
import com.garrorix.highgarden.util.ToastHelper;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} for {@link com.garrorix.highgarden.ui.order.OrderListFragment
 * OrderListFragment}.
 */
public final class OrderListFragment$$InjectAdapter extends Binding<OrderListFragment> implements
        MembersInjector<OrderListFragment>, Provider<OrderListFragment> {
    /**
     * One resolved binding per injected field of OrderListFragment; each is assigned in attach and
     * read in injectMembers.
     */
    private Binding<OrderService> orderService;
    private Binding<Picasso> picasso;
    private Binding<Context> context;
    private Binding<DeviceUtils> deviceUtils;
    private Binding<ToastHelper> toastHelper;
    private Binding<CollectionManager> collectionManager;
    /**
     * Members-only binding for the superclass, so the parent's own injected fields get filled
     * without this adapter knowing them.
     */
    private Binding<AbstractEnjoyFragment> supertype;

    /**
     * Provide key is the class name and members key is the "members/" form of it; false marks the
     * binding as not a singleton, so each get call yields a new fragment.
     */
    public OrderListFragment$$InjectAdapter() {
        super("com.garrorix.highgarden.ui.order.OrderListFragment",
                "members/com.garrorix.highgarden.ui.order.OrderListFragment", false,
                OrderListFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        orderService = (Binding<OrderService>) linker.requestBinding(
                "com.garrorix.highgarden.lib.api.service.OrderService", OrderListFragment.class,
                getClass().getClassLoader());
        picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso",
                OrderListFragment.class, getClass().getClassLoader());
        // The key carries the ForApplication qualifier, so only a Context bound with that
        // qualifier satisfies it, not an unqualified one.
        context = (Binding<Context>) linker.requestBinding(
                "@com.garrorix.highgarden.core.qualifier.ForApplication()/android.content.Context",
                OrderListFragment.class, getClass().getClassLoader());
        deviceUtils = (Binding<DeviceUtils>) linker.requestBinding(
                "com.garrorix.highgarden.util.DeviceUtils", OrderListFragment.class,
                getClass().getClassLoader());
        toastHelper = (Binding<ToastHelper>) linker.requestBinding(
                "com.garrorix.highgarden.util.ToastHelper", OrderListFragment.class,
                getClass().getClassLoader());
        collectionManager = (Binding<CollectionManager>) linker.requestBinding(
                "com.garrorix.highgarden.statistics.CollectionManager", OrderListFragment.class,
                getClass().getClassLoader());
        // Requested by the superclass's members key, so only field injection of
        // AbstractEnjoyFragment is resolved, never its construction.
        supertype = (Binding<AbstractEnjoyFragment>) linker.requestBinding(
                "members/com.garrorix.highgarden.ui.base.AbstractEnjoyFragment",
                OrderListFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All seven bindings go into the members set and none into getBindings, because
        // construction uses the no-argument constructor and needs nothing from the graph.
        injectMembersBindings.add(orderService);
        injectMembersBindings.add(picasso);
        injectMembersBindings.add(context);
        injectMembersBindings.add(deviceUtils);
        injectMembersBindings.add(toastHelper);
        injectMembersBindings.add(collectionManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public OrderListFragment get() {
        // The no-argument constructor takes nothing, so every dependency arrives through
        // injectMembers.
        OrderListFragment result = new OrderListFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(OrderListFragment object) {
        object.orderService = orderService.get();
        object.picasso = picasso.get();
        object.context = context.get();
        object.deviceUtils = deviceUtils.get();
        object.toastHelper = toastHelper.get();
        object.collectionManager = collectionManager.get();
        // Superclass fields are filled after this class's fields, on the same instance.
        supertype.injectMembers(object);
    }

}
