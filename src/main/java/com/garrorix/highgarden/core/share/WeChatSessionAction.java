/*
 * Once subscribed, builds the WeChat message for a chat session, passing false so the regular
 * description is used, and hands the message or any exception to the subscriber; building loads a
 * thumbnail synchronously, so ShareManager subscribes on io.
 */
package com.garrorix.highgarden.core.share;

import com.tencent.mm.sdk.modelmsg.WXMediaMessage;

import rx.Single;
import rx.SingleSubscriber;

final class WeChatSessionAction implements Single.OnSubscribe<WXMediaMessage> {

    private final ShareContent content;

    private WeChatSessionAction(ShareContent content) {
        this.content = content;
    }

    public static Single.OnSubscribe<WXMediaMessage> create(ShareContent content) {
        return new WeChatSessionAction(content);
    }

    @Override
    public void call(SingleSubscriber<? super WXMediaMessage> subscriber) {
        try {
            subscriber.onSuccess(this.content.buildWeChatMessage(false));
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
