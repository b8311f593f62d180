/*
 * Dagger binding that creates GalleryImageFragment and injects its members. attach must run first:
 * it asks the linker for bindings for DeviceUtils, Picasso and the AbstractEnjoyFragment members
 * binding, and getDependencies reports all three as members-injection dependencies. get builds a
 * fragment with the no-argument constructor and fills it through injectMembers. injectMembers sets
 * the deviceUtils and picasso fields and then hands the object to the superclass members binding.
 */
package com.garrorix.highgarden.ui.deal.gallery;

import com.garrorix.highgarden.ui.base.AbstractEnjoyFragment;
import com.garrorix.highgarden.util.DeviceUtils;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GalleryImageFragment$$InjectAdapter extends Binding<GalleryImageFragment> implements Provider<GalleryImageFragment>, MembersInjector<GalleryImageFragment> {
  private Binding<DeviceUtils> deviceUtilsBinding;
  private Binding<Picasso> picassoBinding;
  private Binding<AbstractEnjoyFragment> fragmentBinding;

  public GalleryImageFragment$$InjectAdapter() {
    // Registers under both the plain class key and the members/ key, so it serves provision
    // through get as well as injection into existing instances.
    super("com.garrorix.highgarden.ui.deal.gallery.GalleryImageFragment", "members/com.garrorix.highgarden.ui.deal.gallery.GalleryImageFragment", false, GalleryImageFragment.class);
  }
  @Override
  public void attach(Linker linker) {
    deviceUtilsBinding = (Binding<DeviceUtils>) linker.requestBinding("com.garrorix.highgarden.util.DeviceUtils", GalleryImageFragment.class, getClass().getClassLoader());
    picassoBinding = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", GalleryImageFragment.class, getClass().getClassLoader());
    fragmentBinding = (Binding<AbstractEnjoyFragment>) linker.requestBinding("members/com.garrorix.highgarden.ui.base.AbstractEnjoyFragment", GalleryImageFragment.class, getClass().getClassLoader(), false, true);
  }
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(deviceUtilsBinding);
    injectMembersBindings.add(picassoBinding);
    injectMembersBindings.add(fragmentBinding);
  }
  @Override
  public GalleryImageFragment get() {
    GalleryImageFragment result = new GalleryImageFragment();
    injectMembers(result);
    return result;
  }
  @Override
  public void injectMembers(GalleryImageFragment object) {
    object.deviceUtils = deviceUtilsBinding.get();
    object.picasso = picassoBinding.get();
    fragmentBinding.injectMembers(object);
  }
}
