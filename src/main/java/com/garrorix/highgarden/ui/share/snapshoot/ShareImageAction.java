/*
 * Sends the compressed image bytes to WeChat through its open SDK. It hides the loading indicator,
 * registers the app, then wraps the bytes in an image message request. shouldShare chooses the
 * target scene.
 */
package com.garrorix.highgarden.ui.share.snapshoot;

import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

final class ShareImageAction implements rx.functions.Action1<byte[]> {
  private final SnapshootPresenter presenter;

  private final boolean shouldShare;

  private ShareImageAction(SnapshootPresenter presenter, boolean shouldShare) {
    this.presenter = presenter;
    this.shouldShare = shouldShare;
  }

  public static rx.functions.Action1<byte[]> create(SnapshootPresenter presenter, boolean shouldShare) {
    return new ShareImageAction(presenter, shouldShare);
  }

  @Override
  public void call(byte[] bytes) {
    // Loading is hidden before sending, whether or not a view is attached.
    if (presenter.getView() != null) {
      presenter.getView().hideLoading();
    }

    presenter.weixinApi.registerApp("");

    SendMessageToWX.Req request = new SendMessageToWX.Req();
    // The current time in milliseconds serves as the transaction id of this request.
    request.transaction = String.valueOf(System.currentTimeMillis());
    // In the WeChat SDK's numbering, scene 1 is the timeline and scene 0 is a chat session.
    request.scene = shouldShare ? 1 : 0;
    WXMediaMessage msg = new WXMediaMessage();
    msg.mediaObject = new WXImageObject(bytes);
    request.message = msg;
    presenter.weixinApi.sendReq(request);
  }
}
