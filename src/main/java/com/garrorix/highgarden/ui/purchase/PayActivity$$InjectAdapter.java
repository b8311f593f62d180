/*
 * Creates and fills PayActivity instances for Dagger. get builds the activity with its no-argument
 * constructor and then runs injectMembers, which sets alipayNotifyUrl and then passes the same
 * object to the BasePayActivity members binding so inherited fields are filled as well. Both
 * bindings are fields assigned in the Linker-taking method, so they stay null until that method
 * has run.
 */
package com.garrorix.highgarden.ui.purchase;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PayActivity$$InjectAdapter extends Binding<PayActivity> implements MembersInjector<PayActivity>, Provider<PayActivity> {
  private Binding<String> alipayNotifyUrl;
  private Binding<BasePayActivity> supertype;

  public PayActivity$$InjectAdapter() {
    super("com.garrorix.highgarden.ui.purchase.PayActivity", "members/com.garrorix.highgarden.ui.purchase.PayActivity", false, PayActivity.class);
  }

  @Override
  public void a(Linker linker) {
    // The key carries the AlipayNotifyUrl qualifier, so the String bound here is the qualified
    // value, not an arbitrary String binding.
    alipayNotifyUrl = (Binding<String>) linker.a("@com.garrorix.highgarden.core.qualifier.AlipayNotifyUrl()/java.lang.String", PayActivity.class, getClass().getClassLoader());
    supertype = (Binding<BasePayActivity>) linker.a("members/com.garrorix.highgarden.ui.purchase.BasePayActivity", PayActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void a(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(alipayNotifyUrl);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PayActivity get() {
    PayActivity result = new PayActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PayActivity object) {
    object.alipayNotifyUrl = alipayNotifyUrl.get();
    // Runs after the subclass field is set, so BasePayActivity's injected fields are filled on the
    // same instance.
    supertype.injectMembers(object);
  }

}
