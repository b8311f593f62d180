/*
 * Connects the list header's progress widget, its summary text and two layout views to a
 * HeaderViewHolder, and clears them on unbind. The holder's constructor calls ButterKnife.bind, so
 * bindHeaderView can rely on all four fields. bonusLayout and bonusInfoLayout are looked up as
 * plain View without any cast.
 */
package com.garrorix.highgarden.ui.share.achievement;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.AchievementProgress;

public class AchievementListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private AchievementListAdapter.HeaderViewHolder target;

  public AchievementListAdapter$HeaderViewHolder_ViewBinding(AchievementListAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the header layout lacks the id; this one also fails if the view is not
    // an AchievementProgress.
    target.achievementProgress = Utils.findRequiredViewAsType(source, R.id.achievement_progress, "field 'achievementProgress'", AchievementProgress.class);
    target.bounsTextView = Utils.findRequiredViewAsType(source, R.id.achievement_bouns_textview, "field 'bounsTextView'", TextView.class);
    target.bonusLayout = Utils.findRequiredView(source, R.id.achievement_bonus_layout, "field 'bonusLayout'");
    target.bonusInfoLayout = Utils.findRequiredView(source, R.id.bonus_info_layout, "field 'bonusInfoLayout'");
  }

  @Override
  public void unbind() {
    AchievementListAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind is caught by the check above.
    this.target = null;

    target.achievementProgress = null;
    target.bounsTextView = null;
    target.bonusLayout = null;
    target.bonusInfoLayout = null;
  }
}
