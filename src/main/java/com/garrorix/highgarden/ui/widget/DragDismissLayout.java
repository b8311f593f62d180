/*
 * Wraps one child that the user can drag vertically to finish the hosting Activity. Touches reach
 * a ViewDragHelper through onInterceptTouchEvent and onTouchEvent. Its DragCallback captures the
 * child only when the scroll child cannot scroll further in the drag direction, moves the child at
 * a third of the finger's travel and reports progress to an OnDragDismissListener. On release, a
 * long enough drag or a fast vertical fling finishes the Activity; otherwise settleTo and
 * computeScroll animate the child back. The child and the scroll child are resolved lazily by
 * ensureChild on the first intercepted event.
 */
package com.garrorix.highgarden.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import java.lang.ref.WeakReference;

public class DragDismissLayout extends ViewGroup {

    /**
     * The single direct child, found by ensureChild on the first intercepted touch; tryCaptureView
     * captures only this view.
     */
    private View childView;
    /**
     * View whose vertical scrollability can block a capture, read by canScrollUp and
     * canScrollDown; either set by setScrollChild or found by ensureChild.
     */
    private View scrollChild;
    /**
     * Current layout size, updated in onSizeChanged; height serves as the drag range and as the
     * off-screen distance.
     */
    private int height = 0;
    private int width = 0;

    /**
     * Last ViewDragHelper state seen by onViewDragStateChanged, starting at idle.
     */
    private int dragState = 0;

    /**
     * Distance in pixels of the child's top from its rest position 0, refreshed on every move;
     * dragDirection is 1 when that top is below rest and 0 otherwise.
     */
    private int dragDistance;
    private int dragDirection;

    private boolean dragEnabled = true;
    /**
     * Drag distance in pixels beyond which a release finishes the Activity; setFinishAnchor keeps
     * it at 150 or more.
     */
    private float finishThreshold = 150;

    /**
     * Y of the gesture's down event and of its latest intercepted event, used to tell the drag
     * direction when deciding whether to capture the child.
     */
    private float downY;
    private float lastY;

    /**
     * Limits which way the child may leave its rest position; see clampViewPositionVertical.
     */
    private SlidingOrientation slidingOrientation = SlidingOrientation.UP_AND_DOWN;

    private final ViewDragHelper dragHelper;

    private OnDragDismissListener dismissListener;

    public DragDismissLayout(Context context) {
        this(context, null);
    }

    public DragDismissLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sensitivity 1 keeps ViewDragHelper's default touch slop.
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    /**
     * after drag distance excess this threshold, the activity will finish
     *
     * @param finishThreshold finish threshold
     */
    public void setFinishAnchor(float finishThreshold) {
        // Values below 150 are raised, so setFinishAnchor(100) stores 150.
        this.finishThreshold = finishThreshold < 150 ? 150 : finishThreshold;
    }

