/*
 * Fills the two text views of a list row from the row's item view, and clears them again on
 * unbind. BasicViewHolder triggers this through ButterKnife.bind in its constructor, so each row
 * holder has both fields set before bindItemView runs.
 */
package com.garrorix.highgarden.ui.share.achievement;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class AchievementListAdapter$BasicViewHolder_ViewBinding implements Unbinder {
  private AchievementListAdapter.BasicViewHolder target;

  public AchievementListAdapter$BasicViewHolder_ViewBinding(AchievementListAdapter.BasicViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are required, so an item layout without either id fails here, when the holder
    // is created.
    target.achievementItemLeftTextView = Utils.findRequiredViewAsType(source, R.id.achievement_item_left_textview, "field 'achievementItemLeftTextView'", TextView.class);
    target.achievementItemRightTextView = Utils.findRequiredViewAsType(source, R.id.achievement_item_right_textview, "field 'achievementItemRightTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AchievementListAdapter.BasicViewHolder target = this.target;
    // As in the other bindings, a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.achievementItemLeftTextView = null;
    target.achievementItemRightTextView = null;
  }
}
