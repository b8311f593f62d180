/*
 * Dagger binding that produces AdLaucherFileController. attach asks the Linker for bindings of the
 * application Context, the LancherAdList-qualified StringPreference and Gson; getDependencies
 * reports those three, and get calls the constructor with their current values. attach must run
 * before get, because the binding fields stay null until then.
 */
package com.garrorix.highgarden.util;

import android.content.Context;

import com.google.gson.Gson;
import com.garrorix.highgarden.core.prefs.StringPreference;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code javax.inject.Provider} implementation that
 * returns an instance of {@link com.garrorix.highgarden.util.AdLaucherFileController}
 * configured with the {@code @Inject} annotated constructor of the class.
 */
public final class AdLaucherFileController$$InjectAdapter extends Binding<AdLaucherFileController> implements Provider<AdLaucherFileController> {
  private Binding<Context> contextBinding;
  private Binding<StringPreference> preferenceBinding;
  private Binding<Gson> gsonBinding;

  public AdLaucherFileController$$InjectAdapter() {
    // Passes the provide key, the members key, true for singleton scope to match the class's
    // @Singleton, and the class as the requirer.
    super("com.garrorix.highgarden.util.AdLaucherFileController", "members/com.garrorix.highgarden.util.AdLaucherFileController", true, AdLaucherFileController.class);
  }
  /**
   * Creates a new instance.
   *
   * @return a new {@code AdLaucherFileController}.
   */
  @Override
  public AdLaucherFileController get() {
    AdLaucherFileController result = newInstance();
    return result;
  }
  @Override
  public void attach(Linker linker) {
    // Each key string must match the qualifier annotation and type at the injection site exactly
    // to resolve to the intended binding.
    this.contextBinding = (Binding<Context>) linker.requestBinding("@com.garrorix.highgarden.core.qualifier.ForApplication()/android.content.Context", AdLaucherFileController.class, getClass().getClassLoader());
    this.preferenceBinding = (Binding<StringPreference>) linker.requestBinding("@com.garrorix.highgarden.core.qualifier.LancherAdList()/com.garrorix.highgarden.core.prefs.StringPreference", AdLaucherFileController.class, getClass().getClassLoader());
    this.gsonBinding = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", AdLaucherFileController.class, getClass().getClassLoader());
  }
  @Override
  public void getDependencies(Set set, Set set2) {
    // Only the first set is filled; the second stays empty because the class receives everything
    // through its constructor.
    set.add(this.contextBinding);
    set.add(this.preferenceBinding);
    set.add(this.gsonBinding);
  }
  /**
   * Creates an instance of {@code AdLaucherFileController} through its constructor.
   */
  public AdLaucherFileController newInstance() {
    AdLaucherFileController result = new AdLaucherFileController(this.contextBinding.get(), this.preferenceBinding.get(), this.gsonBinding.get());
    return result;
  }
}
