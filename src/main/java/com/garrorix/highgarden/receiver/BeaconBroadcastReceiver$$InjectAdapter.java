/*
 * Builds BeaconBroadcastReceiver instances and fills their @Inject field for a Dagger 1 graph.
 * attach looks up the BeaconManagerProxy binding and getDependencies reports it as a member
 * dependency. get constructs a receiver and then runs injectMembers on it.
 */
package com.garrorix.highgarden.receiver;

import com.garrorix.highgarden.core.beacon.BeaconManagerProxy;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class BeaconBroadcastReceiver$$InjectAdapter extends Binding<BeaconBroadcastReceiver> implements Provider<BeaconBroadcastReceiver>, MembersInjector<BeaconBroadcastReceiver> {
  private Binding<BeaconManagerProxy> beaconManager;

  public BeaconBroadcastReceiver$$InjectAdapter() {
    // The false flag makes this binding non-singleton, so each get call returns a new receiver;
    // the second key is the one used for members-only injection.
    super("com.garrorix.highgarden.receiver.BeaconBroadcastReceiver", "members/com.garrorix.highgarden.receiver.BeaconBroadcastReceiver", false, BeaconBroadcastReceiver.class);
  }

  @Override public void attach(Linker linker) {
    beaconManager = (Binding<BeaconManagerProxy>) linker.requestBinding("com.garrorix.highgarden.core.beacon.BeaconManagerProxy", BeaconBroadcastReceiver.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    // Added to injectMembers rather than get because the proxy is assigned to a field after
    // construction, not passed to a constructor.
    injectMembers.add(beaconManager);
  }

  @Override public BeaconBroadcastReceiver get() {
    BeaconBroadcastReceiver result = new BeaconBroadcastReceiver();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(BeaconBroadcastReceiver object) {
    // Writes the package-private field directly, which works only because this adapter sits in the
    // receiver's package.
    object.beaconManager = beaconManager.get();
  }

}
