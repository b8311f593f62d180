/*
 * Popup window that wraps an inflated layout in a ToolTipView, spans the full width, wraps its
 * content height and does not take focus. Before each show it gives the tooltip the horizontal
 * centre of the anchor so the arrow can point at it. A click on the layout's popupwindow_dismiss
 * view is passed to the registered listener, and the window does not close itself.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.garrorix.highgarden.R;

public class ToolTipPopupWindow extends PopupWindow {

  private ToolTipView tooltipView;
  /**
   * May be null. It is read when the click happens, so it can be set after construction.
   */
  onDismissClickListener dismissListener;

  public void setOnDismissClickListener(onDismissClickListener listener) {
    this.dismissListener = listener;
  }

  public ToolTipPopupWindow(Context context, int layoutID) {
    tooltipView = new ToolTipView(context);

    // With attachToRoot true, inflate returns tooltipView, so findViewById searches the new
    // layout. If the layout lacks the id, the result is null and the chained call throws.
    LayoutInflater.from(context).inflate(layoutID, tooltipView, true).findViewById(R.id.popupwindow_dismiss).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (dismissListener != null) {
          dismissListener.onDismiss();
        }
      }
    });

    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    setFocusable(false);
    setContentView(tooltipView);
  }

  public void setOnBottom(boolean on) {
    tooltipView.setOnBottom(on);
  }

  @Override
  public void showAsDropDown(View anchor, int xoff, int yoff) {
    tooltipView.setAnchorWidth(anchor.getWidth());
    // Example: an anchor whose absolute left is 100 and whose width is 60 puts the arrow at 130.
    tooltipView.setAnchorLeft(getAbsoluteLeft(anchor) + anchor.getWidth() / 2);
    super.showAsDropDown(anchor, xoff, yoff);
  }

  @Override
  public void showAtLocation(View parent, int gravity, int x, int y) {
    tooltipView.setAnchorWidth(parent.getWidth());
    // The arrow centres on the parent view, not on the x and y offsets.
    tooltipView.setAnchorLeft(getAbsoluteLeft(parent) + parent.getWidth() / 2);
    super.showAtLocation(parent, gravity, x, y);
  }

  /**
   * Adds up getLeft from each parent until reaching the root view or a direct child of it. Scroll
   * offsets and translations are not included.
   */
  private int getAbsoluteLeft(View myView) {
    // The recursion stops when the parent is not a View or is the root. That view's own left is
    // still added.
    if (!(myView.getParent() instanceof View) || myView.getParent() == myView.getRootView())
      return myView.getLeft();
    else
      return myView.getLeft() + getAbsoluteLeft((View) myView.getParent());

  }

  public interface onDismissClickListener {
    public void onDismiss();
  }

}
