/*
 * Collects subscriptions so they can be cancelled together: addSubscription skips null, and
 * unsubscribeAll cancels each one not already unsubscribed.
 */
package com.garrorix.highgarden.core.rx;

import com.garrorix.highgarden.util.GarrorixCollections;

import java.util.List;

import rx.Subscription;

/**
 * 控制 rx 订阅
 */
public class SubscriptionController {

    public List<Subscription> subscriptions;

    private SubscriptionController() {
        subscriptions = GarrorixCollections.newList();
    }

    public static SubscriptionController create() {
        return new SubscriptionController();
    }

    /* 添加订阅 */
    public void addSubscription(Subscription subscription) {
        if (subscription != null) {
            this.subscriptions.add(subscription);
        }
    }

    /* 取消订阅 */
    public void unsubscribeAll() {
        for (Subscription subscription : this.subscriptions) {
            // Entries stay in the list after cancelling, so a later call visits them again and
            // skips them here.
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }
}
