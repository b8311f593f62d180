/*
 * Slides a view in and out with translationY while the user drags vertically over a RecyclerView.
 * The RecyclerView gets the listener from getTouchListener, which passes every intercepted event
 * to handleTouch. handleTouch measures the drag from an anchor Y and calls onScrollDirection once
 * the drag is longer than the view's height. The two animators are built lazily on first use.
 * Their listeners move state between SHOWN, ANIMATING and HIDDEN, so no new slide starts while one
 * is running.
 */
package com.garrorix.highgarden.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

public class QuickReturnHelper {

    private final View view;

    /**
     * Duration in milliseconds, applied when the animators are first built.
     */
    private int duration = 250;

    /**
     * Stays zero until the first layout pass. It serves both as the drag threshold and as the
     * slide distance, so while it is zero any movement triggers a slide of nothing.
     */
    int viewHeight;

    /**
     * Starts as SHOWN, which assumes the view is visible at first.
     */
    int state = State.SHOWN;

    /**
     * These are attached only at the moment ensureAnimators builds the animators; values set
     * afterwards never reach them.
     */
    private Animator.AnimatorListener hideListener;
    private Animator.AnimatorListener showListener;

    private ObjectAnimator hideAnimator;
    private ObjectAnimator showAnimator;

    private RecyclerView recyclerView;
    private float lastY;

    /**
     * The layout listener reads the height once and then removes itself, so later size changes are
     * not picked up.
     */
    @SuppressLint("NewApi") public QuickReturnHelper(View view) {
        this.view = view;

        // Adding a ViewTreeObserver to know the height of the view on screen
        this.view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                viewHeight = QuickReturnHelper.this.view.getHeight();

                // removeOnGlobalLayoutListener exists from API 16; older releases only have the
                // deprecated name, and SuppressLint keeps lint quiet about the newer call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    QuickReturnHelper.this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    // noinspection deprecation
                    QuickReturnHelper.this.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    /**
     * Optional. While it is null, isScrollable always returns true.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Every call builds a new listener. Intercept returns false, so the RecyclerView still scrolls
     * normally and the helper only watches the gesture.
     */
    public RecyclerView.OnItemTouchListener getTouchListener() {
        return new RecyclerView.OnItemTouchListener() {
            @Override public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                handleTouch(motionEvent);
                return false;
            }

            @Override public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        };
    }

    private void handleTouch(MotionEvent motionEvent) {
        if (isScrollable()) {
            switch (motionEvent.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Keep track of our last y position
                    lastY = motionEvent.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Get the distance of how much it moved
                    final float diffY = motionEvent.getRawY() - lastY;
                    // A positive difference means the finger moved down, which shows the view.
                    boolean showing = diffY > 0;

                    // The anchor moves only when the threshold is crossed, so small moves add up.
                    // Example: with a height of 120 and a down event at 500, moving to 380 does
                    // nothing, and moving to 379 resets the anchor to 379 and hides the view.
                    if (Math.abs(diffY) > viewHeight) {
                        lastY = motionEvent.getRawY();
                        onScrollDirection(showing);
                    }
                    break;
            }
        }
    }

    private void onScrollDirection(boolean showing) {
        // A direction change while a slide is running is dropped, not queued.
        if (state != State.ANIMATING) {
            if (showing) {
                show();
            } else {
                hide();
            }
        }
    }

    private void hide() {
        if(state != State.HIDDEN) {
            ensureAnimators();

            // Moves the view down by its own height, starting from where it rests.
            hideAnimator.setFloatValues(0, viewHeight);
            hideAnimator.start();
        }
    }

    private void show() {
        if(state != State.SHOWN) {
            ensureAnimators();

            showAnimator.setFloatValues(viewHeight, 0);
            showAnimator.start();
        }
    }

    private void ensureAnimators() {
        if(showAnimator == null) {
            // The 0,0 values are placeholders; show and hide call setFloatValues before every
            // start.
            showAnimator = ObjectAnimator.ofFloat(view, "translationY", 0f, 0f);
            showAnimator.setDuration(duration);

            if(showListener != null) {
                showAnimator.addListener(showListener);
            }

            showAnimator.addListener(new AnimatorListenerAdapter() {
                @Override public void onAnimationEnd(Animator animation) {
                    state = State.SHOWN;
                }

                @Override public void onAnimationStart(Animator animation) {
                    state = State.ANIMATING;
                    // Visibility is restored here because the end of a hide sets it to GONE.
                    view.setVisibility(View.VISIBLE);
                }
            });
        }

        if(hideAnimator == null) {
            // clone also carries over the listeners already on showAnimator, so they run during a
            // hide too. The adapter below is added last, so its HIDDEN state and GONE visibility
            // are what remain at the end.
            hideAnimator = showAnimator.clone();

            if (hideListener != null) {
                hideAnimator.addListener(hideListener);
            }

            hideAnimator.addListener(new AnimatorListenerAdapter() {
                @Override public void onAnimationEnd(Animator animation) {
                    state = State.HIDDEN;
                    view.setVisibility(View.GONE);
                }

                @Override public void onAnimationStart(Animator animation) {
                    state = State.ANIMATING;
                }
            });
        }
    }

    /**
     * Returns false only with a LinearLayoutManager, when totalItemCount minus childCount equals
     * lastVisible minus 1; every other case returns true. Example: 20 items, 8 children and a last
     * visible position of 13 give 12 == 12, so touches are ignored.
     */
    private boolean isScrollable() {
        if(recyclerView == null) {
            return true;
        } else {
            if(recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();

                if (totalItemCount - layoutManager.getChildCount() == lastVisibleItem - 1) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Plain int tags compared with != and ==; the three values are distinct.
     */
    static class State {
        public static int SHOWN = 1;
        public static int HIDDEN = 2;
        public static int ANIMATING = 3;
    }
}
