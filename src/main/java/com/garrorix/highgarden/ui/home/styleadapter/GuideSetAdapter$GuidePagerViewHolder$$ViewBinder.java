/*
 * Fills the four views of one guide page, two images and two texts, into a GuidePagerViewHolder
 * and returns an unbinder that clears them. bind has to run before the holder's fields are read,
 * and unbind may run only once.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class GuideSetAdapter$GuidePagerViewHolder$$ViewBinder<T extends GuideSetAdapter.GuidePagerViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        GuidePagerViewHolderUnbinder<T> unbinder = createUnbinder(target);
        // Each line casts the view for its id to the field's type with castView and stores it; the
        // field description is passed with the id.
        target.guideImage = (ImageView) finder.castView((View) finder.a(source, R.id.image_guide, "field 'guideImage'"), R.id.image_guide, "field 'guideImage'");
        target.guideLogoImage = (ImageView) finder.castView((View) finder.a(source, R.id.image_guide_logo, "field 'guideLogoImage'"), R.id.image_guide_logo, "field 'guideLogoImage'");
        target.guideTitle = (TextView) finder.castView((View) finder.a(source, R.id.text_guide_title, "field 'guideTitle'"), R.id.text_guide_title, "field 'guideTitle'");
        target.guideDesc = (TextView) finder.castView((View) finder.a(source, R.id.text_guide_description, "field 'guideDesc'"), R.id.text_guide_description, "field 'guideDesc'");
        return unbinder;
    }

    protected GuidePagerViewHolderUnbinder<T> createUnbinder(T target) {
        return new GuidePagerViewHolderUnbinder<>(target);
    }

    /**
     * Keeps the holder only between bind and unbind.
     */
    protected static class GuidePagerViewHolderUnbinder<T extends GuideSetAdapter.GuidePagerViewHolder> implements Unbinder {
        private T target;

        protected GuidePagerViewHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The target is nulled after the first unbind, so a repeat call lands in this throw.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(this.target);
            this.target = null;
        }

        /**
         * Clears the same four fields that bind assigned.
         */
        protected void clearFields(T target) {
            target.guideImage = null;
            target.guideLogoImage = null;
            target.guideTitle = null;
            target.guideDesc = null;
        }
    }
}
