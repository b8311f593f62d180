/*
 * Lays its visible children out left to right in one row, and drops every child from the first one
 * that no longer fits. onMeasure measures each child against the padded width. It adds up each
 * width plus that child's horizontalSpacing, and takes the tallest child plus its verticalSpacing
 * as the row height. onLayout walks the children again over their measured sizes, but checks them
 * against the laid-out width r - l. Spacing comes from the nested LayoutParams, which default to 1
 * and 1.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class OneLineFlowLayout extends ViewGroup {
  public OneLineFlowLayout(Context context) {
    super(context);
  }

  public OneLineFlowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    // Both sizes exclude padding; widthSize is the cap handed to each child and also the limit for
    // the row.
    int widthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
    int heightSize = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

    int count = getChildCount();
    int maxLeft = getPaddingLeft();
    int maxHeight = 0;
    int childHeightSpec;

    // Children get the same height mode as this view, capped at the padded height; with
    // UNSPECIFIED they get size 0 and may pick any height.
    if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
      childHeightSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST);
    } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
      childHeightSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
    } else {
      childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    for (int i = 0; i < count; i++) {
      final View child = getChildAt(i);

      if (child.getVisibility() == GONE) {
        continue;
      }

      LayoutParams params = ((LayoutParams) child.getLayoutParams());
      // Each child may be as wide as the whole padded row, so a child wider than that is measured
      // at no more than widthSize.
      child.measure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST), childHeightSpec);

      int childWidth = child.getMeasuredWidth();
      int childHeight = child.getMeasuredHeight();

      // maxLeft starts at the left padding. With padding 10, widthSize 300 and 100-wide children
      // with spacing 1, maxLeft goes 111 then 212, and the third child stops the loop at 212 + 100
      // = 312 > 300. Every later child is skipped, even a narrower one.
      if (maxLeft + childWidth > widthSize) {
        break;
      } else {
        maxLeft += childWidth + params.horizontalSpacing;
        maxHeight = Math.max(maxHeight, childHeight + params.verticalSpacing);
      }
    }
    // The measured width is always the padded size, whatever the width mode.
    int width = widthSize;

    int height = 0;
    // Height wraps the row plus top padding when unconstrained, or when that is below the AT_MOST
    // limit; otherwise it is the padded height.
    if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
      height = maxHeight + getPaddingTop();
    } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST && maxHeight
        + getPaddingTop() < heightSize) {
      height = maxHeight + getPaddingTop();
    } else {
      height = heightSize;
    }

    setMeasuredDimension(width, height);
  }

  @Override
  protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
    // Both spacings default to 1 pixel; the base width and height are 0 because children are
    // measured with specs built in onMeasure, not from these params.
    return new LayoutParams(1, 1);
  }

  @Override
  protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    // Incoming params are replaced by the defaults, so their values are not kept.
    return generateDefaultLayoutParams();
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    // Only this class's LayoutParams pass, which the casts in onMeasure and onLayout depend on.
    return p instanceof LayoutParams;
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int count = getChildCount();
    int availableWidth = r - l;
    int childLeft = getPaddingLeft();
    int childTop = getPaddingTop();

    for (int i = 0; i < count; i++) {
      final View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      int width = child.getMeasuredWidth();
      int height = child.getMeasuredHeight();
      LayoutParams params = (LayoutParams) child.getLayoutParams();

      // The first child that passes the right edge ends the row, as in onMeasure.
      if (childLeft + width > availableWidth) {
        break;
      }

      // Every child sits at the top padding; vertical spacing does not move it.
      child.layout(childLeft, childTop, childLeft + width, height + childTop);
      childLeft += width + params.horizontalSpacing;
      int rowHeight = child.getMeasuredHeight() + params.verticalSpacing;
    }
  }

  /**
   * Per-child gaps: horizontalSpacing is added after the child's width, verticalSpacing below its
   * height when sizing the row.
   */
  public static class LayoutParams extends ViewGroup.LayoutParams {
    public final int horizontalSpacing;
    public final int verticalSpacing;

    public LayoutParams(int horizontalSpacing, int verticalSpacing) {
      super(0, 0);
      this.horizontalSpacing = horizontalSpacing;
      this.verticalSpacing = verticalSpacing;
    }
  }
}
