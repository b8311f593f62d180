/*
 * A banner that cycles through a list of merchants while attached to a window, showing one image
 * with a colored mask, title and description every 3 seconds. A Handler drives the loop:
 * startAutoScroll posts autoScrollRunnable, which calls showNext and reposts itself, and
 * stopAutoScroll removes it and resets the index. The view stays GONE until showNext first has
 * merchants to show, and getTag returns the merchant shown most recently.
 */
package com.garrorix.highgarden.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.graphics.Palette;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.android.trace.view.widget.TraceRelativeLayout;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.image.loader.palette.BitmapResult;
import com.garrorix.android.common.image.loader.palette.ImageKeyFactory;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.home.NewMerchantStyleModel;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.util.AppUtils;

import java.util.List;

public class NewMerchantView extends TraceRelativeLayout {

  /**
   * Glide request template built once in the constructor; it decodes each image together with a
   * palette into a BitmapResult, and showNext loads every merchant image through it.
   */
  private final com.bumptech.glide.BitmapRequestBuilder<String, BitmapResult> imageLoader;
  @BindView(R.id.image) AspectRatioImageView imageView;
  @BindView(R.id.view_mask) View maskView;
  @BindView(R.id.text_title) TextView title;
  @BindView(R.id.text_desc) TextView description;

  /**
   * This view's own list; setMerchants replaces its contents, never the reference.
   */
  private final List<NewMerchantStyleModel.Merchant> merchants = CollectionUtils.newArrayList();
  private int imageWidth;
  private int imageHeight;

  private Handler handler = new Handler();
  /**
   * True after stopAutoScroll and false after startAutoScroll; autoScrollRunnable does nothing
   * while it is true.
   */
  private boolean detached;
  /**
   * Index of the next merchant to show; showNext wraps it to 0 once it reaches the list size.
   */
  private int currentIndex = 0;
  private AlphaAnimation fadeInAnimation;
  /**
   * Merchant last passed to setTag, returned by getTag.
   */
  private NewMerchantStyleModel.Merchant merchant;

  public NewMerchantView(Context context) {
    this(context, null);
  }

  public NewMerchantView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NewMerchantView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.imageLoader = com.bumptech.glide.Glide.with(context).fromString().asBitmap()
        .transcode(ImageKeyFactory.create(context), BitmapResult.class)
        .fitCenter()
        .placeholder(PlaceholderDrawable.create(context));
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    inflate(getContext(), R.layout.layout_new_merchant, this);
    ButterKnife.bind(this);
    // Hidden until showNext has a merchant to display.
    setVisibility(GONE);
    setupLayout();
  }

  private void setupLayout() {
    // Width is the screen width minus 20 dp on each side, and height is 0.325 of that: at 1080 px
    // and density 3, 1080 - 60 * 2 = 960 px wide and 312 px high. The mask gets this height so it
    // covers the image.
    imageWidth = getResources().getDisplayMetrics().widthPixels - (int) AppUtils.dpToPx(getResources(), 20) * 2;
    imageHeight = (int) (imageWidth * 0.325f);

    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, imageHeight);
    maskView.setLayoutParams(params);
    imageView.setAspectRatio(0.325f);
    imageView.setAspectRatioEnabled(true);
  }

  public void setMerchants(List<NewMerchantStyleModel.Merchant> merchants) {
    // A null or empty list keeps the old merchants.
    if (!CollectionUtils.isNullOrEmpty(merchants)) {
      this.merchants.clear();
      this.merchants.addAll(merchants);
      // A non-null window token means the view is attached, and the restart resets the index so
      // the new list starts at its first merchant; when detached, onAttachedToWindow starts the
      // loop later.
      if (getWindowToken() != null) {
        stopAutoScroll();
        startAutoScroll();
      }
    }
  }

  private void showNext() {
    if (CollectionUtils.isNullOrEmpty(merchants)) {
      stopAutoScroll();
    } else {
      this.setVisibility(VISIBLE);
      int size = merchants.size();
      // A single merchant is shown once: stopAutoScroll sets detached, so the runnable's next post
      // does nothing. It also resets currentIndex to 0 before the lookup below.
      if (size == 1) {
        stopAutoScroll();
      }

      if (currentIndex >= size) {
        currentIndex = 0;
      }

      // The Glide callback reads this local merchant, not the field, for the title and
      // description.
      NewMerchantStyleModel.Merchant merchant = merchants.get(currentIndex);
      ViewTracker.track(this, merchant.traceMeta());
      ViewTracker.track(this);
      setTag(merchant);
      // Glide delivers the bitmap later, while the index moves on right away, so currentIndex
      // already points at the next merchant by the time setResource runs.
      imageLoader.load(merchant.image())
          .override(imageWidth, imageHeight)
          .into(new com.bumptech.glide.request.target.ImageViewTarget<BitmapResult>(imageView) {
            @Override protected void setResource(BitmapResult bitmapResult) {
              view.setImageBitmap(bitmapResult.bitmap);
              fadeIn(view);
              Palette.Swatch vibrantSwatch = bitmapResult.palette.getVibrantSwatch();
              // Default mask color; when the palette has a vibrant swatch, the mask takes its RGB
              // at alpha 204 of 255, about 80% opaque.
              int color = getResources().getColor(R.color.black80);
              if (vibrantSwatch != null) {
                int tempColor = vibrantSwatch.getRgb();
                color = Color.argb(204, Color.red(tempColor), Color.green(tempColor), Color.blue(tempColor));
              }
              maskView.setBackgroundColor(color);

              if (!StringUtils.isEmpty(merchant.title())) {
                title.setVisibility(VISIBLE);
                title.setText(merchant.title());
              } else {
                title.setVisibility(GONE);
              }

              if (!StringUtils.isEmpty(merchant.desc())) {
                description.setVisibility(VISIBLE);
                description.setText(merchant.desc());
              } else {
                description.setVisibility(GONE);
              }
            }
          });

      // Always true after the wrap above, so the index steps by one and the next call wraps it at
      // size.
      if (currentIndex < size) {
        currentIndex++;
      }
    }
  }

  private void fadeIn(View view) {
    // Built on first use and reused for every image.
    if (fadeInAnimation == null) {
      fadeInAnimation = new AlphaAnimation(0f, 1f);
      fadeInAnimation.setDuration(200);
      fadeInAnimation.setInterpolator(new AccelerateInterpolator());
    }
    view.startAnimation(fadeInAnimation);
  }

  private void startAutoScroll() {
    detached = false;
    handler.post(autoScrollRunnable);
  }

  private void stopAutoScroll() {
    detached = true;
    currentIndex = 0;
    handler.removeCallbacks(autoScrollRunnable);
  }

  private Runnable autoScrollRunnable = new Runnable() {
    @Override public void run() {
      if (!detached) {
        showNext();
        // Reposts only while not stopped, leaving 3000 ms between merchants.
        handler.postDelayed(autoScrollRunnable, 3000);
      }
    }
  };

  private void setTag(NewMerchantStyleModel.Merchant merchant) {
    this.merchant = merchant;
  }

  @Override public NewMerchantStyleModel.Merchant getTag() {
    return merchant;
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The loop runs only while attached to a window; onDetachedFromWindow removes the pending post
    // and resets the index.
    startAutoScroll();
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    stopAutoScroll();
  }
}
