/*
 * Dagger binding that builds a RefundActivity and fills its purchaseService, toastHelper and
 * deviceUtils fields, then hands the same object to the AbstractEnjoyActivity members binding so
 * inherited fields are injected too. The linker must call attach before get or injectMembers,
 * because the four binding fields stay null until then. The activity has a no-argument
 * constructor, so every dependency is reported as a members-injection dependency.
 */
package com.garrorix.highgarden.ui.purchase;

import com.garrorix.highgarden.lib.api.service.PurchaseService;
import com.garrorix.highgarden.ui.base.AbstractEnjoyActivity;
import com.garrorix.highgarden.util.DeviceUtils;
import com.garrorix.highgarden.util.ToastHelper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * {@link dagger.internal.Binding} for {@link RefundActivity}
 */
public final class RefundActivity$$InjectAdapter extends Binding<RefundActivity> implements Provider<RefundActivity>, MembersInjector<RefundActivity> {

    private Binding<PurchaseService> purchaseServiceBinding;
    private Binding<ToastHelper> toastHelperBinding;
    private Binding<DeviceUtils> deviceUtilsBinding;
    private Binding<AbstractEnjoyActivity> supertypeBinding;

    public RefundActivity$$InjectAdapter() {
        // The first key lets the type be provided through get, and the members/ key lets an
        // existing instance be injected; false marks the binding as not a singleton.
        super("com.garrorix.highgarden.ui.purchase.RefundActivity", "members/com.garrorix.highgarden.ui.purchase.RefundActivity", false, RefundActivity.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        purchaseServiceBinding = (Binding<PurchaseService>) linker.requestBinding("com.garrorix.highgarden.lib.api.service.PurchaseService", RefundActivity.class, getClass().getClassLoader());
        toastHelperBinding = (Binding<ToastHelper>) linker.requestBinding("com.garrorix.highgarden.util.ToastHelper", RefundActivity.class, getClass().getClassLoader());
        deviceUtilsBinding = (Binding<DeviceUtils>) linker.requestBinding("com.garrorix.highgarden.util.DeviceUtils", RefundActivity.class, getClass().getClassLoader());
        // The members/ key asks only for the superclass's field injection, not for a way to
        // construct an AbstractEnjoyActivity.
        supertypeBinding = (Binding<AbstractEnjoyActivity>) linker.requestBinding("members/com.garrorix.highgarden.ui.base.AbstractEnjoyActivity", RefundActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // None goes into getBindings, since construction itself needs nothing injected.
        injectMembersBindings.add(purchaseServiceBinding);
        injectMembersBindings.add(toastHelperBinding);
        injectMembersBindings.add(deviceUtilsBinding);
        injectMembersBindings.add(supertypeBinding);
    }

    @Override
    public RefundActivity get() {
        // A fresh activity gets the same field injection as one created elsewhere and passed to
        // injectMembers.
        RefundActivity result = new RefundActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(RefundActivity object) {
        object.purchaseService = purchaseServiceBinding.get();
        object.toastHelper = toastHelperBinding.get();
        object.deviceUtils = deviceUtilsBinding.get();
        // The superclass's fields are filled after this class's own three fields.
        supertypeBinding.injectMembers(object);
    }

}
