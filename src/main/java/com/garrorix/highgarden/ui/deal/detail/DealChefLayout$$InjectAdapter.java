/*
 * Dagger member-injection binding for DealChefLayout. attach asks the linker for the Picasso
 * binding, getDependencies reports it as a members dependency, and injectMembers copies its
 * instance into the layout's picasso field. attach must run before injectMembers, since the
 * picasso binding field starts null.
 */
package com.garrorix.highgarden.ui.deal.detail;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class DealChefLayout$$InjectAdapter extends Binding<DealChefLayout>
        implements MembersInjector<DealChefLayout> {

    private Binding<Picasso> picasso;

    @Override
    public void injectMembers(DealChefLayout object) {
        object.picasso = picasso.get();
    }

    public DealChefLayout$$InjectAdapter() {
        // A null provide key with only a members key, and not a singleton: this binding fills
        // fields of an existing layout rather than constructing one.
        super(null, "members/com.garrorix.highgarden.ui.deal.detail.DealChefLayout", false, DealChefLayout.class);
    }

    @Override
    public void attach(Linker linker) {
        picasso = (Binding<Picasso>) linker
                .requestBinding(
                        "com.squareup.picasso.Picasso",
                        DealChefLayout.class,
                        getClass().getClassLoader()
                );
    }

    @Override
    public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set1) {
        set1.add(picasso);
    }
}
