/*
 * A cart icon view that plays an add-to-cart animation and draws a red badge while the cart holds
 * items. Each addToCart builds an AnimatorSet and queues it. A set is started directly only when
 * none is running, and each set's end listener starts the next queued one, so rapid taps play back
 * in order. The animators change the text offset, the text alpha, the badge radius and the view's
 * scale, all of which onDraw reads. loadStatus sets the badge from the cart service, and attachTo
 * creates an overlay copy whose badge syncLinkedButton keeps in step.
 */
package com.garrorix.highgarden.ui.cart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.garrorix.android.network.rx.SchedulerTransformer;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.CartStatus;
import com.garrorix.highgarden.data.api.model.cart.CartService;
import com.garrorix.highgarden.util.AppUtils;

import java.util.ArrayDeque;
import java.util.Queue;

import rx.Subscription;

public class AnimateCartButton extends android.support.v7.widget.AppCompatImageView {

  private final int redColor;

  private final float defaultTextSize;

  private int circleSize;

  /**
   * Starts fully transparent, so the +1 text drawn on every frame stays invisible until an alpha
   * animator raises it.
   */
  final Paint countPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  private float textSize;

  /**
   * Pixels added to the +1 baseline: the text animator moves it from 0 to 80, so the text slides
   * down by up to 80 px, and it is reset to 0 at the end.
   */
  int textOffset;

  int circleRadius;

  private boolean animating;

  private AnimatorSet animatorSet;

  boolean hasItems;

  private final Queue<Animator> animatorQueue = new ArrayDeque<>(3);

  private Subscription statusSubscription;

  private AnimateCartButton linkedButton;

  public AnimateCartButton(Context context) {
    this(context, null);
  }

  public AnimateCartButton(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public AnimateCartButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    Resources resources = getResources();
    redColor = resources.getColor(R.color.garrorix_color_red);
    countPaint.setTextAlign(Paint.Align.CENTER);
    countPaint.setColor(redColor);
    countPaint.setAlpha(0);
    defaultTextSize =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, resources.getDisplayMetrics());
    textSize = defaultTextSize;

    circleSize = getResources().getDimensionPixelOffset(R.dimen.cart_red_circle_size);
    circlePaint.setColor(getResources().getColor(R.color.garrorix_color_red));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    Drawable drawable = getDrawable();
    int drawHeight = drawable.getIntrinsicHeight();
    int width = getMeasuredWidth();
    int height = getMeasuredHeight();

    // Drawn before the icon so the icon paints over the text. Example: height 100, top padding 20
    // and icon height 40 give a baseline of 20, which textOffset pushes down to at most 100.
    drawCountText(canvas, width / 2f, (height - getPaddingTop() - drawHeight) / 2f);
    super.onDraw(canvas);

