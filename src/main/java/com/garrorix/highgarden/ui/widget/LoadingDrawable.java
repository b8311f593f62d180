/*
 * Loading indicator that draws a logo bitmap split at a moving vertical edge: the part left of the
 * edge gets one tint and the rest gets the other. An infinitely repeating animator sweeps the edge
 * across the logo's width over 800 ms and invalidates on each frame. Each repeat swaps the two
 * tints, so the sweep alternately lays dark over light and light over dark. start, stop and
 * isRunning drive that animator directly.
 */
package com.garrorix.highgarden.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.garrorix.highgarden.R;

public class LoadingDrawable extends Drawable implements Animatable {
    /**
     * Both paints shade with the same logo bitmap and differ only in their tint.
     */
    private final Paint leftPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int colorLight = Color.LTGRAY;
    private int colorDark = Color.BLACK;
    /**
     * False means the left paint is light and the right one dark; it flips on every repeat.
     */
    private boolean swapped = false;

    /**
     * Current edge position in logo pixels, from 0 up to the logo width.
     */
    private float progress;
    private Bitmap logo;
    private ValueAnimator animator;

    public LoadingDrawable(Context context) {
        logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.pic_loading_logo);
        leftPaint.setShader(new BitmapShader(logo, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        rightPaint.setShader(new BitmapShader(logo, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        setPaintColor(leftPaint, colorLight);
        setPaintColor(rightPaint, colorDark);
        animator = createAnimator();
    }

    private ValueAnimator createAnimator() {
        ValueAnimator animator = ValueAnimator.ofFloat(0, logo.getWidth());
        animator.setDuration(800);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                invalidateSelf();
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                if (swapped) {
                    swapped = false;

                    setPaintColor(leftPaint, colorLight);
                    setPaintColor(rightPaint, colorDark);
                } else {
                    swapped = true;

                    setPaintColor(leftPaint, colorDark);
                    setPaintColor(rightPaint, colorLight);
                }

                invalidateSelf();
            }
        });

        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        return animator;
    }

    private void setPaintColor(Paint paint, int color) {
        // SRC_IN keeps the bitmap's alpha and replaces its colour, so only the logo's shape is
        // filled with the tint.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }

    @Override
    public void draw(Canvas canvas) {
        // Draw only if we have a size.
        final Rect bounds = getBounds();
        if (bounds.isEmpty()) {
            return;
        }

        // Only the width is used, so the logo is centred on a square of that side. Example: with
        // 200-wide bounds and a 100 by 60 logo, the canvas moves by 50 and 70.
        final int size = bounds.width();

        canvas.translate((size - logo.getWidth()) / 2.0f, (size - logo.getHeight()) / 2.0f);
        // After the translate both rects are in logo coordinates, which is where the BitmapShader
        // places the bitmap, so the two halves line up.
        canvas.drawRect(0, 0, progress, logo.getHeight(), leftPaint);
        canvas.drawRect(progress, 0, logo.getWidth(), logo.getHeight(), rightPaint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return 0;
    }

    @Override
    public void start() {
        animator.start();
    }

    @Override
    public void stop() {
        // end() stops the repeating animator, after which isRunning reports false.
        animator.end();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
