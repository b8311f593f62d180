/*
 * Adapts a DelayedAction to Runnable, so run calls its perform. Instances come only from create,
 * because the constructor is private.
 */
package com.garrorix.highgarden.ui.restaurant.list.widget;

final class RestaurantSubFiltersRunnable implements Runnable {
    private final RestaurantSubFiltersView.ViewHolder.DelayedAction viewHolder;

    private RestaurantSubFiltersRunnable(RestaurantSubFiltersView.ViewHolder.DelayedAction delayedAction) {
        viewHolder = delayedAction;
    }

    public static Runnable create(RestaurantSubFiltersView.ViewHolder.DelayedAction delayedAction) {
        return new RestaurantSubFiltersRunnable(delayedAction);
    }

    @Override
    public void run() {
        viewHolder.perform();
    }
}