    public void setOnDragDismissListener(OnDragDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * set the child view which can scroll
     *
     * @param view child view
     */
    public void setScrollChild(View view) {
        // Read at each capture decision, so it can be changed at any time; once set, ensureChild
        // no longer searches for one.
        this.scrollChild = view;
    }

    /**
     * set the sliding mode of DragDismissLayout
     *
     * @param sliding orientation
     */
    public void setSlidingOrientationMode(SlidingOrientation sliding) {
        this.slidingOrientation = sliding;
    }

    /**
     * enable the drag interaction
     *
     * @param enableDrag true if enable drag interaction
     */
    public void setEnableDrag(boolean enableDrag) {
        // Checked in tryCaptureView and when onViewReleased decides whether a fling may dismiss.
        this.dragEnabled = enableDrag;
    }

    /**
     * find the child view of DragDismissLayout. the DragDismissLayout should contains only one direct child.
     */
    private void ensureChild() {
        // Runs its body once; later calls find childView set and do nothing.
        if (childView == null) {
            if (getChildCount() > 1) {
                throw new IllegalStateException("DragDismissLayout must contains only one direct child");
            }
            childView = getChildAt(0);
            // A scroll child set through setScrollChild is kept; a child that is not a ViewGroup
            // acts as its own scroll child.
            if (scrollChild == null && childView != null) {
                if (childView instanceof ViewGroup) {
                    findScrollChild((ViewGroup) childView);
                } else {
                    scrollChild = childView;
                }
            }
        }
    }

    /**
     * find the first direct scrollable child view of the {@code group}, falling back to the group itself.
     */
    private void findScrollChild(ViewGroup group) {
        // Only the group's direct children are checked, so a list nested deeper is not found and
        // the group itself is used.
        scrollChild = group;
        if (group.getChildCount() > 0) {
            final int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = group.getChildAt(i);
                if (child instanceof AbsListView
                        || child instanceof RecyclerView
                        || child instanceof ScrollView
                        || child instanceof ViewPager
                        || child instanceof WebView) {
                    scrollChild = child;
                    return;
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // ViewDragHelper moves the child by offsetting it, so a new layout pass puts it back at
        // the padded top.
        final int measuredWidth = getMeasuredWidth();
        final int measuredHeight = getMeasuredHeight();
        if (getChildCount() != 0) {
            final View child = getChildAt(0);
            final int childWidth = measuredWidth - getPaddingLeft() - getPaddingRight();
            final int childHeight = measuredHeight - getPaddingTop() - getPaddingBottom();
            child.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + childWidth, getPaddingTop() + childHeight);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call sets this view's own measured size, which the child spec below is derived
        // from.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 1) {
            throw new IllegalStateException("DragDismissLayout must contains only one direct child.");
        }
        if (getChildCount() > 0) {
            // The child is sized exactly to the padded area, e.g. 1080 px wide with 16 px padding
            // on each side gives 1048 EXACTLY.
            int widthSpec = MeasureSpec
                    .makeMeasureSpec(getMeasuredWidth() - getPaddingLeft()
                            - getPaddingRight(), MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec
                    .makeMeasureSpec(getMeasuredHeight() - getPaddingTop()
                            - getPaddingBottom(), MeasureSpec.EXACTLY);
            getChildAt(0).measure(widthSpec, heightSpec);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.height = h;
        this.width = w;
        finishThreshold = finishThreshold > 0 ? finishThreshold : height * 0.5f;
    }

    private int getDragRange() {
        return height;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ensureChild();
        boolean interceptTouch = false;
        // With more than one pointer, or while disabled, any drag in progress is cancelled and
        // nothing is intercepted.
        if (isEnabled() && ev.getPointerCount() == 1) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // downY stays fixed at the gesture's start while lastY follows every intercepted
                // event, so tryCaptureView can take the direction as lastY - downY.
                downY = ev.getY();
            }
            lastY = ev.getY();
            interceptTouch = dragHelper.shouldInterceptTouchEvent(ev);
        } else {
            dragHelper.cancel();
        }
        // When the helper does not claim the gesture, ViewGroup's default decides.
        return interceptTouch || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here, so the helper sees every move
        // and the final up event.
        return true;
    }

    @Override
    public void computeScroll() {
        // Advances the settle animation one frame at a time until the helper reports it has
        // finished.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Connects ViewDragHelper to this layout: which view may move, how far, where it may go, and
     * what happens on each move and on release.
     */
    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View view, int pointerId) {
            // Only the single direct child can be captured, only while dragging is enabled, and
            // not while the scroll child can still scroll in the drag direction.
            final float dy = lastY - downY;
            // Example: the finger has moved 40 px down (dy 40) over a list that is not at its top,
            // so canScrollUp is true and capture is refused, letting the list scroll.
            if ((dy > 0 && canScrollUp()) || (dy < 0 && canScrollDown())) {
                return false;
            }
            return view == childView && dragEnabled;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // ViewDragHelper uses these ranges when checking touch slop; nonzero values let both
            // axes count, while clampViewPositionHorizontal still pins x.
            return height;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return width;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {

            // In UP mode a proposed top below rest pins the child at 0; in DOWN mode a proposed
            // top above rest does the same.
            int finalTop = 0;
            switch (slidingOrientation) {
                case UP:
                    if (top > 0) {
                        return finalTop;
                    }
                    break;
                case DOWN:
                    if (top < 0) {
                        return finalTop;
                    }
                    break;
            }

            //relative move distance
            int scrollOffset = top - child.getTop();
            // The child follows a third of the proposed move: top 0 with a proposed top of 30
            // gives 10; integer division drops remainders, so a 2 px step moves nothing.
            return child.getTop() + scrollOffset / 3;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // The horizontal position is pinned at 0.
            return 0;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state != dragState) {
                // 1 = dragging, 2 = settling, 0 = idle
                if ((dragState == 1 || dragState == 2) &&
                        state == 0) { // the drag has been released
                    // Finishes when a drag or settle has ended with the child a full height away
                    // from rest.
                    if (dragDistance == getDragRange()) {
                        finishActivity();
                    }
                }
                dragState = state;
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int delstaX, int deltaY, int pl, int pt) {
            // notify dismiss listener
            dragDistance = Math.abs(deltaY);
            // ViewDragHelper passes the child's new top as the third argument, so dragDistance is
            // the distance from rest; e.g. top -75 with threshold 150 and height 1000 gives
            // pThreshold 0.5 and pDragTop 0.075, both capped at 1.
            float pThreshold = dragDistance / finishThreshold;
            pThreshold = pThreshold >= 1 ? 1 : pThreshold;
            float pDragTop = (float) dragDistance / getDragRange();
            pDragTop = pDragTop >= 1 ? 1 : pDragTop;

            if (deltaY > 0) {
                dragDirection = 1; // dragged downward
            } else {
                dragDirection = 0; // dragged upward
            }

            if (dismissListener != null) {
                dismissListener.onDragProgress(pThreshold, pDragTop);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // if drag distance excess the threshold, the activity will finish
            int finalTop = 0;
            boolean dismiss = false;
            // Nothing happens if the child never moved or already sits a full height away.
            if (dragDistance != 0 && dragDistance != getDragRange()) {
                if (dragEnabled && isFlingDismiss(xvel, yvel)) {
                    if (!canScrollUp()) { // the scroll child can't scroll up any further, the fling dismisses
                        dismiss = true;
                    }
                } else if (dragDistance > finishThreshold) {
                    dismiss = true;
                } else if (dragDistance < finishThreshold) {
                    dismiss = false;
                }

                // The target lies off-screen in the drag direction: -height for an upward drag,
                // height for a downward one, or 0 to spring back.
                switch (dragDirection) {
                    case 0:
                        finalTop = dismiss ? -height : 0;
                        break;
                    default:
                        finalTop = dismiss ? height : 0;
                        break;
                }

                // Example with threshold 150: a slow release at distance 200 finishes at once; at
                // 100 the child settles to finalTop.
                if (dragDistance > finishThreshold || isFlingDismiss(xvel, yvel)) {
                    finishActivity();
                } else {
                    settleTo(finalTop);
                }
            }
        }
    }

    private boolean canScrollUp() {
        // Direction -1 asks whether the content can still scroll toward its top; 1 asks about its
        // bottom.
        return ViewCompat.canScrollVertically(scrollChild, -1);
    }

    private boolean canScrollDown() {
        return ViewCompat.canScrollVertically(scrollChild, 1);
    }

    private void finishActivity() {
        // The context must be an Activity; the cast throws ClassCastException otherwise. The
        // Activity closes with no enter animation and a fade-out exit.
        WeakReference<Activity> weakActivity = new WeakReference<Activity>(((Activity) getContext()));
        if (weakActivity.get() != null) {
            weakActivity.get().finish();
            weakActivity.get().overridePendingTransition(0, android.R.anim.fade_out);
        }
    }

    private boolean isFlingDismiss(float xvel, float yvel) {
        boolean dismiss = false;
        // Velocities come from ViewDragHelper in pixels per second; only a mainly vertical speed
        // over 2000 counts, e.g. yvel -2500 with xvel 300 is an upward fling that dismisses only
        // when the scroll child cannot scroll up.
        final float yvelThreshold = 2000f;
        if (Math.abs(yvel) > Math.abs(xvel) && Math.abs(yvel) > yvelThreshold) {
            if (yvel < 0) { // fling upward
                dismiss = !canScrollUp();
            } else {
                dismiss = !canScrollDown();
            }
        }
        return dismiss;
    }

    private void settleTo(int finalTop) {
        // settleCapturedViewAt returns true while motion remains; the invalidate leads to
        // computeScroll, which continues it.
        if (dragHelper.settleCapturedViewAt(0, finalTop)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public interface OnDragDismissListener {
        /**
         * pThreshold is progress toward finishThreshold and pDragTop toward the full height, both
         * from 0 to 1.
         */
        void onDragProgress(float pThreshold, float pDragTop);
    }

    /**
     * Allowed directions of movement; the layout defaults to UP_AND_DOWN.
     */
    public enum SlidingOrientation {
        UP,
        DOWN,
        UP_AND_DOWN
    }

}
