/*
 * Animates text changes in two pairs of TextViews. In the left/right pair, the new text slides
 * into the left view while the right view carries the old text out. The top/bottom pair does the
 * same over a full screen width, and also animates both views' height between the old and new text
 * heights. Both pairs must be set through the setters before the matching animate method is
 * called. Each animate call cancels the running animator of its own pair. Screen and content
 * widths are computed once, at construction.
 */
package com.garrorix.highgarden.ui.deal.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.garrorix.highgarden.R;

public class ChefSwitcher {

  /**
   * The right and bottom views only carry the outgoing text and are visible just while an
   * animation runs.
   */
  TextView leftView, rightView, topView, bottomView;
  private final int animationDuration = 400;
  private final TextView measureView;
  private Context context;
  private int screenWidth;
  private int contentWidth;
  private Animator leftAnimation;
  private Animator rightAnimation;

  public ChefSwitcher(Context context) {
    this.context = context;
    measureView = new TextView(this.context, null, R.style.TextViewStyle_Bigger_Bold_Gray);
    measureView.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    computeWidths();
  }

  public void setLeftAndRightViews(TextView left, TextView right) {
    this.leftView = left;
    this.rightView = right;
  }

  public void setTopAndBottomViews(TextView top, TextView bottom) {
    this.topView = top;
    this.bottomView = bottom;
  }

  public void animateLeftText(String text, boolean isLeft2Right) {
    // Cancelling first stops two animators from driving the same views. The cancelled set's end
    // listeners still run, restoring GONE and the final text.
    if (leftAnimation != null) {
      leftAnimation.cancel();
    }
    leftAnimation = buildLeftAnimator(text, isLeft2Right);
    leftAnimation.start();
  }

  public void animateRightText(String text, boolean isLeft2Right) {
    if (rightAnimation != null) {
      rightAnimation.cancel();
    }
    rightAnimation = buildRightAnimator(text, isLeft2Right);
    rightAnimation.start();
  }

  private void computeWidths() {
    screenWidth = this.getScreenSize().x;
    // Content width is the screen width minus the normal margin on both sides. It is the wrap
    // width used when measuring text height.
    contentWidth = screenWidth - context.getResources().getDimensionPixelOffset(R.dimen.margin_normal) * 2;
  }

  private Animator buildLeftAnimator(final String text, boolean isLeft2Right) {
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.setDuration(animationDuration);
    // Travel distance is the text width plus 20 px on each side. Example: text 120 px wide gives
    // 160.
    final float distance = measureTextWidth(text) + 20 * 2;
    // With factor 1 the outgoing view ends at -distance and the incoming view starts at +distance;
    // -1 mirrors both.
    int factor = isLeft2Right ? 1 : -1;

    Animator rightFadeOut = ObjectAnimator.ofFloat(rightView, "alpha", 1.f, .2f);
    Animator rightScrollOut = ObjectAnimator.ofFloat(rightView, "translationX",
        0, -distance * factor);
    rightScrollOut.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation) {
        // The swap happens when the animation starts: the right view takes the current left text,
        // and the left view gets the new text.
        rightView.setVisibility(View.VISIBLE);
        rightView.setText(leftView.getText());
        leftView.setText(text);
        rightView.requestLayout();
        leftView.requestLayout();
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        rightView.setVisibility(View.GONE);
        // Sets the final text again so it holds even when the set was cancelled.
        leftView.setText(text);
      }
    });

    Animator leftFadeIn = ObjectAnimator.ofFloat(leftView, "alpha", .2f, 1.f);
    Animator leftScrollIn = ObjectAnimator.ofFloat(leftView, "translationX",
        distance * factor, 0);
    animatorSet.playTogether(rightScrollOut, rightFadeOut, leftScrollIn, leftFadeIn);
    return animatorSet;
  }

  private Animator buildRightAnimator(final String text, boolean isLeft2Right) {
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.setDuration(animationDuration);

    // 计算前后两个的高度差
    ValueAnimator heightChangeAnimator = ValueAnimator.ofInt(
        measureTextHeight(topView.getPaint(), topView.getText()),
        measureTextHeight(topView.getPaint(), text));
    heightChangeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        int height = (int) animation.getAnimatedValue();
        // Both views get the same height on every frame so the outgoing and incoming text share
        // one box while they overlap.
        topView.getLayoutParams().height = height;
        bottomView.getLayoutParams().height = height;
        topView.requestLayout();
        bottomView.requestLayout();
      }
    });
    heightChangeAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        topView.setText(text);
      }
    });


    // Top/bottom text travels a full screen width instead of a distance based on text width.
    final float distance = screenWidth;
    int factor = isLeft2Right ? 1 : -1;

    Animator rightFadeOut = ObjectAnimator.ofFloat(bottomView, "alpha", 1.f, .2f);
    Animator rightScrollOut = ObjectAnimator.ofFloat(bottomView, "translationX",
        0, -distance * factor);
    rightScrollOut.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation) {
        // The bottom view takes the old top text before the top view switches to the new text.
        bottomView.setText(topView.getText());
        topView.setText(text);
        bottomView.setVisibility(View.VISIBLE);
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        bottomView.setVisibility(View.GONE);
      }
    });

    Animator leftFadeIn = ObjectAnimator.ofFloat(topView, "alpha", .2f, 1.f);
    Animator leftScrollIn = ObjectAnimator.ofFloat(topView, "translationX",
        distance * factor, 0);
    animatorSet.playTogether(heightChangeAnimator, rightScrollOut, rightFadeOut, leftScrollIn, leftFadeIn);
    return animatorSet;
  }

  private Point getScreenSize() {
    Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    Point point = new Point();
    display.getSize(point);
    return point;
  }


  // 计算多行文字高度,用来设置两个TextView的高度使动画过度平滑
  private int measureTextHeight(TextPaint paint, CharSequence text) {
    // Lays the text out at contentWidth with a 1.3 line-spacing multiplier and font padding. It
    // returns the total height in pixels, not a count of lines.
    int lines = new StaticLayout(text, paint, contentWidth, Layout.Alignment.ALIGN_NORMAL, 1.3f, 0.0f,
        true).getHeight();
    return lines;
  }

  private int measureTextWidth(String text) {
    Rect rect = new Rect();
    TextPaint paint = leftView.getPaint();
    // getTextBounds gives the tight ink bounds using leftView's paint, so leftView must be set
    // before calling this.
    paint.getTextBounds(text, 0, text.length(), rect);
    return rect.width();
  }
}
