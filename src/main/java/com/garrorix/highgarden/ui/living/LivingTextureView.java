/*
 * A TextureView that scales the video to fill the whole view while keeping its aspect ratio,
 * cropping whatever overflows. As a VideoPlayer listener it records the size from
 * onVideoSizeChanged and reapplies the transform then and after every measure. A new stream size
 * and a new view size therefore both update the scaling. No transform is applied until a positive
 * size is reported.
 */
package com.garrorix.highgarden.ui.living;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.TextureView;

import com.garrorix.highgarden.core.player.VideoPlayer;

import timber.log.Timber;

public class LivingTextureView extends TextureView implements VideoPlayer.Listener {

  /**
   * -1 means no video size yet. Scaling runs only when both sizes are positive.
   */
  private int videoWidth = -1;
  private int videoHeight = -1;

  public LivingTextureView(Context context) {
    this(context, null);
  }

  public LivingTextureView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public LivingTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setBackgroundColor(Color.BLACK);
    Paint layerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    layerPaint.setColor(Color.BLACK);
    // setLayerPaint is called only from API 17 on, so older devices keep just the black
    // background.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      setLayerPaint(layerPaint);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if ((videoWidth > 0) && (videoHeight > 0)) {
      applyVideoScale(videoWidth, videoHeight);
    }
  }

  private void applyVideoScale(int videoWidth, int videoHeight) {
    int viewWidth = getMeasuredWidth();
    int viewHeight = getMeasuredHeight();

    // scale the video to fill the view, cropping what overflows
    int newWidth, newHeight;
    // Example: a 1280x720 video gives a ratio of 0.5625. In a 1080x1920 view, 1920 exceeds
    // 1080*0.5625=607, so newWidth=1920/0.5625=3413 and newHeight=1920. Then
    // xoff=(1080-3413)/2=-1166 and yoff=0, so the video is widened and centred with its sides
    // cropped.
    double aspectRatio = (double) videoHeight / videoWidth;
    if (viewHeight > (int) (viewWidth * aspectRatio)) {
      newWidth = (int) (viewHeight / aspectRatio);
      newHeight = viewHeight;
    } else {
      newWidth = viewWidth;
      newHeight = (int) (viewWidth * aspectRatio);
    }
    int xoff = (viewWidth - newWidth) / 2;
    int yoff = (viewHeight - newHeight) / 2;
    Timber.a("video=" + videoWidth + "x" + videoHeight + " view=" + viewWidth + "x" + viewHeight + " newView=" + newWidth + "x" + newHeight + " off=" + xoff + "," + yoff);

    Matrix tx = new Matrix();
    this.getTransform(tx);
    // setScale replaces whatever getTransform read, and the factors are relative to the view size
    // that TextureView stretches content to by default (3413/1080 by 1 in the example).
    // postTranslate then centres the result.
    tx.setScale((float) newWidth / viewWidth, (float) newHeight / viewHeight);
    tx.postTranslate(xoff, yoff);
    this.setTransform(tx);
  }

  // ~ Player Listener
  // ----------------------------------------------------------------------------------------------
  @Override
  public void onPlayerError(int errType) {

  }

  @Override
  public void onVideoSizeChanged(int width, int height) {
    videoWidth = width;
    videoHeight = height;
    // The same positivity check as onMeasure, so a zero size never reaches the division in
    // applyVideoScale.
    if ((videoWidth > 0) && (videoHeight > 0)) {
      applyVideoScale(videoWidth, videoHeight);
    }
  }

  @Override
  public void onVideoPrepared() {

  }

  @Override
  public void onLoadingChanged(boolean loading) {

  }
}
