/*
 * Wraps the content's chooser intent in a Single: on subscription it builds the intent and sends
 * it, or any thrown exception, to the subscriber, for ShareManager's OTHERS target.
 */
package com.garrorix.highgarden.core.share;

import android.content.Intent;

import rx.Single;
import rx.SingleSubscriber;

final class OtherShareAction implements Single.OnSubscribe<Intent> {

    private final ShareContent content;

    private OtherShareAction(ShareContent content) {
        this.content = content;
    }

    public static Single.OnSubscribe<Intent> create(ShareContent content) {
        return new OtherShareAction(content);
    }

    @Override
    public void call(SingleSubscriber<? super Intent> subscriber) {
        try {
            subscriber.onSuccess(this.content.buildShareIntent());
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
