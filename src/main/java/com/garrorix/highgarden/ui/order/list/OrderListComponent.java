/*
 * Dagger subcomponent that installs OrderListModule and can inject both the order list activity
 * and its fragment.
 */
package com.garrorix.highgarden.ui.order.list;

import dagger.Subcomponent;

@Subcomponent(modules = {
    OrderListModule.class
})
public interface OrderListComponent {

  void inject(OrderListActivity orderListActivity);

  void inject(OrderListFragment orderListFragment);

  @Subcomponent.Builder
  interface Builder {
    OrderListComponent build();

    /**
     * The builder takes an OrderListModule instance, and build then creates the component.
     */
    Builder setModule(OrderListModule orderListModule);
  }
}
