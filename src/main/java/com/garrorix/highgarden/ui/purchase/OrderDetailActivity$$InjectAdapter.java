/*
 * Lets Dagger create and fill an OrderDetailActivity. attach looks up one binding per injected
 * dependency by its key, and getDependencies reports all of them as members-injection
 * dependencies. injectMembers then copies each resolved instance into the activity's fields.
 * attach must run before get or injectMembers, because until then every binding field is null.
 */
package com.garrorix.highgarden.ui.purchase;

import com.garrorix.highgarden.core.library.CacheManager;
import com.garrorix.highgarden.lib.api.service.OrderService;
import com.garrorix.highgarden.lib.api.service.PurchaseService;
import com.garrorix.highgarden.statistics.CollectionManager;
import com.garrorix.highgarden.ui.base.AbstractEnjoyActivity;
import com.garrorix.highgarden.util.ToastHelper;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class OrderDetailActivity$$InjectAdapter extends Binding<OrderDetailActivity> implements MembersInjector<OrderDetailActivity>, Provider<OrderDetailActivity> {
    private Binding<PurchaseService> purchaseServiceBinding;
    private Binding<OrderService> orderServiceBinding;
    private Binding<ToastHelper> toastHelperBinding;
    private Binding<Picasso> picassoBinding;
    private Binding<CollectionManager> collectionManagerBinding;
    private Binding<CacheManager> cacheManagerBinding;
    /**
     * Members-injection binding for the superclass. It fills the fields that AbstractEnjoyActivity
     * declares, after this class's own six.
     */
    private Binding<AbstractEnjoyActivity> activityMembersBinding;

    public OrderDetailActivity$$InjectAdapter() {
        // Passes the provide key, then the members key prefixed with members/, then false so each
        // get builds a new instance, then the class the binding is required by.
        super("com.garrorix.highgarden.ui.purchase.OrderDetailActivity", "members/com.garrorix.highgarden.ui.purchase.OrderDetailActivity", false, OrderDetailActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        // Each request uses the fully qualified type name as the key and this class's loader, so
        // every lookup resolves against the same class loader as the adapter.
        purchaseServiceBinding = (Binding<PurchaseService>) linker.requestBinding("com.garrorix.highgarden.lib.api.service.PurchaseService", OrderDetailActivity.class, getClass().getClassLoader());
        orderServiceBinding = (Binding<OrderService>) linker.requestBinding("com.garrorix.highgarden.lib.api.service.OrderService", OrderDetailActivity.class, getClass().getClassLoader());
        toastHelperBinding = (Binding<ToastHelper>) linker.requestBinding("com.garrorix.highgarden.util.ToastHelper", OrderDetailActivity.class, getClass().getClassLoader());
        picassoBinding = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", OrderDetailActivity.class, getClass().getClassLoader());
        collectionManagerBinding = (Binding<CollectionManager>) linker.requestBinding("com.garrorix.highgarden.statistics.CollectionManager", OrderDetailActivity.class, getClass().getClassLoader());
        cacheManagerBinding = (Binding<CacheManager>) linker.requestBinding("com.garrorix.highgarden.core.library.CacheManager", OrderDetailActivity.class, getClass().getClassLoader());
        activityMembersBinding = (Binding<AbstractEnjoyActivity>) linker.requestBinding("members/com.garrorix.highgarden.ui.base.AbstractEnjoyActivity", OrderDetailActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Every binding goes into the members set and the get set stays empty, because the
        // no-argument constructor used by get needs nothing injected.
        injectMembersBindings.add(purchaseServiceBinding);
        injectMembersBindings.add(orderServiceBinding);
        injectMembersBindings.add(toastHelperBinding);
        injectMembersBindings.add(picassoBinding);
        injectMembersBindings.add(collectionManagerBinding);
        injectMembersBindings.add(cacheManagerBinding);
        injectMembersBindings.add(activityMembersBinding);
    }

    @Override
    public OrderDetailActivity get() {
        // A provided activity is always fully injected before it is returned, since get routes
        // through injectMembers.
        OrderDetailActivity result = new OrderDetailActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(OrderDetailActivity object) {
        object.purchaseService = purchaseServiceBinding.get();
        object.orderService = orderServiceBinding.get();
        object.toastHelper = toastHelperBinding.get();
        object.picasso = picassoBinding.get();
        object.collectionManager = collectionManagerBinding.get();
        object.cacheManager = cacheManagerBinding.get();
        // Runs after the six assignments above, so the superclass members are filled last.
        activityMembersBinding.injectMembers(object);
    }
}
