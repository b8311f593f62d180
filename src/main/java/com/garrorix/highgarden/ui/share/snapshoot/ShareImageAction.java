package com.garrorix.highgarden.ui.share.snapshoot;

import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.d_2;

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
    if (presenter.getView() != null) {
      presenter.getView().hideLoading();
    }

    presenter.weixinApi.a("");

    d_2.a_2 request = new d_2.a_2();
    request.a = String.valueOf(System.currentTimeMillis());
    request.d = shouldShare ? 1 : 0;
    WXMediaMessage msg = new WXMediaMessage();
    msg.mediaObject = new WXImageObject(bytes);
    request.c = msg;
    presenter.weixinApi.a(request);
  }
}
