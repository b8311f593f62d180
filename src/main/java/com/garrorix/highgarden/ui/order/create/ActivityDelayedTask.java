/*
 * A Runnable bound to one CreateOrderActivity; each run calls the static
 * CreateOrderActivity.runDelayedTask with that activity, so the task can be posted for deferred
 * work.
 */
package com.garrorix.highgarden.ui.order.create;

final class ActivityDelayedTask implements Runnable {
  private final CreateOrderActivity activity;

  private ActivityDelayedTask(CreateOrderActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(CreateOrderActivity activity) {
    return new ActivityDelayedTask(activity);
  }

  @Override public void run() {
    CreateOrderActivity.runDelayedTask(activity);
  }
}
