/*
 * Dagger members-injection binding that fills the three injected fields of AbstractEnjoyActivity.
 * The linker first calls attach, which looks up the ScheduleTransformer, CacheManager and
 * CollectionManager bindings by their class-name keys. getDependencies reports those three as
 * members-injection dependencies. injectMembers casts its argument and hands it to injectActivity,
 * which copies each binding's value into the matching field, so attach must run before any
 * injection while the binding fields are still null.
 */
package com.garrorix.highgarden.ui.base;

import com.garrorix.highgarden.core.library.CacheManager;
import com.garrorix.highgarden.core.rx.ScheduleTransformer;
import com.garrorix.highgarden.statistics.CollectionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class AbstractEnjoyActivity$$InjectAdapter extends Binding implements MembersInjector {
  private Binding<ScheduleTransformer> scheduleTransformerBinding;
  private Binding<CacheManager> cacheManagerBinding;
  private Binding<CollectionManager> collectionManagerBinding;

  @Override
  public void injectMembers(Object o) {
    injectActivity((AbstractEnjoyActivity) o);
  }

  public AbstractEnjoyActivity$$InjectAdapter() {
    // Registers only a members key, with no provide key, not as a singleton, and names the
    // activity class as the requester.
    super(null, "members/com.garrorix.highgarden.ui.base.AbstractEnjoyActivity", false, AbstractEnjoyActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    scheduleTransformerBinding = (Binding<ScheduleTransformer>) linker.requestBinding("com.garrorix.highgarden.core.rx.ScheduleTransformer", AbstractEnjoyActivity.class, getClass().getClassLoader());
    cacheManagerBinding = (Binding<CacheManager>) linker.requestBinding("com.garrorix.highgarden.core.library.CacheManager", AbstractEnjoyActivity.class, getClass().getClassLoader());
    collectionManagerBinding = (Binding<CollectionManager>) linker.requestBinding("com.garrorix.highgarden.statistics.CollectionManager", AbstractEnjoyActivity.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(scheduleTransformerBinding);
    injectMembersBindings.add(cacheManagerBinding);
    injectMembersBindings.add(collectionManagerBinding);
  }

  /**
   * Assigns the fields directly, which works because they are package-private and this class
   * shares their package.
   */
  public void injectActivity(AbstractEnjoyActivity object) {
    object.scheduleTransformer = scheduleTransformerBinding.get();
    object.cacheManager = cacheManagerBinding.get();
    object.collectionManager = collectionManagerBinding.get();
  }
}
