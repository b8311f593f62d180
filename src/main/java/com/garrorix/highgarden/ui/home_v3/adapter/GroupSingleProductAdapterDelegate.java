/*
 * Renders a home card made of a header, a link button and a horizontal row of product cells, where
 * each cell shows either an image or a video. The delegate claims items identified as
 * "rule_group_single_product_1" and hides the card when it has no tabs. Otherwise it fills the
 * header and hands the tabs to the holder's ProductAdapter, along with the card position and style
 * id used in click analytics; on systems older than Jelly Bean the video tabs are dropped first.
 * Video cells react to scrolling of both the row and the delegate's RecyclerView through a single
 * listener that registerScrollListener adds and unregisterScrollListener removes.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.Identifiable;
import com.garrorix.android.base.collect.ListUtils;
import com.garrorix.android.common.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.lib.api.model.home_v3.GroupSection;
import com.garrorix.highgarden.lib.api.model.home_v3.GroupSingleProductStyledModel;
import com.garrorix.highgarden.ui.home_v3.RecommendRecyclerSetup;
import com.garrorix.highgarden.ui.widget.FeedVideoView;
import com.garrorix.highgarden.ui.widget.ImageCropTransform;
import com.garrorix.highgarden.util.PriceFormatter;

import java.util.List;

/**
 * group-rule 1  横着流
 */
public class GroupSingleProductAdapterDelegate extends AdapterDelegate<GroupSingleProductAdapterDelegate.GroupSingleProductViewHolder, GroupSingleProductStyledModel> {

    /**
     * GroupSingleProductViewHolder reads these four fields directly to build its ProductAdapter,
     * so every row created by this delegate shares one context, one router, one outer RecyclerView
     * and one image request builder.
     */
    private final Context context;
    private final EnjoyLinkRouter linkRouter;
    /**
     * This is passed to each ProductAdapter as parentRecyclerView, so video cells also listen to
     * its scrolling.
     */
    private final RecyclerView recyclerView;
    private final DrawableRequestBuilder<String> imageLoader;

    public GroupSingleProductAdapterDelegate(Context context, EnjoyLinkRouter linkRouter, RecyclerView recyclerView) {
        this.context = context;
        this.linkRouter = linkRouter;
        this.recyclerView = recyclerView;
        // The builder is created once and reused for every product image load in this delegate.
        // The chain ends with an ImageCropTransform built from the same context.
        this.imageLoader = Glide.with(context).g().a().a(ImageCropTransform.create(context));
    }

    @Override
    public boolean isForViewType(Identifiable item) {
        // The same literal is sent as the style value by both openEnjoyLink and onItemClick.
        return "rule_group_single_product_1".equals(item.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_group_single_product;
    }

    @Override
    public GroupSingleProductViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new GroupSingleProductViewHolder(inflater.inflate(R.layout.layout_home_group_single_product, parent, false), this);
    }

    @Override
    public void onBindViewHolder(GroupSingleProductViewHolder viewHolder, GroupSingleProductStyledModel item, int position) {
        List<GroupSingleProductStyledModel.GroupSingleProductTab> tabs = item.data().tabs();

        // 如果这个group中没有单品，直接不显示这个卡片了
        if (ListUtils.isEmpty(tabs)) {
            viewHolder.itemView.setVisibility(View.GONE);
            return;
        }
        // Visibility is set back explicitly because a recycled holder may have been hidden by an
        // earlier bind that had no tabs.
        viewHolder.itemView.setVisibility(View.VISIBLE);

        GroupSection groupSection = item.data().groupSection();
        // title
        viewHolder.titleView.setText(groupSection.title());

        // desc
        if (StringUtils.isEmpty((CharSequence) groupSection.desc())) {
            viewHolder.descView.setText("");
            viewHolder.descView.setVisibility(View.GONE);
        } else {
            viewHolder.descView.setText(groupSection.desc());
            viewHolder.descView.setVisibility(View.VISIBLE);
        }
        // button
        viewHolder.button.setText(groupSection.enjoyUrlText());
        viewHolder.button.setOnClickListener(view -> openEnjoyLink(groupSection, position, item, view));

        // The tabs are filtered before they are handed on, so the row's item count can be smaller
        // than the size of tabs.
        viewHolder.bindTabs(filterTabs(tabs), position, item.styleId());
    }

