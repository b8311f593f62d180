/*
 * Image view that sizes itself to the available width times a height/width ratio and loads a
 * remote image through Picasso at exactly that size. loadImage only records the request and asks
 * for layout, and setRatio asks for layout too. The Picasso request is built and started in
 * onMeasure once a positive width is known, then cleared so later measures start no new load.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.garrorix.android.common.util.StringUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

public class IBeaconImageView extends AspectImageView {

  private String imageUrl;
  private RequestCreator requestCreator;
  /** the height / width ratio */
  private float ratio;
  private Transformation transition;
  private boolean pendingLoad;
  private PlaceholderDrawable placeholder;
  private String picassoTag;

  public IBeaconImageView(Context context) {
    this(context, null);
  }

  public IBeaconImageView(Context context, AttributeSet attr) {
    super(context, attr);
    // The default ratio of 0.5625 is 9:16 height to width; a 1080-pixel width measures 607 pixels
    // high, because the int cast truncates 607.5.
    ratio = .5625f;
    pendingLoad = false;
    placeholder = new PlaceholderDrawable(context);
    setScaleType(ImageView.ScaleType.CENTER_CROP);
    setImageDrawable(placeholder);
  }

  /**
   * Set the ratio.
   * @param ratio height / width ratio
   */
  public void setRatio(float ratio) {
    if (ratio <= 0) {
      throw new IllegalArgumentException("ratio must be positive");
    }
    this.ratio = ratio;
    requestLayout();
    pendingLoad = true;
  }

  /**
   * Set the transition. This transition works only once,
   * until the next load will be exceuted.
   * @param transition the transition
   */
  public void setTransition(Transformation transition) {
    this.transition = transition;
  }

  public void setPicassoTag(String tag) {
    this.picassoTag = tag;
  }

  public void loadImage(String url, Picasso picasso) {
    // An empty URL, or the URL already set, is ignored, so repeated calls with the same address
    // don't restart the load.
    if (StringUtils.isEmpty(url) || TextUtils.equals(imageUrl, url)) {
      return;
    }

    pendingLoad = true;
    this.imageUrl = url;
    this.requestCreator = picasso.load(url);
    requestLayout();
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // align width
    int measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
    int height = (int) (measuredWidth * ratio);

    // A zero width, or a ratio small enough to truncate the height to zero, keeps the size the
    // superclass measured.
    if ((measuredWidth > 0) && (height > 0)) {
      setMeasuredDimension(measuredWidth, height);
    }

    if (pendingLoad && !StringUtils.isEmpty(imageUrl) && requestCreator != null
        && measuredWidth > 0) {
      requestCreator = requestCreator.placeholder(placeholder);
      if (transition != null) {
        requestCreator.transform(transition).resize(measuredWidth, height);
        transition = null;
      } else {
        requestCreator.resize(measuredWidth, height);
      }
      if (!StringUtils.isEmpty(picassoTag)) {
        requestCreator = requestCreator.tag(picassoTag);
      }
      requestCreator.centerCrop().into(this);
      pendingLoad = false;
      // With the creator dropped, a later measure starts no new request, even after setRatio sets
      // pendingLoad, until loadImage supplies a new one.
      requestCreator = null;
    }

    if (getForeground() != null) {
      // Keeps any foreground drawable covering the full measured size.
      getForeground().setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
      invalidate();
    }
  }
}
