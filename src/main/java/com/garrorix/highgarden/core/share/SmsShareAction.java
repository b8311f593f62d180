/*
 * Adapts the content's SMS intent to a Single: on subscription it builds the intent and emits it,
 * or emits any exception as an error, for ShareManager's SMS target.
 */
package com.garrorix.highgarden.core.share;

import android.content.Intent;

import rx.Single;
import rx.SingleSubscriber;

final class SmsShareAction implements Single.OnSubscribe<Intent> {

    private final ShareContent content;

    private SmsShareAction(ShareContent content) {
        this.content = content;
    }

    public static Single.OnSubscribe<Intent> create(ShareContent content) {
        return new SmsShareAction(content);
    }

    @Override
    public void call(SingleSubscriber<? super Intent> subscriber) {
        try {
            subscriber.onSuccess(content.buildSmsIntent());
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
