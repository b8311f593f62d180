package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.data.api.model.home.GroupSection;

/**
 * Marquee item click listener. It keeps the view it was created for and, on a click, opens the
 * holder's current card link from that view's context.
 */
final class MarqueeClickListener implements View.OnClickListener {

    private final MarqueeDelegate.MarqueeViewHolder holder;
    private final View view;

    private MarqueeClickListener(MarqueeDelegate.MarqueeViewHolder holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    public static View.OnClickListener create(MarqueeDelegate.MarqueeViewHolder holder, View view) {
        return new MarqueeClickListener(holder, view);
    }

    @Override
    public void onClick(View clickedView) {
        final MarqueeDelegate.MarqueeViewHolder holder = this.holder;
        final View view = this.view;

        // Model and position are read from the holder at click time. A click before any bind, with
        // no group section, or with an empty URL does nothing.
        if (holder.model != null) {
            GroupSection groupSection = holder.model.groupSection();
            if (groupSection != null) {
                String enjoyUrl = groupSection.enjoyUrl();
                if (!StringUtils.isEmpty(enjoyUrl)) {
                    view.getContext()
                            .startActivity(holder.enjoyLinker.resolve(enjoyUrl,
                                    EnjoyLinkParams.builder()
                                            .addProperty(AnalyticsParam.key("pos").value(holder.position + 1))
                                            .addProperty(AnalyticsParam.key("h_pos")
                                                    .value(holder.marqueeView.getDisplayedChild() + 1))
                                            .addProperty(AnalyticsParam.key("card_id").value(holder.model.styleId()))
                                            .addProperty(AnalyticsParam.key("style").value("link_message"))
                                            .addProperty(AnalyticsParam.key("enjoy_url").value(enjoyUrl))
                                            .build()));
                }
            }
        }
    }
}
