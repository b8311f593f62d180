/*
 * Binds the six child views of DealDetailMenuView to its fields and clears them again. inject
 * looks up each view by numeric id in the source through the ButterKnife Finder and casts it to
 * the field's type, and reset nulls the same six fields.
 */
package com.garrorix.highgarden.ui.deal.detail;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.ui.widget.ProgressImageView;

public class DealDetailMenuView$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final com.garrorix.highgarden.ui.deal.detail.DealDetailMenuView target, Object source)
    {
        // findRequiredView fails instead of returning null when the id is absent, and the quoted
        // text names the field in that failure; a view of another type fails at the cast.
        target.specialImageView = ((com.garrorix.highgarden.ui.widget.ProgressImageView)finder.findRequiredView(source, 2131689872, "field 'specialImageView'"));
        target.imageIndicatorView = ((TextView)finder.findRequiredView(source, 2131689873, "field 'imageIndicatorView'"));
        target.dealMenuContainer = ((com.garrorix.highgarden.ui.deal.detail.DealMenuLayout)finder.findRequiredView(source, 2131689673, "field 'dealMenuContainer'"));
        // menuTitleView is declared as a plain View, so this line needs no cast.
        target.menuTitleView = finder.findRequiredView(source, 2131689675, "field 'menuTitleView'");
        target.dealChefLayout = ((com.garrorix.highgarden.ui.deal.detail.DealChefLayout)finder.findRequiredView(source, 2131689966, "field 'dealChefLayout'"));
        target.dealMenuRecommend = ((com.garrorix.highgarden.ui.deal.detail.DealMenuRecommend)finder.findRequiredView(source, 2131689980, "field 'dealMenuRecommend'"));
    }

    public static void reset(com.garrorix.highgarden.ui.deal.detail.DealDetailMenuView target)
    {
        target.specialImageView = null;
        target.imageIndicatorView = null;
        target.dealMenuContainer = null;
        target.menuTitleView = null;
        target.dealChefLayout = null;
        target.dealMenuRecommend = null;
    }
}
