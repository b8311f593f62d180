/*
 * Camera view that decodes QR codes from preview frames and publishes each decoded text. Every
 * preview frame is wrapped in a DecodeTask, but a decode starts only when canStartScan allows it.
 * The decode runs on the IO scheduler and reports back on the main thread. A result or an error
 * ends the subscription, which lets a later frame be decoded. Decoded texts go to a
 * BehaviorSubject exposed by getSource, and an overlay is laid out on measure and drawn over the
 * preview.
 */
package com.garrorix.android.qrcode;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.google.android.cameraview.CameraView;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.qrcode.QRCodeReader;

import rx.Observable;
import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * 二维码扫描 View
 *
 */
public class QRCodeScanView extends CameraView {

  private static final String TAG = QRCodeScanView.class.getSimpleName();

  /**
   * Remembers the latest text, so a new subscriber to getSource receives the last result
   * immediately.
   */
  private final BehaviorSubject<String> resultSubject = BehaviorSubject.create();

  private final CameraView.Callback previewCallback = new CameraView.Callback() {
    @Override
    public void onPreviewFrame(byte[] data, int format, int width, int height) {
      // The crop covers the whole frame, so the full preview is searched.
      DecodeTask decodeTask = new DecodeTask(data, width, height, 0, 0, width, height);

      if (canStartScan()) {
        subscription =
            Single.fromCallable(decodeTask)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultAction, errorAction);
      }
    }
  };

  private boolean scanEnabled = true;
  /**
   * Unsubscribing marks the decode as finished so canStartScan allows the next one; empty results
   * are dropped.
   */
  private final Action1<String> resultAction = new Action1<String>() {
    @Override
    public void call(String s) {
      // cancel scan
      cancelScan();

      if (!TextUtils.isEmpty(s)) {
        resultSubject.onNext(s);
      }
    }
  };

  private final Action1<Throwable> errorAction = new Action1<Throwable>() {
    @Override
    public void call(Throwable throwable) {
      cancelScan();

      // NotFoundException only means no code was found in the frame, so it is not logged.
      if (!(throwable instanceof NotFoundException)) {
        timber.log.Timber.tag(TAG).e(throwable, "scan error");
      }
    }
  };

  private Subscription subscription;
  /**
   * Created with this view as parent, so it registers for this view's attach and detach.
   */
  private final QRCodeOverlay overlay = new QRCodeOverlay(this);

  public QRCodeScanView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    addCallback(previewCallback);

    timber.log.Timber.tag(TAG).d("add Callback");
  }

  public QRCodeScanView(Context context) {
    this(context, null);
  }

  public QRCodeScanView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public void disableScanning() {
    scanEnabled = false;
  }

  public Observable<String> getSource() {
    return resultSubject;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    overlay.updateFrame(getMeasuredWidth(), getMeasuredHeight());
  }

  /**
   * Drawn after the children so the overlay sits above the camera preview.
   */
  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    overlay.draw(canvas);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Turns scanning back on after detach or disableScanning turned it off.
    scanEnabled = true;
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Stops a pending decode so its result is not delivered after detach.
    cancelScan();
    scanEnabled = false;
  }


  private void cancelScan() {
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
  }

  private boolean canStartScan() {
    // True before any decode has started; after that, only when the last decode has finished or
    // been cancelled and scanning is enabled.
    return subscription == null || (subscription.isUnsubscribed() && scanEnabled);
  }


  /**
   * Holds one frame and a crop rectangle. call decodes it and returns the QR text, or throws
   * NotFoundException when none is found.
   */
  private static final class DecodeTask implements Callable {


    private final QRCodeReader reader = new QRCodeReader();

    private static final Map<DecodeHintType, Object> HINTS = new ArrayMap<>();

    static {
      // Text is decoded as UTF-8, the slower extra search is off, and only QR codes are tried.
      HINTS.put(DecodeHintType.CHARACTER_SET, "UTF-8");
      HINTS.put(DecodeHintType.TRY_HARDER, Boolean.FALSE);
      HINTS.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
    }


    @Override
    public Object call() throws Exception {
      return decode();
    }

    private final byte[] data;
    private final int dataWidth;
    private final int dataHeight;

    private final int left;
    private final int top;
    private final int width;
    private final int height;

    DecodeTask(byte[] data, int dataWidth, int dataHeight, int left, int top, int width, int height) {
      this.data = data;
      this.dataWidth = dataWidth;
      this.dataHeight = dataHeight;
      this.left = left;
      this.top = top;
      this.width = width;
      this.height = height;
    }

    public String decode() throws Exception {
      // Reads the luminance plane from the start of the YUV buffer within the crop, without
      // mirroring, and binarizes it with local thresholds before decoding.
      PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, dataWidth, dataHeight, left, top, width, height, false);
      HybridBinarizer binarizer = new HybridBinarizer(source);
      BinaryBitmap bitmap = new BinaryBitmap(binarizer);
      return reader.decode(bitmap, HINTS).getText();
    }
  }
}
