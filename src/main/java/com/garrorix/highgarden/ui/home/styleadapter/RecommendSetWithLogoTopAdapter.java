/*
 * Renders a DailyRecommendModel as a looping pager of products with a page indicator, plus a logo
 * title and a date. onCreateViewHolder inflates one layout into a DailyProductViewHolder, and
 * ButterKnife fills its views. onBindViewHolder builds a DailyRecommendPagerAdapter from the
 * product list, the host's request manager, bus, context and inflater, an item layout, a fixed tag
 * string and the section position, then starts the loop. Item ids are the decorated adapter
 * positions.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.core.util.ListUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.home.DailyRecommendModel;
import com.garrorix.highgarden.ui.home.StyleAdapterHost;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;
import com.garrorix.highgarden.ui.widget.LoopViewPager;

import java.util.List;

public class RecommendSetWithLogoTopAdapter extends StyleAdapter<DailyRecommendModel, RecyclerView.ViewHolder> {

    public RecommendSetWithLogoTopAdapter(StyleAdapterHost.AdapterContext hostContext) {
        super(hostContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DailyProductViewHolder(hostContext.getLayoutInflater().inflate(R.layout.layout_daily_recommend_with_top_logo, parent, false));
    }

    @Override
    public void onBindViewHolder(DailyRecommendModel data, RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are ignored without error.
        if (holder instanceof DailyProductViewHolder) {
            List<DailyRecommendModel.DailyProductEntity> productList = data.getDailyProductEntityList();
            // When ListUtils.isEmpty reports the product list empty, nothing is bound, so the
            // holder's views keep whatever they showed before.
            if (!ListUtils.isEmpty(productList)) {
                DailyProductViewHolder viewHolder = (DailyProductViewHolder) holder;
                // Each bind creates a new pager adapter, and the section position is handed to it.
                viewHolder.loopViewPager.setAdapter(
                        new DailyRecommendPagerAdapter(productList,
                                                       hostContext.getRequestManager(),
                                                       hostContext.getBus(),
                                                       hostContext.getContext(),
                                                       hostContext.getLayoutInflater(),
                                                       R.layout.item_daily_recommend_with_top_logo,
                                                       "CATEGORY_PAGE_PRODUCT",
                                                       position));
                viewHolder.loopViewPager.startLoop();
                // The indicator appears only for two or more products. With a size of 1 it is
                // GONE; with a size of 3 it is attached to the pager and made VISIBLE.
                if (productList.size() > 1) {
                    viewHolder.indicator.setViewPager(viewHolder.loopViewPager);
                    viewHolder.indicator.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.indicator.setVisibility(View.GONE);
                }

                List<String> recommendTextList = data.getDailyRecommendTexts();
                // Needs at least two texts: index 0 becomes the title and index 1 the date, and
                // any extra entries are ignored. With fewer than two texts, both views keep their
                // previous text.
                if (!ListUtils.isEmpty(recommendTextList) && recommendTextList.size() >= 2) {
                    viewHolder.logoTitle.setText(recommendTextList.get(0));
                    viewHolder.logoDate.setText(recommendTextList.get(1));
                }
            }
        }
    }

    /**
     * Nothing is released on recycle, so the pager keeps its adapter until the next bind sets a
     * new one.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    @Override
    public long getItemId(DailyRecommendModel listModel, int decoratedAdapterPosition) {
        return decoratedAdapterPosition;
    }

    /**
     * Fields are package-private so the generated ViewBinder can assign them, and ButterKnife.bind
     * in the constructor fills them.
     */
    static class DailyProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_pager) LoopViewPager loopViewPager;
        @BindView(R.id.indicator) IconPageIndicator indicator;

        @BindView(R.id.text_daily_product_logo_title) TextView logoTitle;
        @BindView(R.id.text_daily_product_logo_date) TextView logoDate;

        DailyProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
