/*
 * Looks up the two text fields of an AchievementListAdapter row holder in a given source and
 * returns an Unbinder that nulls them again. The holder's constructor binds against its own item
 * view, so these lookups search the inflated item_achievement_list row.
 */
package com.garrorix.highgarden.ui.share;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class AchievementListAdapter$BasicViewHolder$$ViewBinder<T extends AchievementListAdapter.BasicViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source){
        BasicViewHolderUnbinder<T> unbinder = createUnbinder(target);
        // Both ids must exist in the row layout, or the required lookup fails for the field named
        // in the quoted description.
        target.achievementItemLeftTextView = finder.castView(finder.findRequiredView(source, R.id.achievement_item_left_textview, "field 'achievementItemLeftTextView'"), R.id.achievement_item_left_textview, "field 'achievementItemLeftTextView'");
        target.achievementItemRightTextView = finder.castView(finder.findRequiredView(source, R.id.achievement_item_right_textview, "field 'achievementItemRightTextView'"), R.id.achievement_item_right_textview, "field 'achievementItemRightTextView'");
        return unbinder;
    }

    protected BasicViewHolderUnbinder<T> createUnbinder(T target){
        return new BasicViewHolderUnbinder<>(target);
    }

    protected static class BasicViewHolderUnbinder<T extends AchievementListAdapter.BasicViewHolder> implements Unbinder {
        private T target;

        protected BasicViewHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind(){
            // A null target means this holder's bindings were already cleared, so a second unbind
            // throws.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            clearFields(this.target);
            this.target = null;
        }

        protected void clearFields(T target){
            target.achievementItemLeftTextView = null;
            target.achievementItemRightTextView = null;
        }
    }
}
