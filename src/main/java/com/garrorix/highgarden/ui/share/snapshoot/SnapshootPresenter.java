/*
 * Builds a share picture for a restaurant or product and sends it to WeChat. shareInfo picks a
 * view holder by type and collects image URLs. shareImages then zips three async sources into
 * SnapshootData: the loaded images, a QR code for the share URL tagged with the user's share code,
 * and the registration coupon amount. It binds that data to the view holder and captures the view
 * as a bitmap. onResult keeps the bitmap in shareBitmap, which shareSnapshot later compresses and
 * sends, so onResult must run first. shareConfig, activity and weixinApi are package-visible
 * because the helper action classes read them.
 */
package com.garrorix.highgarden.ui.share.snapshoot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.data.api.model.SnapshootInfo;
import com.garrorix.highgarden.data.api.model.UserRegMessage;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantAbout;
import com.garrorix.highgarden.data.api.service.OrderService;
import com.garrorix.highgarden.data.api.service.UserService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;
import com.garrorix.highgarden.util.Base62;
import com.garrorix.highgarden.util.BitmapUtils;
import com.garrorix.highgarden.util.DeviceInfo;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class SnapshootPresenter extends BasePresenter<SnapshootView, Bitmap> {

  final DeviceInfo shareConfig;

  final SnapshootActivity activity;

  /**
   * Null until onResult runs. CompressBitmapAction reads it on an io thread.
   */
  Bitmap shareBitmap;

  final com.tencent.mm.sdk.openapi.IWXAPI weixinApi;

  private final UserSession accountSession;
  private final OrderService orderService;
  private final UserService userService;

  SnapshootPresenter(ErrorHandler.ErrorContext network,
                     DeviceInfo shareConfig,
                     OrderService orderService,
                     UserSession accountSession,
                     UserService userService,
                     SnapshootActivity activity,
                     com.tencent.mm.sdk.openapi.IWXAPI weixinApi,
                     Context context) {
    super(network, context);
    this.shareConfig = shareConfig;
    this.orderService = orderService;
    this.accountSession = accountSession;
    this.userService = userService;
    this.activity = activity;
    this.weixinApi = weixinApi;
  }

  /**
   * 生成分享图片
   *
   * @param snapshootInfo 分享信息, 按 type 选择对应的视图
   */
  void shareInfo(SnapshootInfo snapshootInfo) {
    // Type 0 uses every about-entry image. Types 1 and 2 use only the single product image.
    switch (snapshootInfo.type()) {
      case 0:
        List<String> imageUrls = CollectionUtils.newArrayList();
        List<RestaurantAbout.AboutList> coverList = snapshootInfo.abouts();
        // A null or empty about list leaves imageUrls empty, so no cover images load.
        if (!CollectionUtils.isNullOrEmpty(coverList)) {
          for (RestaurantAbout.AboutList aboutList : coverList) {
            imageUrls.add(aboutList.imageUrl());
          }
        }
        shareImages(new RestaurantViewHolder(activity, snapshootInfo), imageUrls, snapshootInfo.shareUrl());
        break;

      case 1:
        shareImages(new ProductViewHolder(activity, snapshootInfo), CollectionUtils.newArrayListOf(snapshootInfo.productImage()), snapshootInfo.shareUrl());
        break;

      case 2:
        shareImages(new ExpressProductViewHolder(activity, snapshootInfo), CollectionUtils.newArrayListOf(snapshootInfo.productImage()), snapshootInfo.shareUrl());
        break;

      default:
        // An unknown type throws at once, before any request starts.
        throw new IllegalStateException(String.format("unspoort snapshoot type %d !", snapshootInfo.type()));
    }
  }

  private void shareImages(final BasicViewHolder basicViewHolder, List<String> imageUrls, String shareUrl) {
    // zip waits for one item from each of the three sources. An error from any source, such as a
    // missing share URL, ends the whole chain.
    execute(rx.Observable.zip(loadImages(imageUrls), buildQrCode(shareUrl), unsubscribe(), ShareDataCombiner.instance())
        .flatMap(new rx.functions.Func1<SnapshootData, rx.Observable<Bitmap>>() {
          @Override
          public rx.Observable<Bitmap> call(SnapshootData snapshootData) {
            // The data is bound before the capture so the captured view shows it. The capture is
            // sized to the screen width.
            basicViewHolder.bindData(snapshootData);
            return rx.Observable.just(BitmapUtils.captureView(basicViewHolder.getItemView(), shareConfig.getScreenSize().x));
          }
        }));
  }

  @Override
  public void onResult(Bitmap bitmap) {
    // The bitmap is stored even when no view is attached, so a later shareSnapshot still has
    // something to send.
    shareBitmap = bitmap;
    if (getView() != null) {
      getView().showShareImage(bitmap);
    }
  }

  @Override
  protected void onError(Throwable e) {
    // The base error handling runs first, then the view is told that loading failed.
    super.onError(e);
    if (getView() != null) {
      getView().showLoadError();
    }
  }

  @SuppressLint("RxLeakedSubscription")
  void shareSnapshot(boolean shareToPY) {
    // Compression runs on the io scheduler. Its result is delivered on the main thread, where the
    // share and error actions touch the view.
    rx.Single.create(CompressBitmapAction.create(this))
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(ShareImageAction.create(this, shareToPY), ShareErrorAction.create(this));
  }

  private rx.Observable<List<Bitmap>> loadImages(List<String> imageUrls) {
    return rx.Observable.create(LoadImagesAction.create(this, imageUrls));
  }

  private rx.Observable<Bitmap> buildQrCode(String shareUrl) {
    // An empty or unparseable URL makes the QR source fail, which fails the whole zip.
    if (StringUtils.isEmpty(shareUrl)) {
      return rx.Observable.error(new IOException("missing shareUrl"));
    }
    HttpUrl httpUrl = HttpUrl.parse(shareUrl);
    if (httpUrl == null) {
      return rx.Observable.error(new IOException("missing shareUrl"));
    }
    // Appends code and client after any existing query. For example, ?id=1 becomes
    // ?id=1&code=<share code>&client=...
    String shareReplacedUrl = httpUrl.newBuilder()
        .addQueryParameter("code", buildShareCode())
        .addQueryParameter("client", "")
        .build()
        .toString();

    // The QR image is requested as a square whose side is the qrcode_size dimension in pixels.
    int qrSize = activity.getResources().getDimensionPixelSize(R.dimen.qrcode_size);
    return orderService.getQRCodeImage(shareReplacedUrl, qrSize, qrSize)
        .flatMap(new rx.functions.Func1<Response<ResponseBody>, rx.Observable<Bitmap>>() {
          @Override
          public rx.Observable<Bitmap> call(Response<ResponseBody> bodyResponse) {
            // A non-success HTTP response becomes an IOException. If the body cannot be decoded,
            // decodeStream yields null and that null is emitted.
            if (bodyResponse.isSuccessful()) {
              return rx.Observable.just(BitmapFactory.decodeStream(bodyResponse.body().byteStream()));
            } else {
              return rx.Observable.error(new IOException("request qrcode error"));
            }
          }
        });
  }

  /**
   * 返回注册优惠券金额
   */
  private rx.Observable<String> unsubscribe() {
    // Maps the registration message to its coupon amount as text; for example, an amount of 20
    // becomes "20".
    return userService.getRegMessage().flatMap(new rx.functions.Func1<UserRegMessage, rx.Observable<String>>() {
      @Override
      public rx.Observable<String> call(UserRegMessage userRegMessage) {
        return rx.Observable.just(String.valueOf(userRegMessage.getCouponAmount()));
      }
    });
  }

  /**
   * 创建分享码, 包含用户信息
   */
  private String buildShareCode() {
    // A user who is not logged in gets an empty code.
    String shareCode = "";
    if (accountSession.isLoggedIn()) {
      // The Base62 form of the user id is the fallback. A non-empty user share code replaces it,
      // and the result is uppercased. When getUser() is null, the Base62 code is returned as
      // encoded, not uppercased.
      shareCode = Base62.encode(accountSession.getUserState().getUserId());
      if (accountSession.getUser() != null) {
        shareCode = StringUtils.defaultIfEmpty(accountSession.getUser().getShareCode(), shareCode).toUpperCase();
      }
    }
    return shareCode;
  }
}
