/*
 * Sort bar that inflates its own layout into itself, shows a sort name and description, and turns
 * an arrow half a turn when toggled. setChecked records the state and starts the arrow animation.
 * The shared listener keeps animating true for the length of each rotation, which isAnimating
 * reports. The filter list is only stored and returned.
 */
package com.garrorix.highgarden.ui.productlist.rule.v4;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.search.SearchFilter;

import java.util.List;

public class RuleGroupSortFilterView extends LinearLayout {

  @BindView(R.id.text_sort_name)
  TextView sortNameView;

  @BindView(R.id.text_sort_desc)
  TextView sortDescView;

  @BindView(R.id.right_arrow)
  ImageView rightArrow;

  /**
   * Owned by the view. setFilters copies into it, and getFilters returns this list itself.
   */
  private List<SearchFilter> filters;

  private boolean checked;

  private boolean animating;

  /**
   * One listener serves both directions, so animating reflects whichever rotation ran last.
   */
  private AnimatorListenerAdapter arrowAnimationListener = new AnimatorListenerAdapter() {

    @Override
    public void onAnimationStart(Animator animation) {
      animating = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
      animating = false;
    }
  };

  public RuleGroupSortFilterView(Context context) {
    this(context, null);
  }

  public RuleGroupSortFilterView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RuleGroupSortFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.filters = CollectionUtils.newArrayList();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Children are added here, so the bound views are null until inflation finishes and setters
    // need to wait for it.
    inflate(getContext(), R.layout.layout_rule_group_sort, this);
    ButterKnife.bind(this);
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
    // Checked starts the arrow at 0 and turns it to -180 over 300 ms. Unchecked starts at -180 and
    // turns back to 0. The start angle is set before each rotation, so every rotation ends at one
    // of these two fixed angles.
    if (checked) {
      rightArrow.setRotation(0);
      rightArrow.animate()
              .rotationBy(-180)
              .setDuration(300)
              .setListener(arrowAnimationListener)
              .start();
    } else {
      rightArrow.setRotation(-180);
      rightArrow.animate()
              .rotationBy(180)
              .setDuration(300)
              .setListener(arrowAnimationListener)
              .start();
    }
  }

  public boolean isChecked() {
    return checked;
  }

  public boolean isAnimating() {
    return animating;
  }

  public void setSortName(String sortName) {
    sortNameView.setText(sortName);
    sortNameView.setVisibility(VISIBLE);
    // The sort name and the arrow become visible only once a name is set.
    rightArrow.setVisibility(VISIBLE);
  }

  public void setSortDesc(String desc) {
    sortDescView.setText(desc);
  }

  public void setFilters(List<? extends SearchFilter> filters) {
    // Old filters are cleared before the copy, so a null argument fails with the list already
    // emptied.
    this.filters.clear();
    this.filters.addAll(filters);
  }

  public List<? extends SearchFilter> getFilters() {
    return filters;
  }
}
