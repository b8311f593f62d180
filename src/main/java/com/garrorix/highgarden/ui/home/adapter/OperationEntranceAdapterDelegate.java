/*
 * Renders the "operation_entrance_type2" home card, which has two fixed EntranceView slots that
 * tab i of the model fills in order. Each filled slot gets an image, title, description and
 * tracking. Its click handler opens the tab's link with position, card and style properties.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindViews;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.home.OperationEntranceStyledModel;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.widget.EntranceView;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;

import java.util.List;

public class OperationEntranceAdapterDelegate extends AdapterDelegate<OperationEntranceStyledModel, OperationEntranceAdapterDelegate.OperationEntranceViewHolder> {

    /**
     * Resolves each tab's link and its tracking properties into the Intent that starts on click.
     */
    final EnjoyLinkRouter enjoyLink;
    private final DrawableRequestBuilder<String> imageLoader;

    OperationEntranceAdapterDelegate(Context context, EnjoyLinkRouter router) {
        enjoyLink = router;
        this.imageLoader = Glide.with(context)
                .fromString()
                .centerCrop()
                .placeholder(PlaceholderDrawable.create(context));
    }

    @Override
    public boolean isForViewType(DisplayableItem displayableItem) {
        return "operation_entrance_type2".equals(displayableItem.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_operation_entrance;
    }

    @Override
    public OperationEntranceViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater layoutInflater) {
        View itemView = layoutInflater.inflate(R.layout.layout_home_operation_entrance, parent, false);
        return new OperationEntranceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OperationEntranceViewHolder viewHolder, OperationEntranceStyledModel model, int adapterPosition) {
        List<OperationEntranceStyledModel.OperationEntranceTab> tabList = model.tabs();
        // With more tabs than slots the whole bind is skipped, leaving the views from any earlier
        // bind; with fewer tabs only the first slots are refilled.
        if (tabList.size() > viewHolder.entranceViews.size()) {
            return;
        }
        for (int i = 0; i < tabList.size(); i++) {
            OperationEntranceStyledModel.OperationEntranceTab tab = tabList.get(i);
            bindEntranceView(viewHolder.entranceViews.get(i), tab, adapterPosition, i, model.styleId());
        }
    }

    private void bindEntranceView(EntranceView entranceView, OperationEntranceStyledModel.OperationEntranceTab tab,
                                  int adapterPosition, int tabIndex, int styleId) {
        // The slot loads the image itself through the shared request template.
        entranceView.loadImage(tab.imageUrl(), imageLoader);
        entranceView.setTitle(tab.title());
        entranceView.setDesc(tab.desc());
        ViewTracker.track(entranceView, tab.traceMeta());
        ViewTracker.track(entranceView);
        // Values are captured at bind time. Example: the second tab of a card at adapter position
        // 2 sends pos 3, h_pos 2, and card_id set to the style id.
        entranceView.setOnClickListener(v -> v.getContext()
                .startActivity(enjoyLink.resolve(tab.enjoyUrl(),
                        EnjoyLinkParams.builder()
                                .addProperty(PropertyFactory.builderFor("pos").ofInt(adapterPosition + 1))
                                .addProperty(PropertyFactory.builderFor("h_pos").ofInt(tabIndex + 1))
                                .addProperty(PropertyFactory.builderFor("card_id").ofInt(styleId))
                                .addProperty(PropertyFactory.builderFor("style").ofString("operation_entrance_type2"))
                                .addProperty(PropertyFactory.builderFor("enjoy_url").ofString(tab.enjoyUrl()))
                                .build())));
    }

    static class OperationEntranceViewHolder extends BaseViewHolder {
        /**
         * The id order here sets slot order and must match the tab order the server sends.
         */
        @BindViews({R.id.operation_entrance_today_sale, R.id.operation_entrance_coupon_center})
        List<EntranceView> entranceViews;

        OperationEntranceViewHolder(View itemView) {
            super(itemView);
        }


        @Override
        public void release() {

        }
    }
}
