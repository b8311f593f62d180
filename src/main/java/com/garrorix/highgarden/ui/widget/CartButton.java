/*
 * Draws a floating action button that can paint a red dot near the top-right corner of its icon
 * and pulse that dot by growing and shrinking it. showButton and hideButton set the flags that
 * onDraw reads, then invalidate so the dot appears or disappears. The pulse animation is built
 * once on first use and reused afterwards. resetCircle animates the radius and alpha back to their
 * starting values.
 */
package com.garrorix.highgarden.ui.widget;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;

import com.garrorix.highgarden.R;

/**
 * 购物车按钮，可在图标右上方绘制一个带动画的红色圆点
 */
public class CartButton extends FloatingActionButton {

    /**
     * Shared with the listeners below; its alpha is also the start point of the fade in
     * resetCircle.
     */
    final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private boolean showCircle;
    private boolean shouldAnimate;
    private final int circleSize;
    AnimatorSet bounceAnimator;

    /**
     * Current drawn radius; starts at circleSize and is the value the radius animators are fed
     * from.
     */
    float circleRadius;

    boolean cartHidden;

    private final ValueAnimator.AnimatorUpdateListener alphaListener = new AlphaUpdateListener(this);
    private final ValueAnimator.AnimatorUpdateListener radiusListener = new RadiusUpdateListener(this);

    public CartButton(Context context) {
        this(context, null);
    }

    public CartButton(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * The dimension resource is used directly as a radius, not a diameter.
     */
    public CartButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 设置颜色
        circlePaint.setColor(getResources().getColor(R.color.garrorix_color_red));

        circleSize = getResources().getDimensionPixelSize(R.dimen.cart_red_circle_size);
        circleRadius = circleSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showCircle && getDrawable() != null) {
            // draw a circle
            drawRedCircle(canvas, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        }
    }

    private void drawRedCircle(Canvas canvas, int bitmapWidth, int bitmapHeight) {
        // Places the dot relative to the centred icon: with a 56px view and a 24px icon, cx = 16 +
        // 24 - 10 = 30 and cy = 16 + 16 = 32.
        float cx = (getMeasuredWidth() - bitmapWidth) / 2.0f + bitmapWidth - 10.0f;
        float cy = (getMeasuredHeight() - bitmapHeight) / 2.0f + 16.0f;
        canvas.drawCircle(cx, cy, circleRadius, circlePaint);
    }

    /**
     * Calling this again while a pulse is running does not restart it.
     */
    public void showButton(boolean shouldAnimate) {
        showCircle = true;
        // 绘制一个圆圈，
        this.shouldAnimate = shouldAnimate;
        if (this.shouldAnimate) {
            createAnimators();
            if (!bounceAnimator.isRunning()) {
                bounceAnimator.start();
            }
        } else {
            cartHidden = true;
        }
        // draw circle
        invalidate();
    }

    private void createAnimators() {
        // Built only once, so the grow target is fixed from whatever circleRadius is on the first
        // call, e.g. 8 grows to 11.
        if (bounceAnimator == null) {
            // Grow to 1.375 times the current radius, then shrink back
            final float radiusMax = circleRadius * 1.375f;
            ValueAnimator growAnimator = ValueAnimator.ofFloat(circleRadius, radiusMax);
            growAnimator.addUpdateListener(radiusListener);

            ValueAnimator alphaAnimator = ValueAnimator.ofInt(255, 216);
            alphaAnimator.addUpdateListener(alphaListener);

            AnimatorSet growSet = new AnimatorSet();
            growSet.setDuration(700);
            growSet.playTogether(growAnimator, alphaAnimator);

            // 绘制回去
            ValueAnimator shrinkAnimator = ValueAnimator.ofFloat(radiusMax, circleRadius);
            shrinkAnimator.addUpdateListener(radiusListener);

            ValueAnimator alphaBackAnim = ValueAnimator.ofInt(216, 255);
            alphaBackAnim.addUpdateListener(alphaListener);

            AnimatorSet shrinkSet = new AnimatorSet();
            shrinkSet.playTogether(shrinkAnimator, alphaBackAnim);
            shrinkSet.setDuration(500);
            // Build the animator set
            bounceAnimator = new AnimatorSet();
            // The set's duration is applied to both child sets, which play one after the other.
            bounceAnimator.setDuration(800);
            bounceAnimator.playSequentially(growSet, shrinkSet);

            bounceAnimator.addListener(new AnimationEndListener(this));
        }
    }

    /**
     * Animates from the current radius and alpha, so it works mid-pulse, and settles at circleSize
     * and full opacity over 200 ms.
     */
    final void resetCircle() {
        ValueAnimator resizeAnim = ValueAnimator.ofFloat(circleRadius, circleSize);
        resizeAnim.addUpdateListener(radiusListener);

        ValueAnimator fadeAnim = ValueAnimator.ofInt(circlePaint.getAlpha(), 255);
        fadeAnim.addUpdateListener(alphaListener);

        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(resizeAnim, fadeAnim);
        animSet.setDuration(200);
        animSet.start();
    }

    public void hideButton() {
        showCircle = false;
        shouldAnimate = false;
        // end() jumps the pulse to its final values rather than leaving the dot at a partial size.
        if (bounceAnimator != null && bounceAnimator.isRunning()) {
            // Finish a bounce animation that is still running
            bounceAnimator.end();
        }
        invalidate();
    }

}
