/*
 * Builds the snapshot-screen intent when subscribed and passes it to the subscriber; exceptions
 * from building, including IOException, go to onError, which ShareManager handles by logging and
 * reporting a failed share.
 */
package com.garrorix.highgarden.core.share;

import android.content.Intent;

import rx.Single;
import rx.SingleSubscriber;

final class SnapshootIntentAction implements Single.OnSubscribe<Intent> {

    private final ShareContent content;

    private SnapshootIntentAction(ShareContent content) {
        this.content = content;
    }

    public static Single.OnSubscribe<Intent> create(ShareContent content) {
        return new SnapshootIntentAction(content);
    }

    @Override
    public void call(SingleSubscriber<? super Intent> singleSubscriber) {
        try {
            singleSubscriber.onSuccess(content.buildSnapshootIntent());
        } catch (Exception e) {
            singleSubscriber.onError(e);
        }
    }
}
