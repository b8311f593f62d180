/*
 * A TextView that redraws itself from its own list whenever setTexts or a tap changes the state.
 * showTexts is the single place that turns the list and the flag into text.
 */
package com.garrorix.highgarden.ui.restaurant.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * Shows a list of lines (the restaurant's business hours): the first line while collapsed, all of
 * them once expanded. Each tap toggles between the two.
 */
public class ExpandableTextView extends TextView {

  private List<String> texts;
  private boolean expanded;

  public ExpandableTextView(Context context) {
    super(context);
  }

  public ExpandableTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Every call resets the view to collapsed and reinstalls the tap listener. texts must be
   * non-null with at least one line, since showTexts reads index 0.
   */
  public void setTexts(List<String> texts) {
    this.texts = texts;
    expanded = false;
    setOnClickListener(ExpandToggleListener.create(this));
    showTexts();
  }

  void toggle(View v) {
    expanded = !expanded;
    showTexts();
  }

  private void showTexts() {
    // Example: with the lines A and B, the collapsed view shows A and the expanded view shows A,
    // then B on a new line.
    setText(expanded ? TextUtils.join("\n", texts) : texts.get(0));
  }
}
