/*
 * Dagger member-injection binding for DealDetailInfoView. attach requests the DeviceUtils, Picasso
 * and Bus bindings from the linker by their class-name keys, getDependencies lists all three as
 * member dependencies, and injectMembers copies their instances into the view's fields. attach
 * must run before injectMembers, since the three binding fields start null.
 */
package com.garrorix.highgarden.ui.deal.detail;

import com.garrorix.highgarden.util.DeviceUtils;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class DealDetailInfoView$$InjectAdapter extends Binding<DealDetailInfoView>
        implements MembersInjector<DealDetailInfoView> {

    private Binding<DeviceUtils> deviceUtils;

    private Binding<Picasso> picasso;

    private Binding<Bus> bus;

    @Override
    public void injectMembers(DealDetailInfoView object) {
        object.deviceUtils = deviceUtils.get();
        object.picasso = picasso.get();
        object.bus = bus.get();
    }

    public DealDetailInfoView$$InjectAdapter() {
        // A null provide key with a members key, and not a singleton: this binding only fills
        // fields of a view that already exists.
        super(null, "members/com.garrorix.highgarden.ui.deal.detail.DealDetailInfoView", false,
                DealDetailInfoView.class);
    }

    @Override
    public void attach(Linker linker) {
        deviceUtils = (Binding<DeviceUtils>) linker
                .requestBinding("com.garrorix.highgarden.util.DeviceUtils",
                        DealDetailInfoView.class,
                        getClass().getClassLoader());

        picasso = (Binding<Picasso>) linker
                .requestBinding("com.squareup.picasso.Picasso",
                        DealDetailInfoView.class,
                        getClass().getClassLoader());

        bus = (Binding<Bus>) linker
                .requestBinding("com.squareup.otto.Bus",
                        DealDetailInfoView.class,
                        getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set1) {
        set1.add(deviceUtils);
        set1.add(picasso);
        set1.add(bus);
    }
}
