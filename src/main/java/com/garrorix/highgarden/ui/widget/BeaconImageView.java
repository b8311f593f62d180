/*
 * Image view that, during measure, starts a pending Picasso load sized to the measured spec. When
 * pending is set, a URL is present and a RequestCreator is held, onMeasure attaches the progress
 * placeholder, an optional one-shot transformation, a resize to the spec size, an optional tag and
 * center-crop. It then loads into this view and clears the pending state, so the request fires
 * once, however many measure passes follow. Each pass also resizes the foreground drawable to the
 * measured size.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.garrorix.highgarden.util.Strings;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

public class BeaconImageView extends ForegroundImageView {

  /**
   * Consumed by the first measure pass that loads it, then set to null.
   */
  private RequestCreator requestCreator;

  private String picassoTag;
  private boolean pending = false;
  private String url;
  private ProgressImageDrawable placeholder;
  /**
   * Applied to a single load and then cleared, so each later load needs setTransition to be called
   * again.
   */
  private Transformation transformation;

  public BeaconImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    placeholder = new ProgressImageDrawable(context);
    setScaleType(ImageView.ScaleType.CENTER_CROP);
  }

  public BeaconImageView(Context context) {
    this(context, null);
  }

  public void setTransition(Transformation transformation) {
    this.transformation = transformation;
  }

  public void setPicassoTag(String tag) {
    this.picassoTag = tag;
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    int width = MeasureSpec.getSize(widthMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec);

    // Both spec sizes must be positive before they replace super's measurement. For example,
    // EXACTLY 300 and AT_MOST 200 measure as 300x200, while a 0 from UNSPECIFIED keeps super's
    // size.
    boolean heightVisited = width > 0 && height > 0;
    if (heightVisited) {
      setMeasuredDimension(width, height);
    }

    if (pending
        && !Strings.isEmpty(url)
        && requestCreator != null) {
      requestCreator = requestCreator.placeholder(placeholder);

      if (transformation != null) {
        // width and height come from the specs, not from getMeasuredWidth, so an AT_MOST spec
        // requests its upper bound.
        requestCreator.transform(transformation).resize(width, height);
        transformation = null;
      } else {
        requestCreator.resize(width, height);
      }
      if (!Strings.isEmpty(picassoTag)) {
        requestCreator = requestCreator.tag(picassoTag);
      }
      requestCreator.centerCrop().into(this);
      // Clearing both fields stops later measure passes from issuing the same request again.
      pending = false;
      requestCreator = null;
    }

    if (getForeground() != null) {
      // Keeps the foreground covering the whole view after every measure.
      getForeground().setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
      invalidate();
    }
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (placeholder != null) {
    }
  }
}