    /**
     * Starts the header button's link target. pos is the one-based card position and h_pos is
     * fixed at 0, while product clicks send an h_pos of 1 or more. card_id carries the style id.
     * Example: a card at adapter position 2 sends pos 3 and h_pos 0.
     */
    void openEnjoyLink(GroupSection groupSection, int position, GroupSingleProductStyledModel item, View view) {
        view.getContext().startActivity(
                linkRouter.buildIntent(groupSection.enjoyUrl(),
                        EnjoyLinkParams.builder()
                                .addProperty(AnalyticsParam.key("pos").value(position + 1)) //number from 0, should +1
                                .add(AnalyticsParam.key("h_pos").value(0))
                                .add(AnalyticsParam.key("card_id").value(item.styleId()))
                                .add(AnalyticsParam.key("style").value("rule_group_single_product_1"))
                                .add(AnalyticsParam.key("enjoy_url").value(groupSection.enjoyUrl()))
                                .build()));
    }


    // 系统版本低于 Jelly Bean 时过滤掉视频单品
    private List<GroupSingleProductStyledModel.GroupSingleProductTab> filterTabs(List<GroupSingleProductStyledModel.GroupSingleProductTab> tabs) {
        // The kept tabs are collected into validTabs in their original order, and the model's list
        // is not changed. Example: on API 15, tabs [image, video, image] become [image, image]; on
        // API 16 or later all three are kept.
        List<GroupSingleProductStyledModel.GroupSingleProductTab> validTabs = ListUtils.newArrayList();
        for (GroupSingleProductStyledModel.GroupSingleProductTab tab : tabs) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN && "video".equals(tab.urlType())) {
                continue;
            } else {
                validTabs.add(tab);
            }
        }
        return validTabs;
    }


    public static class GroupSingleProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_group_single_product_title)
        TextView titleView;
        @BindView(R.id.text_group_single_product_button)
        TextView button;
        @BindView(R.id.text_group_single_product_desc)
        TextView descView;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        /**
         * Each card holder keeps one ProductAdapter for as long as it exists. A rebind swaps the
         * tabs through bindTabs instead of creating a new adapter.
         */
        private final ProductAdapter productAdapter;

        public GroupSingleProductViewHolder(View itemView, GroupSingleProductAdapterDelegate adapterDelegate) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            new RecommendRecyclerSetup().attachToRecyclerView(recyclerView);

            // 此卡片宽高写死，不需要recyclerView滑动起来再决定自己的宽高
            recyclerView.setHasFixedSize(true);

            productAdapter = new ProductAdapter(adapterDelegate.context, adapterDelegate.linkRouter,
                    recyclerView, adapterDelegate.recyclerView, adapterDelegate.imageLoader);
            recyclerView.setAdapter(productAdapter);

        }

        void bindTabs(List<GroupSingleProductStyledModel.GroupSingleProductTab> tabs, int sectionPosition, int cardId) {
            productAdapter.setTabs(tabs, sectionPosition, cardId);
        }
    }

    /**
     * Feeds one horizontal row of product cells from the inherited items list. setTabs also
     * records the card position and id that onItemClick reports.
     */
    static class ProductAdapter extends BaseListAdapter<GroupSingleProductStyledModel.GroupSingleProductTab, ProductViewHolder> {

        @SuppressWarnings("WeakerAccess")
        private final Context context;
        @SuppressWarnings("WeakerAccess")
        private final EnjoyLinkRouter linkRouter;
        /**
         * The display width in pixels, read once when the adapter is created and used to size
         * every cell.
         */
        @SuppressWarnings("WeakerAccess")
        private final int screenWidth;
        /**
         * The pixel size of item_common_margin. A full margin goes at the outer edges of the row,
         * and a quarter margin goes on each side of a gap between cells.
         */
        @SuppressWarnings("WeakerAccess")
        private final int itemMargin;
        @SuppressWarnings("WeakerAccess")
        private final RecyclerView recyclerView;
        private final RecyclerView parentRecyclerView;
        private final DrawableRequestBuilder<String> imageLoader;
        /**
         * sectionPosition and cardId are overwritten by every setTabs call and are read only in
         * onItemClick.
         */
        private int sectionPosition;
        private int cardId;


        ProductAdapter(Context context, EnjoyLinkRouter enjoyLinkRouter, RecyclerView recyclerView,
                       RecyclerView parentRecyclerView, DrawableRequestBuilder<String> imageLoader) {
            this.context = context;
            this.linkRouter = enjoyLinkRouter;
            this.recyclerView = recyclerView;
            this.parentRecyclerView = parentRecyclerView;

            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            this.screenWidth = metrics.widthPixels;

            this.itemMargin = context.getResources().getDimensionPixelOffset(R.dimen.item_common_margin);
            this.imageLoader = imageLoader;
        }

        public void setTabs(List<GroupSingleProductStyledModel.GroupSingleProductTab> tabs, int sectionPosition, int cardId) {
            this.sectionPosition = sectionPosition;
            this.cardId = cardId;
            super.setItems(tabs);
        }

        @Override
        public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The cell is inflated with the adapter's own context and receives both RecyclerViews,
            // so that its scroll listener can be attached to the row and to the outer list.
            return new ProductViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_home_group_single_product, parent, false),
                    recyclerView,
                    parentRecyclerView
            );
        }

        /**
         * Holds the result for the tab bound most recently, not one value per holder. Only
         * onBindViewHolder reads it.
         */
        private boolean isVideo;

        @Override
        public void onBindViewHolder(ProductViewHolder viewHolder, int position) {
            GroupSingleProductStyledModel.GroupSingleProductTab tab = items.get(position);

            // 单品的宽度为屏幕宽度减两个边距
            int width = screenWidth - itemMargin * 2;
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The first cell gets the full margin on its left, the last cell gets it on its right,
            // and inner sides get a quarter margin, so neighbouring cells sit half a margin apart.
            // A row with only one cell takes the first branch. Example: with a margin of 30, the
            // first cell's margins are 30, 30, 7, 30, because 30/4 truncates to 7.
            if (position == 0) {
                layoutParams.setMargins(itemMargin, itemMargin, itemMargin / 4, itemMargin);
            } else if (position == items.size() - 1) {
                layoutParams.setMargins(itemMargin / 4, itemMargin, itemMargin, itemMargin);
            } else {
                layoutParams.setMargins(itemMargin / 4, itemMargin, itemMargin / 4, itemMargin);
            }
            // New layout params are set on every bind, so a recycled cell always takes this
            // position's margins.
            viewHolder.itemView.setLayoutParams(layoutParams);

            isVideo = TextUtils.equals("video", tab.urlType());

            if (isVideo) {
                viewHolder.productImage.setVisibility(View.GONE);
                viewHolder.feedVideoView.setVisibility(View.VISIBLE);
                viewHolder.feedVideoView.setVideoUri(Uri.parse(tab.imageUrl()));
                viewHolder.registerScrollListener();  // viewHolder 被回收再使用时需要重新注册一次
            } else {
                viewHolder.feedVideoView.setVisibility(View.GONE);
                // A recycled cell that showed a video loses its scroll listener here once it shows
                // an image.
                viewHolder.unregisterScrollListener();
                viewHolder.productImage.setVisibility(View.VISIBLE);
                imageLoader.a(tab.imageUrl()).a(viewHolder.productImage);
            }

            // tag
            if (StringUtils.isEmpty((CharSequence) tab.tag())) {
                // The tag's visibility is reset on every bind so that a recycled cell does not
                // keep an earlier product's badge.
                viewHolder.tagView.setVisibility(View.GONE);
            } else {
                viewHolder.tagView.setVisibility(View.VISIBLE);
                viewHolder.tagView.setText(tab.tag());
            }

            // title
            viewHolder.titleView.setText(tab.title());

            // desc
            viewHolder.descView.setText(tab.desc());

            // price
            viewHolder.priceView.setText(PriceFormatter.format(tab.price(), tab.entityName()));

            // item's click event
            viewHolder.itemView.setOnClickListener(view -> onItemClick(tab, position, view));
        }

        /**
         * Opens the product link, with pos as the one-based card position and h_pos as the
         * one-based place in the row. Example: the second product (position 1) in the card at
         * sectionPosition 3 sends pos 4 and h_pos 2.
         */
        void onItemClick(GroupSingleProductStyledModel.GroupSingleProductTab tab, int position, View view) {
            view.getContext().startActivity(
                    linkRouter.buildIntent(tab.enjoyUrl(), EnjoyLinkParams.builder()
                            .addProperty(AnalyticsParam.key("pos").value(sectionPosition + 1))  //the sectionPosition NumberFrom 0, should +1
                            .add(AnalyticsParam.key("h_pos").value(position + 1))
                            .add(AnalyticsParam.key("card_id").value(cardId))
                            .add(AnalyticsParam.key("style").value("rule_group_single_product_1"))
                            .add(AnalyticsParam.key("enjoy_url").value(tab.enjoyUrl()))
                            .build()));
        }

        /**
         * The visibility of feedVideoView, which onBindViewHolder sets for each cell, records per
         * holder whether that cell is a video. The shared isVideo field cannot do this, and c and
         * d use the same check.
         */
        @Override
        public void a(ProductViewHolder holder) {
            super.a(holder);
            // Starts playback only when this holder shows a video.
            if (holder.feedVideoView.getVisibility() == View.VISIBLE) {
                holder.startVideo();
            }
        }

        /**
         * For video cells, the listener is registered again through onAttached after the base
         * call. Image cells are skipped.
         */
        @Override
        public void c(ProductViewHolder holder) {
            super.c(holder);
            if (holder.feedVideoView.getVisibility() == View.VISIBLE) {
                holder.onAttached();
            }
        }

        /**
         * For video cells, onDetached unregisters the scroll listener after the base call.
         */
        @Override
        public void d(ProductViewHolder holder) {
            super.d(holder);
            if (holder.feedVideoView.getVisibility() == View.VISIBLE) {
                holder.onDetached();
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

    }


    /**
     * Holds one product cell. Besides its bound views, it keeps both RecyclerViews so that its
     * single scroll listener can be registered on each of them.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_home_group_single_product)
        ImageView productImage;

        @BindView(R.id.text_home_group_single_product_title)
        TextView titleView;

        @BindView(R.id.text_home_group_single_product_desc)
        TextView descView;

        @BindView(R.id.text_home_group_single_product_price)
        TextView priceView;
        @BindView(R.id.product_stunt_view)
        TextView tagView;
        @BindView(R.id.feed_video_view)
        FeedVideoView feedVideoView;

        private final RecyclerView parentRecyclerView;
        private final RecyclerView recyclerView;

        public ProductViewHolder(View itemView, RecyclerView rv, RecyclerView prv) {
            super(itemView);
            this.parentRecyclerView = prv;
            this.recyclerView = rv;
            ButterKnife.bind(this, itemView);
        }


        /**
         * One listener instance serves both lists, so scrolling either the row or the outer list
         * calls onParentScrolled on this cell's video view.
         */
        private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                feedVideoView.onParentScrolled();
            }
        };


        void registerScrollListener() {
            // Each call unregisters before it registers, so a bind followed by onAttached on the
            // same cell ends in the same state as a single call.
            unregisterScrollListener();
            recyclerView.a(scrollListener);
            parentRecyclerView.a(scrollListener);
        }

        void unregisterScrollListener() {
            recyclerView.b(scrollListener);
            parentRecyclerView.b(scrollListener);
        }

        void startVideo() {
            feedVideoView.startPlayback();
        }

        void onAttached() {
            registerScrollListener();
        }

        void onDetached() {
            unregisterScrollListener();
        }
    }


}
