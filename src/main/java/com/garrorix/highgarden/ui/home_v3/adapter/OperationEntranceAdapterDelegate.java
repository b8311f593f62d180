/*
 * Renders the "operation_entrance" home card, which has three fixed EntranceView slots, each
 * filled from one tab with an image, title and description. bindOperationEntrance walks the tabs
 * and maps indexes 0, 1 and 2 to the today-sale, coupon-center and hot-sale views. bindEntrance
 * fills one slot and sets a click listener that routes the tab's url through EnjoyLinkRouter with
 * analytics properties and starts the activity. The image request builder is created once per
 * delegate and reused for every slot.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.garrorix.android.core.list.ItemDelegate;
import com.garrorix.android.core.list.ListItem;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.lib.api.model.home_v3.OperationEntranceStyledModel;
import com.garrorix.highgarden.ui.widget.EntranceView;
import com.garrorix.highgarden.ui.widget.ImageCropTransform;

import java.util.List;

public class OperationEntranceAdapterDelegate extends ItemDelegate {

    private final Context context;
    private final EnjoyLinkRouter enjoyLinker;
    /**
     * Built once in the constructor with ImageCropTransform and reused to load the image of every
     * entrance slot this delegate binds.
     */
    private final DrawableRequestBuilder<String> imageLoader;

    public OperationEntranceAdapterDelegate(Context context, EnjoyLinkRouter enjoyLinker) {
        this.context = context;
        this.enjoyLinker = enjoyLinker;
        imageLoader = Glide
                .with(context)
                .g()
                .a()
                .a(ImageCropTransform.create(context));
    }

    @Override
    public boolean isForItem(ListItem item) {
        // The identifier matched here is also sent as the "style" analytics value in openEntrance.
        return "operation_entrance".equals(item.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_operation_entrance;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return createViewHolder(parent, inflater);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object object, int sectionPosition) {
        // The casts assume the holder came from this delegate and the object is an item that
        // isForItem accepted; any other type throws ClassCastException.
        bindOperationEntrance((OperationEntranceViewHolder) viewHolder, (OperationEntranceStyledModel) object, sectionPosition);
    }

    public OperationEntranceViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_home_operation_entrance, parent, false);
        // Unlike the nine-cell holder, this holder needs nothing from the delegate, so only the
        // inflated view is passed.
        return new OperationEntranceViewHolder(view);
    }

    public void bindOperationEntrance(OperationEntranceViewHolder viewHolder, OperationEntranceStyledModel styledModel, int sectionPosition) {

        List<OperationEntranceStyledModel.OperationEntranceTab> tabs = styledModel.tabs();

        // Only the first three tabs have a fixed view; any further tabs are skipped
        for (int i = 0; i < tabs.size(); i++) {
            OperationEntranceStyledModel.OperationEntranceTab tab = tabs.get(i);
            // entranceView is reset to null on every pass, so a tab at index 3 or above reaches
            // bindEntrance with null and is ignored there.
            EntranceView entranceView = null;
            if (i == 0) {
                entranceView = viewHolder.todaySaleView;
            }
            if (i == 1) {
                entranceView = viewHolder.couponCenterView;
            }
            if (i == 2) {
                entranceView = viewHolder.hotSaleView;
            }
            bindEntrance(entranceView, tab, sectionPosition, i, styledModel.styleId());
        }
    }

    private void bindEntrance(EntranceView entranceView, OperationEntranceStyledModel.OperationEntranceTab tab, int sectionPosition, int tabPosition, int styleId) {
        // The null check is what drops tabs beyond the third slot.
        if (entranceView != null) {
            imageLoader.a(tab.imageUrl()).a(entranceView.imageView());
            entranceView.setTitle(tab.title());
            entranceView.setDesc(tab.desc());
            // The listener captures this bind's tab, positions and style id, replacing any
            // listener left from an earlier bind of the recycled holder.
            entranceView.setOnClickListener(view -> openEntrance(tab, sectionPosition, tabPosition, styleId, view));
        }
    }

    /**
     * Positions are one-based. For example, tapping the coupon-center slot (tab index 1) in the
     * card at section position 0 sends pos 1 and h_pos 2, the style id as card_id, and the tab's
     * url both as the route target and as "enjoy_url".
     */
    void openEntrance(OperationEntranceStyledModel.OperationEntranceTab tab, int sectionPosition, int tabPosition, int styleId, View view) {
        view.getContext().startActivity(enjoyLinker.route(
                tab.enjoyUrl(),
                EnjoyLinkParams.builder()
                        .addProperty(AnalyticsParam.key("pos").value(sectionPosition + 1))
                        .addProperty(AnalyticsParam.key("h_pos").value(tabPosition + 1))
                        .addProperty(AnalyticsParam.key("card_id").value(styleId))
                        .addProperty(AnalyticsParam.key("style").value("operation_entrance"))
                        .addProperty(AnalyticsParam.key("enjoy_url").value(tab.enjoyUrl())).build()));
    }

    /**
     * ButterKnife.bind in the constructor fills these fields; they are null until then.
     */
    public static class OperationEntranceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.operation_entrance_today_sale)
        EntranceView todaySaleView;
        @BindView(R.id.operation_entrance_coupon_center)
        EntranceView couponCenterView;
        @BindView(R.id.operation_entrance_hot_sale)
        EntranceView hotSaleView;

        @BindView(R.id.container_operation_entrance)
        GridLayout gridLayout;

        public OperationEntranceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
