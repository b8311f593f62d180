/*
 * Dagger binding that builds ApplicationMonitor through its constructor, supplying the
 * GoogleAnalytics instance from a linked binding. Linking must run before get, because get reads
 * the analytics field that linking fills.
 */
package com.garrorix.highgarden.core.analytics;

import com.google.android.gms.analytics.GoogleAnalytics;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ApplicationMonitor$$InjectAdapter extends Binding<ApplicationMonitor>
  implements Provider<ApplicationMonitor>
{
  private Binding<GoogleAnalytics> analytics;

  public ApplicationMonitor$$InjectAdapter()
  {
    super("com.garrorix.highgarden.core.analytics.ApplicationMonitor", "members/com.garrorix.highgarden.core.analytics.ApplicationMonitor", true, ApplicationMonitor.class);
  }

  public void a(Linker linker)
  {
    this.analytics = (Binding<GoogleAnalytics>) linker.a("com.google.android.gms.analytics.GoogleAnalytics", ApplicationMonitor.class, getClass().getClassLoader());
  }

  public void a(Set<Binding<?>> bindings, Set<Binding<?>> membersBindings)
  {
    // Declares the GoogleAnalytics binding as this binding's only dependency. No member bindings
    // are added.
    bindings.add(this.analytics);
  }

  public ApplicationMonitor get()
  {
    return new ApplicationMonitor(this.analytics.get());
  }
}
