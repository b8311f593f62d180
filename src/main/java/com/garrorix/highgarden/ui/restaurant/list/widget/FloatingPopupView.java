/*
 * Shows a full-width popup window just below an anchor view through the WindowManager and slides
 * its content down from above. On the back key, a touch outside or a call to dismiss, it slides
 * the content back up and removes the window. setContentView must be called before show, since
 * setUp binds and adds the content that later steps read. The attached flag and contentHeight are
 * shared between show and dismiss. contentHeight is measured after the first layout following show
 * and is reused as the distance of the exit animation.
 */
package com.garrorix.highgarden.ui.restaurant.list.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

public class FloatingPopupView extends FrameLayout implements View.OnKeyListener, View.OnTouchListener {

    private final WindowManager windowManager;
    private final int[] location = new int[2];

    private View contentView;
    /**
     * True from show until dismiss starts, and false during the exit animation even though the
     * view is still in the window.
     */
    private boolean attached;
    private int contentHeight;

    public FloatingPopupView(Context context) {
        this(context, null);
    }

    public FloatingPopupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    }

    public void setContentView(View view) {
        contentView = view;
        setUp();
    }

    public void setContentView(int layoutId) {
        contentView = LayoutInflater.from(getContext())
                .inflate(layoutId, this, false);
        setUp();
    }

    private void setUp() {
        ButterKnife.bind(this, getContentView());
        addView(getContentView());
        // Focus, including in touch mode, lets this view receive key events such as back through
        // onKey.
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.setOnTouchListener(this);
        this.setOnKeyListener(this);
    }

    public void setFloatingViewBackground(int res) {
        setBackgroundResource(res);
    }

    public View getContentView() {
        return contentView;
    }

    public void show(View anchorView) {
        if (!attached) {
            // A parent here means an earlier dismiss animation has not yet removed the view, so it
            // is removed at once before being added again.
            if (getParent() != null) {
                windowManager.removeViewImmediate(this);
            }
            windowManager.addView(this, buildLayoutParams(anchorView));
            attached = true;
            // Height is read only after the next global layout, once the content is measured. The
            // listener removes itself so the entry animation runs once per show.
            getContentView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    contentHeight = getContentView().getMeasuredHeight();
                    ObjectAnimator animator = ObjectAnimator.ofFloat(getContentView(), View.TRANSLATION_Y,
                            new float[]{-contentHeight, 0F});
                    animator.setDuration(100);
                    animator.setInterpolator(new AccelerateInterpolator());
                    animator.start();
                    getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    public void dismiss() {
        if (attached) {
            // Cleared first, so a second dismiss during the animation does nothing.
            attached = false;
            ObjectAnimator animator = ObjectAnimator.ofFloat(getContentView(), View.TRANSLATION_Y,
                    new float[]{0F, -contentHeight});
            animator.setDuration(100);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.addListener(new AnimatorListenerAdapter() {
                public void onAnimationEnd(Animator animation) {
                    // Skips removal if the view was shown again or no longer has a parent by the
                    // time the animation ends.
                    if (!attached && getParent() != null) {
                        windowManager.removeViewImmediate(FloatingPopupView.this);
                    }
                }
            });
            animator.start();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (isTouchOutside(v, event.getX(), event.getY())) {
            dismiss();
            return true;
        }
        return false;
    }

    private boolean isTouchOutside(View view, float x, float y) {
        Rect rect = new Rect();
        view.getLocalVisibleRect(rect);
        // Coordinates are in the touched view's own space. A point exactly on an edge counts as
        // inside.
        return x < rect.left || x > rect.right || y < rect.top || y > rect.bottom;
    }

    private WindowManager.LayoutParams buildLayoutParams(View anchorView) {
        final WindowManager.LayoutParams windowLayoutParams = new WindowManager.LayoutParams();
        windowLayoutParams.gravity = Gravity.START | Gravity.TOP;
        windowLayoutParams.type = 1000;
        windowLayoutParams.flags &= ~0x868218;
        windowLayoutParams.format = PixelFormat.TRANSLUCENT;
        if (anchorView != null) {
            int anchorHeight = anchorView.getHeight();
            anchorView.getLocationInWindow(location);
            windowLayoutParams.x = location[0];
            // The window's top-left corner goes to the anchor's left edge and bottom edge, in
            // window coordinates.
            windowLayoutParams.y = location[1] + anchorHeight;
        }
        windowLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

        if (windowLayoutParams.y > 0) {
            // Fills down to the bottom of the display. An anchor at y 200 with height 100 gives y
            // 300, and on a 1920 px display a height of 1620.
            windowLayoutParams.height = getResources().getDisplayMetrics().heightPixels - windowLayoutParams.y;
        } else {
            // With no anchor, or one at the top with zero height, y stays 0 and the window wraps
            // its content.
            windowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        return windowLayoutParams;
    }
}
