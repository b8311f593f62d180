/*
 * Places children left to right and starts a new row when the next child does not fit. onMeasure
 * and onLayout walk the visible children the same way: each child adds its width plus its
 * horizontalSpacing to the row, and the next row begins below the row's tallest child plus
 * verticalSpacing. The spacings come from FlowLayoutParams; every child gets 1 px both ways,
 * because both generate methods ignore their input.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局
 */
public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Space available inside the padding.
        int selfWidth = View.MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int selfHeight = View.MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        int childCount = getChildCount();

        int currentRowWidth = getPaddingLeft();
        int currentHeight = getPaddingTop();
        int maxChildHeight = 0;

        final int childHeightSpec;
        // The child height spec mirrors the parent's mode with the padded height; with
        // UNSPECIFIED, children take their natural heights.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.AT_MOST) {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(selfHeight, View.MeasureSpec.AT_MOST);
        } else if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(selfHeight, View.MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }

        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            // GONE children take no space.
            if (child.getVisibility() == GONE) {
                continue;
            }

            final FlowLayoutParams layoutParams = (FlowLayoutParams) child.getLayoutParams();
            int horizontalSpacing = layoutParams.horizontalSpacing;
            int verticalSpacing = layoutParams.verticalSpacing;

            // Each child may be at most the content width.
            int childWidthSpec = View.MeasureSpec.makeMeasureSpec(selfWidth, View.MeasureSpec.AT_MOST);
            child.measure(childWidthSpec, childHeightSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // Example: content width 300 and padding 0 with three 100 px children and 1 px
            // spacing: the row goes 0 to 101 to 202, the third child needs 302, which exceeds 300,
            // so it wraps.
            if ((currentRowWidth + childWidth) > selfWidth) {
                currentRowWidth = getPaddingLeft();
                // The verticalSpacing of the child that starts the new row is the one added.
                currentHeight += maxChildHeight + verticalSpacing;
                maxChildHeight = 0;
            }

            currentRowWidth += childWidth + horizontalSpacing;
            maxChildHeight = Math.max(maxChildHeight, childHeight);
        }

        int height;
        // Content height is the last row's top plus its tallest child plus bottom padding; AT_MOST
        // uses it only when below the limit, and EXACTLY always uses the spec size.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
            height = currentHeight + maxChildHeight + getPaddingBottom();
        } else if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.AT_MOST && (currentHeight + maxChildHeight + getPaddingBottom()) < View.MeasureSpec.getSize(heightMeasureSpec)) {
            height = currentHeight + maxChildHeight + getPaddingBottom();
        } else {
            height = View.MeasureSpec.getSize(heightMeasureSpec);
        }
        // Width is always the spec size.
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), height);
    }


    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // 1 px spacing both ways, with width and height of 0.
        return new FlowLayoutParams(1, 1);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // XML layout attributes are not read, so every inflated child gets the same default.
        return new FlowLayoutParams(1, 1);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Other params types are rejected; measure and layout both cast to FlowLayoutParams.
        return p instanceof FlowLayoutParams;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        // Wrapping here compares against the full width r - l.
        int selfWidth = r - l;
        int currentWidth = getPaddingLeft();
        int currentHeight = getPaddingTop();
        int maxChildHeight = 0;

        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);

            if (child.getVisibility() == View.GONE) {
                continue;
            }

            int viewWidth = child.getMeasuredWidth();
            int viewHeigt = child.getMeasuredHeight();

            FlowLayoutParams layoutParams = (FlowLayoutParams) child.getLayoutParams();
            int horizontalSpacing = layoutParams.horizontalSpacing;
            int verticalpacing = layoutParams.verticalSpacing;

            if (currentWidth + viewWidth > selfWidth) {
                currentWidth = getPaddingLeft();
                // maxChildHeight already includes the row's vertical spacing, so nothing is added
                // here.
                currentHeight += maxChildHeight;
                maxChildHeight = 0;
            }
            // The next row starts below the tallest child of the row plus its vertical spacing.
            maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight() + verticalpacing);
            // Each child is placed at its measured size at the current row cursor.
            child.layout(currentWidth, currentHeight, currentWidth + viewWidth, currentHeight + viewHeigt);
            currentWidth += viewWidth + horizontalSpacing;
        }
    }


    public static class FlowLayoutParams extends LayoutParams {

        public final int horizontalSpacing;
        public final int verticalSpacing;

        public FlowLayoutParams(int horizontalSpacing, int verticalSpacing) {
            super(0, 0);
            this.horizontalSpacing = horizontalSpacing;
            this.verticalSpacing = verticalSpacing;
        }
    }

}
