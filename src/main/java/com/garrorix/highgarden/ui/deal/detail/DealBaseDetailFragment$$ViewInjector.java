/*
 * Connects DealBaseDetailFragment's view fields to the views of its inflated layout and attaches
 * click handlers for sharing and liking. inject looks up each view by numeric id through the
 * Finder, which fails when a required view is absent. It then casts the view to the field's type
 * and, for the two clickable views, sets a DebouncingOnClickListener that calls the fragment's
 * method. reset clears all ten view fields so the fragment stops holding views after teardown.
 */
package com.garrorix.highgarden.ui.deal.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class DealBaseDetailFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final DealBaseDetailFragment target, Object source) {
        View view;
        // The quoted text names the field, and the method where there is one, in the error raised
        // when the id is missing from the layout.
        view = finder.findRequiredView(source, 2131689858, "field 'dealTitleView'");
        target.dealTitleView = (TextView) view;
        view = finder.findRequiredView(source, 2131689976, "field 'dealImagesView'");
        target.dealImagesView = (DealImagesLayout) view;
        view = finder.findRequiredView(source, 2131689859, "field 'dealShortNameView'");
        target.dealShortNameView = (TextView) view;
        // The share view is both stored in a field and given a click listener, so it is looked up
        // once for both uses.
        view = finder.findRequiredView(source, 2131689865, "field 'dealShareView' and method 'shareClicked'");
        target.dealShareView = (TextView) view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession,
        // so one tap cannot start two shares.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // shareClicked takes no arguments, so the clicked view is dropped here, while
                // onLikeViewClicked below receives it.
                target.shareClicked();
            }
        });
        view = finder.findRequiredView(source, 2131689866, "field 'dealLikeView' and method 'onLikeViewClicked'");
        target.dealLikeView = (TextView) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLikeViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, 2131689860, "field 'dealConditionNumberView'");
        target.dealConditionNumberView = (TextView) view;
        view = finder.findRequiredView(source, 2131689861, "field 'dealConditionTimeView'");
        target.dealConditionTimeView = (TextView) view;
        view = finder.findRequiredView(source, 2131689864, "field 'dealDescView'");
        target.dealDescView = (TextView) view;
        view = finder.findRequiredView(source, 2131689862, "field 'dealRefundTypeView'");
        target.dealRefundTypeView = (TextView) view;
        view = finder.findRequiredView(source, 2131689863, "field 'dealBookView'");
        target.dealBookView = (TextView) view;
    }

    /**
     * Only the fields are nulled. The click listeners stay on the views and still point at target.
     */
    public static void reset(DealBaseDetailFragment target) {
        target.dealTitleView = null;
        target.dealImagesView = null;
        target.dealShortNameView = null;
        target.dealShareView = null;
        target.dealLikeView = null;
        target.dealConditionNumberView = null;
        target.dealConditionTimeView = null;
        target.dealDescView = null;
        target.dealRefundTypeView = null;
        target.dealBookView = null;
    }
}
