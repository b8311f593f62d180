/*
 * Shows a looping LoadingDrawable over a white circular background and fades out when hidden. On
 * Lollipop and later the circle casts a platform elevation shadow; on older platforms
 * RadialGlowShape paints a gradient ring plus a shadow layer, and padding leaves room for it. The
 * drawable is sized in onMeasure, drawn in onDraw and started on attach or when shown.
 * setVisibility turns any non-visible request into a 300 ms fade that applies the real change when
 * it ends.
 */
package com.garrorix.highgarden.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * LoadingView
 */
public class EnjoyProgressbar extends FrameLayout {

    /**
     * Its callback is this view, and verifyDrawable accepts it, so the drawable's invalidations
     * redraw the view.
     */
    private LoadingDrawable progressDrawable;

    /**
     * Shadow blur in pixels, 3.5 dp; RadialGlowShape's constructor also writes this field.
     */
    private int shadowRadius;

    public EnjoyProgressbar(Context context) {
        this(context, null);
    }

    public EnjoyProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        final float density = getContext().getResources().getDisplayMetrics().density;
        // 54 dp across; at density 2 this is 108 px, with a 7 px shadow radius and a 3 px downward
        // shadow offset.
        final int diameter = (int) (27 * density * 2);
        final int shadowYOffset = (int) (1.75f * density);
        final int shadowXOffset = (int) (0 * density);

        shadowRadius = (int) (3.5f * density);

        ShapeDrawable circleDrawable;
        if (isLollipopOrLater()) {
            circleDrawable = new ShapeDrawable(new OvalShape());
            ViewCompat.setElevation(this, density * 4);
        } else {
            RadialGlowShape circleShadow = new RadialGlowShape(shadowRadius, diameter);
            circleDrawable = new ShapeDrawable(circleShadow);
            // Layer type 1 is the software layer, which the shadow layer on a shape paint needs in
            // order to render on these platforms.
            ViewCompat.setLayerType(this, 1, circleDrawable.getPaint());
            circleDrawable.getPaint().setShadowLayer(shadowRadius, shadowXOffset, shadowYOffset, 0x1E000000);
            // Padding equal to the shadow radius keeps content clear of the shadow.
            int padding = shadowRadius;
            setPadding(padding, padding, padding, padding);
        }
        circleDrawable.getPaint().setColor(0xFFFFFFFF);
        setBackgroundDrawable(circleDrawable);

        progressDrawable = new LoadingDrawable(getContext());
        progressDrawable.setCallback(this);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == progressDrawable || super.verifyDrawable(who);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The drawable's bounds follow the full measured size, padding included.
        progressDrawable.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    private boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        progressDrawable.draw(canvas);
    }

    @Override
    public void setVisibility(final int visibility) {
        if (visibility == View.VISIBLE) {
            // Clearing the listener before cancelling stops a pending fade's onAnimationEnd from
            // applying an earlier hide after this show.
            animate().setListener(null).cancel();
            setAlpha(1f);
            if (!progressDrawable.isRunning()) {
                progressDrawable.start();
            }
            super.setVisibility(visibility);
        } else {
            setAlpha(1f);
            // The view stays at its current visibility during the fade; alpha returns to 1 at the
            // end, so the next show starts opaque.
            animate()
                    .alpha(0f)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            setAlpha(1f);
                            EnjoyProgressbar.super.setVisibility(visibility);
                        }
                    });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the animation whenever the view is attached again.
        if (!progressDrawable.isRunning()) {
            progressDrawable.start();
        }
    }

    public void hide() {
        this.setVisibility(View.GONE);
    }

    public void show() {
        this.setVisibility(View.VISIBLE);
    }

    private class RadialGlowShape extends OvalShape {
        private RadialGradient gradient;
        private Paint shadowPaint = new Paint();

        private int diameter;

        RadialGlowShape(int radius, int diameter) {
            super();
            shadowRadius = radius;
            this.diameter = diameter;
            // The gradient fades from a dark tint to transparent across shadowRadius around the
            // point half the diameter in on each axis.
            gradient = new RadialGradient(this.diameter / 2,
                    this.diameter / 2, shadowRadius, new int[]{
                    0x3D000000, Color.TRANSPARENT}, null, Shader.TileMode.CLAMP);
            shadowPaint.setShader(gradient);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            final int viewWidth = EnjoyProgressbar.this.getWidth();
            final int viewHeight = EnjoyProgressbar.this.getHeight();
            // The ring of radius diameter/2 + shadowRadius is drawn first with the gradient, then
            // the disc with the shape's paint on top, both centred on the view.
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, diameter / 2
                    + shadowRadius, shadowPaint);
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, diameter / 2,
                    paint);
        }
    }

}
