/*
 * Fetches a QR code image from the order service for given content and size, decodes the response
 * body into a Bitmap, and hands it to the attached view. loadQrCode shows the loading state, then
 * passes the observable to the base presenter's execute, whose result arrives in onResult. A null
 * result stands for a failed response or an undecodable body.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.OrderService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Response;

class QrCodePresenter extends BasePresenter<QrCodeView<Bitmap>, Bitmap> {
    private final OrderService orderService;

    QrCodePresenter(ErrorHandler.ErrorContext requestManager, OrderService orderService, Context context) {
        super(requestManager, context);
        this.orderService = orderService;
    }

    void loadQrCode(String imageContent, int imageWidth, int imageHeight) {
        getView().showLoading();
        rx.Observable<Bitmap> listObservable = orderService.getQRCodeImage(imageContent, imageWidth, imageHeight)
                .flatMap(new rx.functions.Func1() {
                    @Override
                    public Object call(Object o) {
                        Response<ResponseBody> response = (Response<ResponseBody>) o;
                        // A failed HTTP response emits null rather than an error, so onResult
                        // reports it instead of the base error path.
                        if (response.isSuccessful()) {
                            InputStream byteStream = response.body().byteStream();
                            // decodeStream returns null when the bytes are not a decodable image,
                            // and onResult treats that like a failed response.
                            Bitmap bitmap = BitmapFactory.decodeStream(byteStream);

                            return rx.Observable.just(bitmap);
                        }

                        return rx.Observable.just((Object) null);
                    }
        });

        execute(listObservable);
    }

    @Override
    public void onResult(Bitmap bitmap) {
        if (bitmap != null) {
            getView().showQrCode(bitmap);
        } else {
            getView().showMessage("生成二维码异常");

        }
    }
}
