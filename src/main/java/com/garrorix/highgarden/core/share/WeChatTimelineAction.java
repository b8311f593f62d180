/*
 * Works like the session action but passes true, so buildWeChatMessage uses the timeline
 * description; the message or any exception thrown while building, including thumbnail load
 * failures, goes to the subscriber.
 */
package com.garrorix.highgarden.core.share;

import com.tencent.mm.sdk.modelmsg.WXMediaMessage;

import rx.Single;
import rx.SingleSubscriber;

final class WeChatTimelineAction implements Single.OnSubscribe<WXMediaMessage> {

    private final ShareContent content;

    private WeChatTimelineAction(ShareContent content) {
        this.content = content;
    }

    public static Single.OnSubscribe<WXMediaMessage> create(ShareContent content) {
        return new WeChatTimelineAction(content);
    }

    @Override
    public void call(SingleSubscriber<? super WXMediaMessage> subscriber) {
        try {
            subscriber.onSuccess(this.content.buildWeChatMessage(true));
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
