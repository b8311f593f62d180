/*
 * Renders the home feed card whose item identifier is "rule_group_single_line_1": a header with
 * title, subtitle and a "more" link above a horizontal row of product tabs. The delegate claims
 * items in isForViewType, inflates a RuleGroupSingleLine1ViewHolder, binds the header in
 * bindModel, and hands the tab list to that row's own ProductGroupAdapter. The inner adapter fits
 * two cards across the screen and loads each image through one shared Glide request. It wires
 * click links that carry the card and tab positions. When a tab has a video URL, the adapter plays
 * it at once on Wi-Fi or on tap otherwise. EdgeSpacingDecoration supplies the gaps around and
 * between cards, using the same pixel values the adapter uses to size them.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.network2.NetworkStatus;
import com.garrorix.android.player.widget.VideoView;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.home.RuleGroupSingleLine1StyledModel;
import com.garrorix.highgarden.data.api.model.home.RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab;
import com.garrorix.highgarden.ui.base.DiffRecyclerAdapter;
import com.garrorix.highgarden.ui.widget.DividerItemDecoration;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.ui.widget.SmallProductView;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.util.ProductHelper;
import com.garrorix.highgarden.video.VideoCacheManager;

import java.util.List;

public class RuleGroupSingleLineAdapterDelegate extends AdapterDelegate {

    private final Context context;
    /**
     * Built once in the constructor and shared by every row and inner adapter this delegate
     * creates; each image bind calls load on this same builder.
     */
    private final DrawableRequestBuilder<String> imageRequest;
    final EnjoyLinkRouter enjoyLinkRouter;

    /**
     * Read only in bindVideo, where isWifi decides whether a tab video starts during bind or waits
     * for a tap.
     */
    private final NetworkStatus videoPolicy;
    private final DeviceInfo screenHelper;
    /**
     * Passed to VideoView.prepare for every tab video.
     */
    private final VideoCacheManager videoConfig;

    private DisplayableItem ruleItem;

    RuleGroupSingleLineAdapterDelegate(Context context, EnjoyLinkRouter enjoyLinkRouter,
                                       DeviceInfo screenHelper, NetworkStatus videoPolicy,
                                       RecyclerView recyclerView, VideoCacheManager videoConfig) {
        this.context = context;
        this.enjoyLinkRouter = enjoyLinkRouter;
        this.screenHelper = screenHelper;
        // Images are center-cropped, and a placeholder drawable shows until the load finishes.
        imageRequest = Glide.with(context).fromString().centerCrop().placeholder(PlaceholderDrawable.create(context));
        this.videoPolicy = videoPolicy;
        this.videoConfig = videoConfig;
    }

    @Override
    public boolean isForViewType(DisplayableItem displayableItem) {
        // The item matched last here is what inflateViewHolder passes to new rows, so matches must
        // run before a holder is created.
        boolean matches = TextUtils.equals("rule_group_single_line_1", displayableItem.identifier());
        if (matches) {
            this.ruleItem = displayableItem;
        }
        return matches;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_rule_group_single_line_1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, LayoutInflater inflater) {
        return inflateViewHolder(viewGroup, inflater);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, Object paramODataItem, int position) {
        // The casts assume the holder came from onCreateViewHolder and the item is a
        // RuleGroupSingleLine1StyledModel; any other item type throws ClassCastException.
        bindModel((RuleGroupSingleLine1ViewHolder) paramViewHolder, (RuleGroupSingleLine1StyledModel) paramODataItem, position);
    }

    /**
     * Each new row receives the shared image request, the router, the video settings and whichever
     * item isForViewType matched most recently.
     */
    public RuleGroupSingleLine1ViewHolder inflateViewHolder(ViewGroup viewGroup, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_rule_group_single_line_1, viewGroup, false);
        return new RuleGroupSingleLine1ViewHolder(view, enjoyLinkRouter,
                screenHelper, imageRequest, videoPolicy,
                videoConfig, ruleItem);
    }

    /**
     * A header part is shown only when its text is non-empty; otherwise it is set to GONE so it
     * takes no space. The tabs are bound on every call, even when the group section is null.
     * position is the card's index in the outer list and feeds the click properties.
     */
    public void bindModel(RuleGroupSingleLine1ViewHolder itemHolder, RuleGroupSingleLine1StyledModel groupSection,
                          final int position) {
        if (groupSection.getGroupSection() != null) {
            // 标题
            if (!StringUtils.isEmpty(groupSection.getGroupSection().title())) {
                itemHolder.title.setVisibility(View.VISIBLE);
                itemHolder.title.setText(groupSection.getGroupSection().title());
            } else {
                itemHolder.title.setVisibility(View.GONE);
                // The text is cleared as well as hidden, so a reused row keeps no title from an
                // earlier card.
                itemHolder.title.setText("");
            }

            // 副标题
            if (!StringUtils.isEmpty(groupSection.getGroupSection().desc())) {
                itemHolder.description.setVisibility(View.VISIBLE);
                itemHolder.description.setText(groupSection.getGroupSection().desc());
            } else {
                itemHolder.description.setVisibility(View.GONE);
                itemHolder.description.setText("");
            }

            // 更多按钮
            if (!StringUtils.isEmpty(groupSection.getGroupSection().enjoyUrlText())) {
                itemHolder.more.setVisibility(View.VISIBLE);
                itemHolder.more.setText(groupSection.getGroupSection().enjoyUrlText());
                ViewTracker.track(itemHolder.more, groupSection.traceMeta());
                ViewTracker.track(itemHolder.more);
                itemHolder.more.setOnClickListener(v -> v.getContext().startActivity(
                        enjoyLinkRouter.resolveDefault(groupSection.getGroupSection().enjoyUrl())));
                // The link sends pos as the card position plus one and h_pos as 0. Tab clicks
                // start h_pos at 1, so 0 marks the header link. For the card at position 2, pos is
                // 3.
                itemHolder.more.setOnClickListener(v -> v.getContext().startActivity(
                        enjoyLinkRouter.resolve(groupSection.getGroupSection().enjoyUrl(),
                                EnjoyLinkParams.builder()
                                        .addProperty(PropertyFactory.builderFor("pos").ofInt(position + 1))
                                        .addProperty(PropertyFactory.builderFor("h_pos").ofInt(0))
                                        .addProperty(PropertyFactory.builderFor("card_id").ofInt(groupSection.styleId()))
                                        .addProperty(PropertyFactory.builderFor("style").ofString("rule_group_single_line_1"))
                                        .addProperty(PropertyFactory.builderFor("enjoy_url")
                                                .ofString(groupSection.getGroupSection().enjoyUrl()))
                                        .build())));
            } else {
                itemHolder.more.setVisibility(View.GONE);
            }
        } else {
            // With no group section the whole header is hidden, but the tab row below is still
            // bound.
            itemHolder.title.setVisibility(View.GONE);
            itemHolder.description.setVisibility(View.GONE);
            itemHolder.more.setVisibility(View.GONE);
        }

        itemHolder.bindTabs(groupSection.data().tabs(), position, groupSection.styleId());
    }

    /**
     * Each row owns its inner RecyclerView and ProductGroupAdapter. They are set up once here and
     * reused across binds, so bindTabs only swaps the tab list and the outer card values.
     */
    public static class RuleGroupSingleLine1ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_title)
        TextView title;
        @BindView(R.id.text_description)
        TextView description;
        @BindView(R.id.text_more)
        TextView more;

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        private ProductGroupAdapter productAdapter;

        public RuleGroupSingleLine1ViewHolder(View view,
                                              EnjoyLinkRouter enjoyLinkRouter,
                                              DeviceInfo screenHelper,
                                              DrawableRequestBuilder<String> imageRequest,
                                              NetworkStatus videoPolicy,
                                              VideoCacheManager videoConfig,
                                              DisplayableItem ruleItem
        ) {
            super(view);
            // Binding has to come first: recyclerView and the text fields stay null until
            // ButterKnife assigns them from the view.
            ButterKnife.bind(this, view);
            Context context = view.getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // Turning off nested scrolling keeps this horizontal list from taking part in nested
            // scrolling with the outer feed.
            recyclerView.setNestedScrollingEnabled(false);

            // The same two pixel values go to the decoration and to the adapter. This keeps the
            // card width computed in bindTab in line with the gaps the decoration actually adds.
            int edgeSpacing = (int) AppUtils.dpToPx(context.getResources(), 20f);
            int itemSpacing = (int) AppUtils.dpToPx(context.getResources(), 10f);
            EdgeSpacingDecoration decoration = new EdgeSpacingDecoration(edgeSpacing, itemSpacing);
            recyclerView.addItemDecoration(decoration);
            // Tells RecyclerView that changes to the adapter's contents do not change the list's
            // own size, so it can skip re-measuring itself.
            recyclerView.setHasFixedSize(true);

            productAdapter = new ProductGroupAdapter(context, enjoyLinkRouter, screenHelper, imageRequest, edgeSpacing,
                    itemSpacing, videoPolicy, videoConfig, ruleItem);

            recyclerView.setAdapter(productAdapter);
        }

        void bindTabs(List<RuleGroupSingleLine1Tab> tabs, int position, int styleId) {
            productAdapter.setTabs(tabs, position, styleId);
        }
    }

    /**
     * Holds the tab list for one card. position and styleId belong to the outer card; setTabs sets
     * them, and every tab bind reads them for its click properties.
     */
    static class ProductGroupAdapter extends DiffRecyclerAdapter {
        private final Context context;
        private final int sidePadding;
        private final DrawableRequestBuilder<String> imageRequest;
        private final EnjoyLinkRouter enjoyLinkRouter;
        private final DeviceInfo screenHelper;
        private final int itemSpacing;
        private final NetworkStatus videoPolicy;
        private final VideoCacheManager videoConfig;
        private final DisplayableItem ruleItem;
        private LayoutInflater inflater;
        private int position;
        private int styleId;

        ProductGroupAdapter(Context context, EnjoyLinkRouter enjoyLinkRouter,
                            DeviceInfo screenHelper, DrawableRequestBuilder<String> imageRequest,
                            int sidePadding, int itemSpacing, NetworkStatus videoPolicy,
                            VideoCacheManager videoConfig, DisplayableItem ruleItem) {
            this.context = context;
            this.enjoyLinkRouter = enjoyLinkRouter;
            this.screenHelper = screenHelper;
            this.sidePadding = sidePadding;
            this.itemSpacing = itemSpacing;
            this.imageRequest = imageRequest;
            this.videoPolicy = videoPolicy;
            this.videoConfig = videoConfig;
            this.ruleItem = ruleItem;
        }

        /**
         * The fields are updated before setItems, so any bind that follows for the new list reads
         * this card's position and style id.
         */
        public void setTabs(List<RuleGroupSingleLine1Tab> tabs, int position, int styleId) {
            this.position = position;
            this.styleId = styleId;
            setItems(tabs);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindTab((ProductGroupViewHolder) holder, position);
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            recycleHolder((ProductGroupViewHolder) holder);
        }

        /**
         * The inflater is rebuilt from the adapter's context on each call and stored. The holder
         * keeps it to inflate the video layout later in bindVideo.
         */
        public ProductGroupViewHolder createHolder(ViewGroup parent, int viewType) {
            inflater = LayoutInflater.from(context);
            View view = inflater
                    .inflate(R.layout.layout_home_rule_group_single_line, parent, false);

            return new ProductGroupViewHolder(inflater, videoPolicy, view, videoConfig);
        }

        public void bindTab(ProductGroupViewHolder holder, int position) {
            // Items are fetched by the inner adapter position, so the list given to setTabs must
            // hold only RuleGroupSingleLine1Tab objects.
            RuleGroupSingleLine1Tab product = (RuleGroupSingleLine1Tab) getItems().get(position);
            // Style 1 is used when the captured ruleItem's identifier is
            // "rule_group_single_line_1", otherwise 3. ruleItem was fixed when the delegate built
            // this adapter; it is not taken from the bound tab.
            holder.smallProductView.setProductStyle(TextUtils.equals("rule_group_single_line_1", ruleItem
                    .identifier()) ? 1 : 3);
            holder.smallProductView.setProductName(product.title());
            holder.smallProductView.setProductDesc(product.desc());
            holder.smallProductView.setProductPrice(ProductHelper.appendPriceUnit(product.price(), product
                    .entityName()));
            holder.smallProductView.setOriginPrice(product.originalPrice());

            // two cards fit across the screen, between the edge paddings and one item gap
            int screenWidth = screenHelper.getScreenSize().x;
            // Example: a screen 1080 px wide with 60 px side padding and 30 px item spacing gives
            // (1080 - 120 - 30) / 2 = 465 px. Integer division drops any odd pixel.
            int width = (screenWidth - sidePadding * 2 - itemSpacing) / 2;


            // The height is two thirds of the width. The same ratio sets the image view's aspect
            // and the Glide override, so a 465 px card gets a 310 px image.
            final float ratio = 2.0f / 3.0f;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams
                    .WRAP_CONTENT);
            // The width is set again on every bind, so it follows the current screen size.
            holder.itemView.setLayoutParams(layoutParams);
            holder.smallProductView.getImageView().setAspectRatio(ratio);
            holder.smallProductView.getImageView().setAspectRatioEnabled(true);

            // override makes Glide size the image to the card rather than to the source. The int
            // cast truncates, so 465 * 2/3 = 310.0 becomes 310.
            imageRequest.load(product.imageUrl())
                    .override(width, (int) (width * ratio)).into(holder.smallProductView.getImageView());
            // this.position is the outer card's position from setTabs; position is this tab's
            // index within the row.
            holder.bindTracking(enjoyLinkRouter, product, this.position, position, this.styleId);
            holder.bindVideo(holder, product);
        }

        /**
         * When a row is recycled, release is called on any VideoView left in its container; rows
         * without a video have none and are skipped.
         */
        public void recycleHolder(ProductGroupViewHolder holder) {
            super.onViewRecycled(holder);

            VideoView videoView = (VideoView) ButterKnife.findById(holder.playBackContainer, R.id.video_view);
            if (videoView != null) {
                videoView.release();
            }
        }

        /**
         * A holder is reused across tabs. bindVideo rebuilds the playback container's contents on
         * every bind, so no video views carry over from the previous tab.
         */
        static class ProductGroupViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.home_small_product_view)
            SmallProductView smallProductView;

            @BindView(R.id.playback_container)
            AspectRatioFrameLayout playBackContainer;

            private final LayoutInflater inflater;
            private final NetworkStatus videoPolicy;
            final VideoCacheManager videoConfig;

            ProductGroupViewHolder(LayoutInflater inflater, NetworkStatus videoPolicy, View view,
                                   VideoCacheManager videoConfig) {
                super(view);
                ButterKnife.bind(this, view);
                this.inflater = inflater;
                this.videoPolicy = videoPolicy;
                this.videoConfig = videoConfig;
            }

            /**
             * pos is the card position plus one and h_pos is the tab index plus one. For example,
             * the second tab of the first card sends pos 1 and h_pos 2.
             */
            void bindTracking(EnjoyLinkRouter router, RuleGroupSingleLine1Tab product, int position,
                              int subposition, int styleId) {
                ViewTracker.track(smallProductView, product.traceMeta());
                ViewTracker.track(smallProductView);
                smallProductView.setOnClickListener(v -> v.getContext().startActivity(
                        router.resolve(product.enjoyUrl(),
                                EnjoyLinkParams.builder()
                                        .addProperty(PropertyFactory.builderFor("pos").ofInt(position + 1))
                                        .addProperty(PropertyFactory.builderFor("h_pos").ofInt(subposition + 1))
                                        .addProperty(PropertyFactory.builderFor("card_id").ofInt(styleId))
                                        .addProperty(PropertyFactory.builderFor("style").ofString("rule_group_single_line_1"))
                                        .addProperty(PropertyFactory.builderFor("enjoy_url").ofString(product.enjoyUrl()))
                                        .build())));
            }

            private void bindVideo(ProductGroupViewHolder holder, RuleGroupSingleLine1Tab product) {
                // The previous tab's player is released before its views are removed; removing the
                // views alone would drop it without calling release.
                VideoView oldVideoView = (VideoView) ButterKnife.findById(playBackContainer, R.id.video_view);
                if (oldVideoView != null) {
                    oldVideoView.release();
                }
                playBackContainer.removeAllViews();
                // The container starts hidden, so a tab with no video URL shows none. It is made
                // visible again only after the video layout is inflated into it.
                playBackContainer.setVisibility(View.GONE);
                final String videoUrl = product.videoUrl();
                if (!StringUtils.isEmpty(videoUrl)) {
                    // Passing the container as root attaches the inflated layout to it and returns
                    // the container, so the video and playback views are then looked up from that
                    // result.
                    View view = inflater.inflate(R.layout.item_home_single_line_video, holder.playBackContainer);
                    final VideoView videoView = (VideoView) ButterKnife.findById(view, R.id.video_view);
                    final View playbackView = ButterKnife.findById(view, R.id.playback_view);
                    holder.playBackContainer.setVisibility(View.VISIBLE);

                    // On Wi-Fi the video is prepared and started during bind. Otherwise the
                    // playback view is shown, and loading waits for a tap on the container.
                    if (videoPolicy.isWifi()) {
                        videoView.setVisibility(View.VISIBLE);
                        playbackView.setVisibility(View.GONE);

                        videoView.prepare(videoConfig, Uri.parse(videoUrl));
                        videoView.start();
                    } else {
                        playbackView.setVisibility(View.VISIBLE);
                        // Gives the container a 3:2 width-to-height frame before any video has
                        // loaded.
                        holder.playBackContainer.setAspectRatio(1.5f);
                        // A tap prepares and starts the video for this tab's URL, then swaps the
                        // playback view for the video view.
                        holder.playBackContainer.setOnClickListener(v -> {
                            videoView.prepare(videoConfig, Uri.parse(videoUrl));
                            videoView.start();
                            videoView.setVisibility(View.VISIBLE);
                            playbackView.setVisibility(View.GONE);
                        });
                    }
                }
            }
        }
    }

    /**
     * Sets only horizontal offsets. The first card gets the edge gap on its left, and middle cards
     * get an item gap on their left. The last card gets an item gap on its left plus the edge gap
     * on its right.
     */
    static class EdgeSpacingDecoration extends DividerItemDecoration {
        private final int edgeSpacing;
        private final int itemSpacing;

        EdgeSpacingDecoration(int edgeSpacing, int itemSpacing) {
            // The parent is given null; this class sets all of its item offsets itself in
            // getItemOffsets.
            super(null);
            this.itemSpacing = itemSpacing;
            this.edgeSpacing = edgeSpacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Example with four cards: card 0 gets left edgeSpacing, cards 1 and 2 get left
            // itemSpacing, and card 3 gets left itemSpacing and right edgeSpacing. A single card
            // matches only position 0, so it gets no right edge gap.
            if (position == 0) {
                outRect.left = edgeSpacing;
            } else if (position == parent.getAdapter().getItemCount() - 1) {
                outRect.right = edgeSpacing;
                outRect.left = itemSpacing;
            } else {
                outRect.left = itemSpacing;
            }
        }
    }
}