    if (hasItems) {
      int drawWidth = drawable.getIntrinsicWidth();
      drawRedCircle(canvas, drawWidth, drawHeight, width, height);
    }
  }

  private void drawRedCircle(Canvas canvas, int drawWidth, int drawHeight, int width, int height) {
    // Example: width 80 and icon width 40 give x = 40 + 20 - 10 = 50; with top padding 20, height
    // 100 and icon height 40, y = 40 + 15 = 55.
    float circleX = drawWidth + ((width - drawWidth) / 2f) - 10;
    float circleY = (getPaddingTop() + height - drawHeight) / 2f + 15;
    canvas.drawCircle(circleX, circleY, circleRadius, circlePaint);
  }

  private void drawCountText(Canvas canvas, float x, float y) {
    countPaint.setTextSize(textSize);
    canvas.drawText("+1", x + 3, y + textOffset, countPaint);
  }

  public void addToCart() {
    // The animator is built before the radius below is set, so its choice of branch depends on
    // circleRadius at this moment.
    animatorQueue.add(buildAnimator());
    // While a set is running, the new one only waits in the queue; the end listener starts it
    // later, without a toast or the radius reset below.
    if (!animating && !animatorQueue.isEmpty()) {
      String toastContent = getContext().getResources().getString(R.string.toast_tip_add_cart);
      Toast.makeText(getContext().getApplicationContext(), toastContent, Toast.LENGTH_SHORT).show();
      // For the first item the radius starts at 0, so the bottom radius animator grows the badge
      // from nothing; otherwise the badge starts at full size.
      if (!hasItems) {
        hasItems = true;
        circleRadius = 0;
      } else {
        circleRadius = circleSize;
      }
      animatorQueue.remove().start();
    }
  }

  private Animator buildAnimator() {
    // Timings in ms: the text fades in over 50 and drops 80 px over 600, then the 350 ms pulse
    // runs alongside the 500 ms badge growth, 1150 ms in all when there is no top circle.
    ValueAnimator alphaAnimator = createAlphaAnimator(0, 255, 50);
    ValueAnimator textAnimator = createTextAnimator(0, 80, 600);
    ObjectAnimator cartBottomAnimator = createPulseAnimator(350);
    ValueAnimator bottomRadiusAnimator = createSlideAnimator(0, circleSize, 500);
    ValueAnimator topRadiusAnimator = createSlideAnimator(circleSize, 0, 400);

    // A full-size badge also gets the top radius animator, which shrinks it from circleSize to 0
    // alongside the delayed fade-in; a badge at 0 skips that step.
    if (circleRadius == circleSize) {
      animatorSet = new AnimatorSet();
      alphaAnimator.setStartDelay(200);  // wait the top circle disappeared
      animatorSet.playTogether(topRadiusAnimator, alphaAnimator);
      AnimatorSet bottomAnimatorSet = new AnimatorSet();
      bottomAnimatorSet.playTogether(cartBottomAnimator, bottomRadiusAnimator);
      animatorSet.playSequentially(alphaAnimator, textAnimator, bottomAnimatorSet);
    } else { // no animate for topCircle
      animatorSet = new AnimatorSet();
      alphaAnimator.setStartDelay(0);
      AnimatorSet bottomAnimatorSet = new AnimatorSet();
      bottomAnimatorSet.playTogether(cartBottomAnimator, bottomRadiusAnimator);
      animatorSet.playSequentially(alphaAnimator, textAnimator, bottomAnimatorSet);
    }
    animatorSet.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation) {
        animating = true;
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        // Clearing the flag before starting the next set lets that set's own start listener set it
        // again, so queued taps chain one after another.
        animating = false;
        if (!animatorQueue.isEmpty()) {
          animatorQueue.remove().start();
        }
      }
    });
    return animatorSet;
  }

  public void loadStatus(CartService cartService, String cartId) {
    statusSubscription =
        cartService.status(cartId)
            .compose(new SchedulerTransformer<>())
            .subscribe((CartStatus cartStatus) -> {
              timber.log.Timber.d("cartStatus count = %s", Integer.valueOf(cartStatus.cartCount()));
              // Any count above zero shows the badge; the radius jumps straight to its final size
              // without animation, and the overlay copy is updated too.
              hasItems = cartStatus.cartCount() > 0;
              updateRadius();
              syncLinkedButton();
              invalidate();
            }, throwable -> {
              // failures leave the current state untouched
            });
  }

  final void syncLinkedButton() {
    if (linkedButton != null) {
      linkedButton.hasItems = this.hasItems;
      linkedButton.updateRadius();
      linkedButton.invalidate();
    }
  }

  final void updateRadius() {
    if (hasItems) {
      circleRadius = circleSize;
    } else {
      circleRadius = 0;
    }
  }

  // animator functions

  private ValueAnimator createSlideAnimator(int start, int end, int duration) {
    // Each frame writes the animated int into circleRadius and redraws; the accelerate
    // interpolator makes the change start slowly.
    ValueAnimator animator = ValueAnimator.ofInt(start, end);
    animator.addUpdateListener(animation -> {
      circleRadius = (Integer) animation.getAnimatedValue();
      invalidate();
    });
    animator.setDuration(duration).setInterpolator(new AccelerateInterpolator());
    return animator;
  }

  private ValueAnimator createAlphaAnimator(int start, int end, int duration) {
    ValueAnimator alphaAnimation = ValueAnimator.ofInt(start, end);
    alphaAnimation.addUpdateListener(animation -> {
      countPaint.setAlpha((Integer) animation.getAnimatedValue());
      invalidate();
    });
    alphaAnimation.setDuration(duration);
    return alphaAnimation;
  }

  final void updateAlpha(ValueAnimator animation) {
    countPaint.setAlpha((Integer) animation.getAnimatedValue());
    invalidate();
  }

  private ValueAnimator createTextAnimator(int start, int end, int duration) {
    ValueAnimator textAnimator = ValueAnimator.ofInt(start, end);
    textAnimator.addUpdateListener(animation -> {
      textOffset = (Integer) animation.getAnimatedValue();
      invalidate();
    });
    textAnimator.setInterpolator(new AccelerateInterpolator());
    textAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Resetting offset and alpha when the drop ends hides the text and returns it to its start
        // for the next set's fade-in.
        textOffset = 0;
        countPaint.setAlpha(0);
        invalidate();
      }
    });
    textAnimator.setDuration(duration);
    return textAnimator;
  }

  private ObjectAnimator createPulseAnimator(int duration) {
    // Three evenly spaced keyframes scale the whole view up 10% and back, so with 350 ms the peak
    // comes at about 175 ms.
    PropertyValuesHolder pulseX =
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.1f, 1.0f);

    PropertyValuesHolder pulseY =
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.1f, 1.0f);

    ObjectAnimator commonAnimator = ObjectAnimator.ofPropertyValuesHolder(this,
        pulseX,
        pulseY
    );
    commonAnimator.setDuration(duration);
    return commonAnimator;
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Stops status callbacks from touching a view that has left the window.
    if (statusSubscription != null && !statusSubscription.isUnsubscribed()) {
      statusSubscription.unsubscribe();
    }
  }

  public AnimateCartButton attachTo(ViewGroup group) {
    // r is 20 dp in pixels and adds room above the icon: the copy is r taller than 60 dp, shifted
    // up by r, and padded by r on top.
    int r = (int) AppUtils.dpToPx(getResources(), 20);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        (int) AppUtils.dpToPx(getResources(), 60) + r);

    int[] posA = new int[2];
    group.getLocationOnScreen(posA);
    int[] posB = new int[2];
    this.getLocationOnScreen(posB);
    // Subtracting the screen positions gives this button's offset inside the group. Example: group
    // at (0, 100), button at (30, 400) and r = 40 give leftMargin 30 and topMargin 260.
    params.leftMargin = posB[0] - posA[0];
    params.topMargin = posB[1] - posA[1] - r;

    AnimateCartButton newBtn = new AnimateCartButton(getContext());
    newBtn.setPadding(r, r, r, 0);

    newBtn.setImageResource(R.drawable.detail_cart_icon);
    newBtn.hasItems = this.hasItems;
    newBtn.updateRadius();

    if (group.indexOfChild(newBtn) == -1) {
      group.addView(newBtn, params);
    }
    linkedButton = newBtn;
    return linkedButton;
  }
}
