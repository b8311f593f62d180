/*
 * Renders a home-feed card with identifier rule_group_single_product_1. The card has a header with
 * a title, an optional description and a link button, above an inner list of product tabs that
 * each show either an image or a started video. The delegate builds one Glide request builder and
 * hands it, with its router, outer RecyclerView and VideoCacheManager, to each
 * GroupSingleProductViewHolder. Each holder creates its own ProductAdapter. onBindViewHolder fills
 * the header, then passes a copied tab list with the section position and style id through
 * bindTabs to setCardInfo. Header and product clicks both open the resolved enjoy link with
 * 1-based analytics positions.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.player.widget.VideoView;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.home.GroupSection;
import com.garrorix.highgarden.data.api.model.home.GroupSingleProductStyledModel;
import com.garrorix.highgarden.ui.base.DiffRecyclerAdapter;
import com.garrorix.highgarden.ui.home.CenterItemDecoration;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.util.ProductHelper;
import com.garrorix.highgarden.video.VideoCacheManager;

import java.util.List;

public class GroupSingleProductAdapterDelegate extends AdapterDelegate<GroupSingleProductStyledModel, GroupSingleProductAdapterDelegate.GroupSingleProductViewHolder> {

    private final Context context;
    final EnjoyLinkRouter enjoyLinkRouter;
    /**
     * Built once per delegate with centerCrop and a placeholder, then shared by every
     * ProductAdapter this delegate creates.
     */
    private final DrawableRequestBuilder<String> imageLoader;
    /**
     * Handed to each product VideoView in prepare. It is named listener here and videoPlayer
     * inside ProductAdapter.
     */
    private final VideoCacheManager listener;
    /**
     * The outer list that holds this card. It reaches ProductAdapter as secondRecyclerView, while
     * the card's own inner list is passed as recyclerView.
     */
    private final RecyclerView recyclerView;

    GroupSingleProductAdapterDelegate(Context context, EnjoyLinkRouter enjoyLinkRouter, RecyclerView recyclerView, VideoCacheManager listener) {
        this.context = context;
        this.enjoyLinkRouter = enjoyLinkRouter;
        this.recyclerView = recyclerView;
        this.imageLoader = Glide.with(context).fromString()
                .centerCrop()
                .placeholder(PlaceholderDrawable.create(context));
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(DisplayableItem item) {
        return "rule_group_single_product_1".equals(item.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_group_single_product;
    }

    @Override
    public GroupSingleProductViewHolder onCreateViewHolder(ViewGroup container, LayoutInflater layoutInflater) {
        return new GroupSingleProductViewHolder(layoutInflater.inflate(R.layout.layout_home_group_single_product, container, false), this);
    }

    @Override
    public void onBindViewHolder(GroupSingleProductViewHolder holder, GroupSingleProductStyledModel model, int sectionPosition) {

        List<GroupSingleProductStyledModel.GroupSingleProductTab> tabs = model.data().tabs();
        // A card with null or empty tabs is hidden and skips the rest of binding, so its header
        // views keep whatever a previous bind left in them.
        if (CollectionUtils.isNullOrEmpty(tabs)) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        // Needed because a recycled holder may have been hidden by the empty-tabs branch above.
        holder.itemView.setVisibility(View.VISIBLE);
        GroupSection groupSection = model.data().groupSection();
        holder.titleView.setText(groupSection.title());
        // Empty descriptions are cleared and hidden; otherwise the text is set and the view is
        // made visible again, since holders are reused.
        if (StringUtils.isEmpty(groupSection.desc())) {
            holder.descView.setText("");
            holder.descView.setVisibility(View.GONE);
        } else {
            holder.descView.setText(groupSection.desc());
            holder.descView.setVisibility(View.VISIBLE);
        }

        holder.button.setText(groupSection.enjoyUrlText());
        ViewTracker.track(holder.button, groupSection.traceMeta());
        ViewTracker.track(holder.button);
        // The listener captures groupSection, sectionPosition and model from this bind. Analytics
        // pos is 1-based, so a card at adapter position 2 reports pos 3, and h_pos 0 marks the
        // header button rather than a product.
        holder.button.setOnClickListener(view -> view.getContext()
                .startActivity(enjoyLinkRouter.resolve(groupSection.enjoyUrl(),
                        EnjoyLinkParams.builder()
                                .addProperty(AnalyticsParam.key("pos").value(sectionPosition + 1))
                                .addProperty(AnalyticsParam.key("h_pos").value(0))
                                .addProperty(AnalyticsParam.key("card_id").value(model.styleId()))
                                .addProperty(AnalyticsParam.key("style").value("rule_group_single_product_1"))
                                .addProperty(AnalyticsParam.key("enjoy_url").value(groupSection.enjoyUrl()))
                                .build())));
        // The inner adapter gets its own list object, but the tab objects inside it are the same
        // instances as in the model.
        holder.bindTabs(copyTabs(tabs), sectionPosition, model.styleId());
    }

    /**
     * Walks the tabs in order and adds each reference to a list from CollectionUtils.newArrayList.
     * For tabs [A, B] the result holds A then B; the tabs themselves are not duplicated.
     */
    private List<GroupSingleProductStyledModel.GroupSingleProductTab> copyTabs(List<GroupSingleProductStyledModel.GroupSingleProductTab> tabs) {
        List<GroupSingleProductStyledModel.GroupSingleProductTab> copiedTabs = CollectionUtils.newArrayList();
        for (GroupSingleProductStyledModel.GroupSingleProductTab tab : tabs) {
            copiedTabs.add(tab);
        }
        return copiedTabs;
    }


    /**
     * Holds the card header views and an inner RecyclerView. The constructor sets up that inner
     * list once, so rebinding only swaps its data.
     */
    public static class GroupSingleProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_group_single_product_title)
        TextView titleView;

        @BindView(R.id.text_group_single_product_desc)
        TextView descView;

        @BindView(R.id.text_group_single_product_button)
        TextView button;

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        private final ProductAdapter adapter;

        public GroupSingleProductViewHolder(View itemView, GroupSingleProductAdapterDelegate delegate) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The decoration and fixed-size flag are set once per holder, before the adapter is
            // attached.
            new CenterItemDecoration().attachToRecyclerView(recyclerView);
            recyclerView.setHasFixedSize(true);
            // Each holder owns a separate ProductAdapter. It takes the delegate's context, router,
            // shared image loader and video manager, plus both this inner list and the delegate's
            // outer list.
            adapter = new ProductAdapter(delegate.context,
                    delegate.enjoyLinkRouter,
                    recyclerView,
                    delegate.recyclerView,
                    delegate.imageLoader, delegate.listener);
            recyclerView.setAdapter(adapter);
        }

        void bindTabs(List<GroupSingleProductStyledModel.GroupSingleProductTab> tabs, int sectionPosition, int styleId) {
            // Updates the section position and style id first, then the items; see setCardInfo.
            adapter.setCardInfo(tabs, sectionPosition, styleId);
        }

    }

    /**
     * Adapter for one card's product tabs. Items come in through setCardInfo, and the section
     * position and style id stored there appear in each product's click analytics.
     */
    static class ProductAdapter extends DiffRecyclerAdapter<GroupSingleProductStyledModel.GroupSingleProductTab, ProductViewHolder> {

        private final Context context;
        final EnjoyLinkRouter enjoyLinkRouter;
        private final RecyclerView recyclerView;
        private final RecyclerView secondRecyclerView;
        /**
         * Screen width in pixels, read once at construction; each product item is sized from it in
         * onBindViewHolder.
         */
        private final int screenWidth;
        private final DrawableRequestBuilder<String> imageLoader;
        /**
         * Overwritten on every bind from that item's urlType, so it only reflects the most
         * recently bound item.
         */
        private boolean videoMode;
        /**
         * item_common_margin in pixels. The outer edges of the list use it in full; gaps between
         * items use a quarter of it.
         */
        private final int margin;
        private final VideoCacheManager videoPlayer;
        int sectionPosition;
        int styleId;

        ProductAdapter(Context context,
                       EnjoyLinkRouter enjoyLinkRouter,
                       RecyclerView recyclerView,
                       RecyclerView secondRecyclerView,
                       DrawableRequestBuilder<String> imageLoader,
                       VideoCacheManager videoPlayer) {
            this.context = context;
            this.enjoyLinkRouter = enjoyLinkRouter;
            this.recyclerView = recyclerView;
            this.secondRecyclerView = secondRecyclerView;
            screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            margin = context.getResources().getDimensionPixelOffset(R.dimen.item_common_margin);
            this.imageLoader = imageLoader;
            this.videoPlayer = videoPlayer;
        }

        /**
         * The fields are assigned before setItems, so any binding that follows setItems reads the
         * new section position and style id in its click handler.
         */
        public void setCardInfo(List<GroupSingleProductStyledModel.GroupSingleProductTab> list, int sectionPosition, int styleId) {
            this.sectionPosition = sectionPosition;
            this.styleId = styleId;
            setItems(list);
        }

        @Override
        public ProductViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
            return new ProductViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_group_single_product, container, false),
                    recyclerView,
                    secondRecyclerView);
        }

        @Override
        public void onBindViewHolder(ProductViewHolder holder, int position) {
            GroupSingleProductStyledModel.GroupSingleProductTab itemData = getItems().get(position);

            // Each item is the screen width minus two full margins. For example, a 1080 px screen
            // and a 16 px margin give 1048 px items.
            int width = this.screenWidth - margin * 2;
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            // With margin 16, the first item gets left 16 and right 4, the last gets left 4 and
            // right 16, and middle items get 4 on both sides. A one-item list takes the first-item
            // branch, so its right margin is 4. Integer division truncates, so a margin of 15
            // gives gaps of 3.
            if (position == 0) {
                lp.setMargins(margin, margin, margin / 4, margin);
            } else if (position == getItems().size() - 1) {
                lp.setMargins(margin / 4, margin, margin, margin);
            } else {
                lp.setMargins(margin / 4, margin, margin / 4, margin);
            }
            holder.itemView.setLayoutParams(lp);

            // Only an urlType exactly equal to "video" selects video mode; null or any other value
            // shows the image.
            videoMode = TextUtils.equals("video", itemData.urlType());

            if (videoMode) {
                // video 显示，图片必然不显示
                holder.productImage.setVisibility(View.GONE);
                holder.videoView.setVisibility(View.VISIBLE);
                // In video mode imageUrl is treated as the video address, parsed to a Uri and
                // prepared with the shared VideoCacheManager before start.
                holder.videoView.prepare(videoPlayer, Uri.parse(itemData.imageUrl()));
                holder.videoView.start();
            } else {
                //隐藏视频View
                holder.videoView.setVisibility(View.GONE);
                holder.productImage.setVisibility(View.VISIBLE);
                // The shared builder is loaded with this item's URL and draws into the product
                // image with centerCrop and the placeholder.
                imageLoader.load(itemData.imageUrl()).into(holder.productImage);
            }

            // Tag visibility is reset on every bind, so a recycled holder does not keep a tag from
            // an earlier product.
            if (StringUtils.isEmpty(itemData.tag())) {
                holder.tagView.setVisibility(View.GONE);
            } else {
                holder.tagView.setVisibility(View.VISIBLE);
                holder.tagView.setText(itemData.tag());
            }

            holder.titleView.setText(itemData.title());
            holder.descView.setText(itemData.desc());
            // The price text is produced by ProductHelper.appendPriceUnit from the price and
            // entityName.
            holder.priceView.setText(ProductHelper.appendPriceUnit(itemData.price(), itemData.entityName()));
            ViewTracker.track(holder.itemView, itemData.traceMeta());
            ViewTracker.track(holder.itemView);
            // h_pos is the 1-based index within the card, so the first product reports 1, while
            // the header button reports 0. pos and card_id come from the values stored by
            // setCardInfo.
            holder.itemView.setOnClickListener(view -> view.getContext()
                    .startActivity(enjoyLinkRouter.resolve(itemData.enjoyUrl(),
                            EnjoyLinkParams.builder()
                                    .addProperty(AnalyticsParam.key("pos").value(sectionPosition + 1))
                                    .addProperty(AnalyticsParam.key("h_pos").value(position + 1))
                                    .addProperty(AnalyticsParam.key("card_id").value(styleId))
                                    .addProperty(AnalyticsParam.key("style").value("rule_group_single_product_1"))
                                    .addProperty(AnalyticsParam.key("enjoy_url").value(itemData.enjoyUrl()))
                                    .build())));
        }

        @Override
        public void onViewRecycled(ProductViewHolder holder) {
            super.onViewRecycled(holder);
            // A visible video view means the holder was last bound in video mode, so only those
            // holders have their player released when recycled.
            if (holder.videoView.getVisibility() == View.VISIBLE) {
                holder.pauseVideo();
            }
        }
    }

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
        VideoView videoView;

        /**
         * Only the item view is used here; the two RecyclerView arguments are accepted but not
         * stored.
         */
        public ProductViewHolder(View itemView, RecyclerView recyclerView, RecyclerView secondRecyclerView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * Calls release on the VideoView. If the holder is bound again in video mode,
         * onBindViewHolder prepares and starts the video anew.
         */
        void pauseVideo() {
            videoView.release();
        }
    }
}
