/*
 * Posts the content's share text to Weibo as a Single for ShareManager's WEIBO target, reaching
 * the manager's Weibo service and SNS preferences through its package-visible fields. When an
 * account is bound, it subscribes to postStatus with the stored token and forwards the returned
 * status as success or any error; otherwise it asks the manager to open the bind screen instead of
 * posting.
 */
package com.garrorix.highgarden.core.share;

import com.garrorix.highgarden.data.api.model.sns.WeiboStatus;

import rx.Single;
import rx.SingleSubscriber;
import rx.Subscriber;

final class WeiboShareAction implements Single.OnSubscribe<WeiboStatus> {

    private final ShareManager manager;
    private final ShareContent content;

    private WeiboShareAction(ShareManager shareManager, ShareContent content) {
        this.manager = shareManager;
        this.content = content;
    }

    public static Single.OnSubscribe<WeiboStatus> create(ShareManager shareManager, ShareContent content) {
        return new WeiboShareAction(shareManager, content);
    }

    @Override
    public void call(final SingleSubscriber<? super WeiboStatus> subscriber) {
        try {
            if (this.manager.snsSession.isSinaBound()) {
                // The text is the title plus URL from buildShareText; the inner call is subscribed
                // from the outer Single's thread, which ShareManager places on io.
                this.manager.weiboService.postStatus(this.content.buildShareText()
                        .getText(), this.manager.snsSession.getSinaToken()).subscribe(
                                new Subscriber<WeiboStatus>() {
                            @Override
                            public void onCompleted() {

                            }

                            // API errors, including HTTP errors carrying the Weibo error body,
                            // pass on to ShareManager's Weibo error handler.
                            @Override
                            public void onError(Throwable throwable) {
                                subscriber.onError(throwable);
                            }

                            @Override
                            public void onNext(WeiboStatus weiboStatus) {
                                // The first status completes the Single, so onCompleted has
                                // nothing left to do.
                                handleStatus(weiboStatus);
                            }

                            public void handleStatus(WeiboStatus status) {
                                subscriber.onSuccess(status);
                            }
                        });
            } else {
                // Not bound: the bind screen opens, and launchSinaBind also closes the progress
                // dialog.
                this.manager.launchSinaBind();
            }
        } catch (Exception e) {
            // Exceptions from building the text, starting the call or launching the bind screen
            // end the Single with an error.
            subscriber.onError(e);
        }
    }
}
