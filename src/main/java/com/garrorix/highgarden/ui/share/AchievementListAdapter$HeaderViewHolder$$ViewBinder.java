/*
 * Fills the eight view fields of the adapter's header holder from a given source and returns an
 * Unbinder that nulls each of them again. The header holder binds in its constructor against the
 * inflated layout_achievement_header_view, so every id here must exist in that layout. Once the
 * fields are set, onBindHeaderView reads them for the progress bar, the bonus text, the detail
 * panel, its open and close controls, and the info text.
 */
package com.garrorix.highgarden.ui.share;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class AchievementListAdapter$HeaderViewHolder$$ViewBinder<T extends AchievementListAdapter.HeaderViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source){
        HeaderViewHolderUnbinder<T> unbinder = createUnbinder(target);
        // achievementProgress is cast to the custom progress widget, whose setProgress and
        // setAnimProgress the adapter calls.
        target.achievementProgress = finder.castView(finder.findRequiredView(source, R.id.achievement_progress, "field 'achievementProgress'"), R.id.achievement_progress, "field 'achievementProgress'");
        target.bounsTextView = finder.castView(finder.findRequiredView(source, R.id.achievement_bouns_textview, "field 'bounsTextView'"), R.id.achievement_bouns_textview, "field 'bounsTextView'");
        // bonusLayout, detailLayout, closeLayout and bonusInfoLayout are kept as plain Views. The
        // adapter only toggles their visibility or sets click listeners on them, so no cast is
        // needed.
        target.bonusLayout = finder.findRequiredView(source, R.id.achievement_bonus_layout, "field 'bonusLayout'");
        target.detailButton = finder.castView(finder.findRequiredView(source, R.id.achievement_detail_button, "field 'detailButton'"), R.id.achievement_detail_button, "field 'detailButton'");
        target.detailLayout = finder.findRequiredView(source, R.id.achievement_detail_layout, "field 'detailLayout'");
        // The close_view id fills the field named closeLayout. The adapter attaches a listener to
        // it that toggles the detail panel.
        target.closeLayout = finder.findRequiredView(source, R.id.close_view, "field 'closeLayout'");
        target.bonusInfoLayout = finder.findRequiredView(source, R.id.bonus_info_layout, "field 'bonusInfoLayout'");
        target.infoDetailTextView = finder.castView(finder.findRequiredView(source, R.id.bonus_info_detail_textview, "field 'infoDetailTextView'"), R.id.bonus_info_detail_textview, "field 'infoDetailTextView'");
        return unbinder;
    }

    protected HeaderViewHolderUnbinder<T> createUnbinder(T target){
        return new HeaderViewHolderUnbinder<>(target);
    }

    protected static class HeaderViewHolderUnbinder<T extends AchievementListAdapter.HeaderViewHolder> implements Unbinder {
        private T target;

        protected HeaderViewHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind(){
            // A null target means unbind already ran, so a second call throws instead of clearing
            // fields again.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            clearFields(this.target);
            this.target = null;
        }

        protected void clearFields(T target){
            target.achievementProgress = null;
            target.bounsTextView = null;
            target.bonusLayout = null;
            target.detailButton = null;
            target.detailLayout = null;
            target.closeLayout = null;
            target.bonusInfoLayout = null;
            target.infoDetailTextView = null;
        }
    }
}
