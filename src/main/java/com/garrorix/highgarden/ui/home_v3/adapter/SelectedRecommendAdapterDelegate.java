/*
 * Renders a home-page card for items whose identifier is "selected_recommend": a section header
 * with a title, an optional description and a "current / total" counter, above an inner
 * RecyclerView of tabs. The delegate creates RecommendViewHolder instances, and each holder owns
 * one RecommendTabAdapter that builds RecommendItemViewHolder rows showing either an image or a
 * FeedVideoView. One image request builder made in the constructor is passed down to every tab
 * adapter, and each inner list takes its recycled-view pool from the outer page list. Tapping a
 * tab builds an intent through EnjoyLinkRouter with position and card analytics properties.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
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
import com.garrorix.android.common.text.StringUtils;
import com.garrorix.android.core.adapter.AdapterDelegate;
import com.garrorix.android.core.adapter.IdentifiableItem;
import com.garrorix.android.core.collection.ListUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.lib.api.model.home_v3.GroupSection;
import com.garrorix.highgarden.lib.api.model.home_v3.SelectedRecommendStyledModel;
import com.garrorix.highgarden.lib.api.model.home_v3.SelectedRecommendStyledModel.RecommendData;
import com.garrorix.highgarden.lib.api.model.home_v3.SelectedRecommendStyledModel.RecommendTab;
import com.garrorix.highgarden.ui.home_v3.RecommendRecyclerSetup;
import com.garrorix.highgarden.ui.widget.FeedVideoView;
import com.garrorix.highgarden.ui.widget.ImageCropTransform;

import java.util.List;

/**
 * item homepage推荐二级列表
 */

public class SelectedRecommendAdapterDelegate extends AdapterDelegate {

    /**
     * Built once per delegate and shared by every tab adapter it creates; each image tab bind
     * starts a load from it with that tab's image URL.
     */
    private final DrawableRequestBuilder<String> imageLoader;
    private Context context;
    private EnjoyLinkRouter enjoyLink;
    private RecyclerView recyclerView;

    @Override
    public boolean isForViewType(IdentifiableItem item) {
        // Matching uses an exact string comparison, so a null identifier does not match.
        return TextUtils.equals("selected_recommend", item.identifier());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_home_selected_recommend;
    }

    @Override
    public RecyclerView.u onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return createRecommendViewHolder(parent, inflater);
    }

    @Override
    public void onBindViewHolder(RecyclerView.u holder, Object item, int position) {
        // The casts expect that only items accepted by isForViewType reach here, as
        // SelectedRecommendStyledModel instances.
        bindViewHolder((RecommendViewHolder) holder, (SelectedRecommendStyledModel) item, position);
    }

    public SelectedRecommendAdapterDelegate(
            Context context,
            EnjoyLinkRouter enjoyLinkRouter,
            RecyclerView recyclerView) {

        this.context = context;
        this.enjoyLink = enjoyLinkRouter;
        this.recyclerView = recyclerView;

        // The chain's result is kept as the shared loader, with ImageCropTransform.create(context)
        // passed into the chain.
        imageLoader = Glide.with(context).g()
                .a()
                .a(ImageCropTransform.create(context));
    }

    public RecommendViewHolder createRecommendViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View itemView = inflater.inflate(R.layout.layout_home_selected_recommend, parent, false);
        // The page list given to the delegate travels into every holder, where the inner list
        // takes its recycled-view pool and the video rows register scroll listeners.
        return new RecommendViewHolder(context, enjoyLink, itemView, recyclerView, imageLoader);
    }

    public void bindViewHolder(
            final RecommendViewHolder holder,
            final SelectedRecommendStyledModel selectedRecommendStyledModel,
            final int position) {

        final RecommendData data = selectedRecommendStyledModel.data();
        final GroupSection section = data.groupSection();
        holder.sectionTitle.setText(section.title());
        // An empty description clears any text left from an earlier bind and takes the view out of
        // layout, so a reused holder does not show a stale description.
        if (StringUtils.isEmpty((CharSequence) section.desc())) {
            holder.sectionDesc.setText("");
            holder.sectionDesc.setVisibility(View.GONE);
        } else {
            holder.sectionDesc.setText(section.desc());
            holder.sectionDesc.setVisibility(View.VISIBLE);
        }

        final List<RecommendTab> tabs = data.tabs();

        // With no tabs, the index and count are blanked and bindTabs is skipped, so the tab
        // adapter keeps whatever items it had from an earlier bind.
        if (ListUtils.isEmpty(tabs)) {
            holder.a.setVisibility(View.GONE);
            holder.sectionIndex.setText("");
            holder.sectionCount.setText("");
        } else {
            holder.a.setVisibility(View.VISIBLE);
            holder.sectionIndex.setText("1");
            // With three tabs, the header starts as "1" and "/3"; the index is 1-based.
            holder.sectionCount.setText("/" + tabs.size());

            // A reused holder still carries the listener from its previous bind. That listener is
            // handed to recyclerView.b before it is replaced, and the new one goes to
            // recyclerView.a; indexListener holds the only reference to the earlier object.
            if (holder.indexListener != null) {
                holder.recyclerView.b(holder.indexListener);
            }
            // Each scroll callback reads an index from the layout manager and shows it plus one,
            // so index 2 shows "3"; a negative index leaves the text unchanged.
            holder.indexListener = new RecyclerView.l() {

                @Override
                public void a(RecyclerView recyclerView, int dx, int dy) {

                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    int pos = layoutManager.p();
                    if (pos >= 0) {
                        String posStr = String.valueOf(pos + 1);

                        // Comparing first skips setText while the shown number is unchanged, so
                        // repeated callbacks within one tab do no text work.
                        if (!TextUtils.equals(holder.sectionIndex.getText(), posStr)) {
                            holder.sectionIndex.setText(posStr);
                        }
                    }
                }
            };
            holder.recyclerView.a(holder.indexListener);
            holder.recyclerView.a(0);
            // The holder's adapter position becomes the page position used for analytics, and the
            // model's styleId is passed as the card id.
            holder.bindTabs(tabs, position, selectedRecommendStyledModel.styleId());
        }
    }

    /**
     * Holds the section header views and the inner tab list, and creates one tab adapter for its
     * whole lifetime; later binds only swap that adapter's tabs.
     */
    static class RecommendViewHolder extends RecyclerView.u {

        @BindView(R.id.text_home_recommend_title)
        TextView sectionTitle;
        @BindView(R.id.text_home_recommend_count)
        TextView sectionCount;
        @BindView(R.id.text_home_recommend_index)
        TextView sectionIndex;
        @BindView(R.id.text_home_recommend_desc)
        TextView sectionDesc;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        private final RecommendTabAdapter tabAdapter;
        RecyclerView outerRecyclerView;
        /**
         * The listener last registered by bindViewHolder; it stays null until the first bind that
         * has tabs.
         */
        RecyclerView.l indexListener;

        public RecommendViewHolder(
                Context context,
                EnjoyLinkRouter enjoyLink,
                View itemView,
                RecyclerView outerRecyclerView,
                DrawableRequestBuilder<String> imageLoader) {

            super(itemView);

            this.outerRecyclerView = outerRecyclerView;

            ButterKnife.a(this, itemView);
            new RecommendRecyclerSetup().attachTo(recyclerView);
            recyclerView.setHasFixedSize(true);

            // The inner list is passed as the tab adapter's own list and the page list as the
            // shared one; video rows later attach scroll listeners to both.
            tabAdapter = new RecommendTabAdapter(context, enjoyLink, recyclerView, outerRecyclerView, imageLoader);

            recyclerView.setAdapter(tabAdapter);
            // Inner lists draw recycled views from the page list's pool instead of keeping
            // separate pools.
            recyclerView.setRecycledViewPool(outerRecyclerView.getRecycledViewPool());
        }

        void bindTabs(List<RecommendTab> tabs, int pagePosition, int cardId) {
            tabAdapter.setTabs(tabs, pagePosition, cardId);
        }
    }

    /**
     * Shows one card's tabs from the items list it inherits; item widths come from the screen
     * width read at construction.
     */
    static class RecommendTabAdapter extends BaseListAdapter<RecommendTab> {

        private final RecyclerView recyclerView;
        private final Context context;
        private final EnjoyLinkRouter enjoyLink;
        private final int screenWidth;
        private final int itemMargin;

        private RecyclerView sharedRecyclerView;
        private final DrawableRequestBuilder<String> imageLoader;

        /**
         * Set by setTabs before the items change and read when a tab is tapped, so a click reports
         * the values from the latest bind.
         */
        private int pagePosition;
        private int cardId;

        /**
         * Written on each item bind and copied to the holder; only the holder's copy is read when
         * items are recycled, attached or detached.
         */
        private boolean isVideo;

        @Override
        public RecyclerView.u a(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        @Override
        public void a(RecyclerView.u holder) {
            onItemRecycled((RecommendItemViewHolder) holder);
        }

        @Override
        public void a(RecyclerView.u holder, int position) {
            bindItemViewHolder((RecommendItemViewHolder) holder, position);
        }

        @Override
        public void c(RecyclerView.u holder) {
            onItemAttached((RecommendItemViewHolder) holder);
        }

        @Override
        public void d(RecyclerView.u holder) {
            onItemDetached((RecommendItemViewHolder) holder);
        }

        public RecommendTabAdapter(
                Context context,
                EnjoyLinkRouter enjoyLinkRouter,
                RecyclerView recyclerView,
                RecyclerView sharedRecyclerView,
                DrawableRequestBuilder<String> imageLoader) {
            this.context = context;
            this.enjoyLink = enjoyLinkRouter;
            this.recyclerView = recyclerView;
            Resources resources = context.getResources();
            // Screen width and margin are read once, so items are sized from these stored values
            // for as long as this adapter exists.
            screenWidth = resources.getDisplayMetrics().widthPixels;
            itemMargin = resources.getDimensionPixelOffset(R.dimen.item_common_margin);
            this.sharedRecyclerView = sharedRecyclerView;
            this.imageLoader = imageLoader;
        }

        /**
         * pagePosition and cardId are stored before setItems, so they are already in place for any
         * bind that follows.
         */
        public void setTabs(List<RecommendTab> tabs, int pagePosition, int cardId) {
            this.pagePosition = pagePosition;
            this.cardId = cardId;
            super.setItems(tabs);
        }

        public RecommendItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_selected_recommend, parent, false);
            return new RecommendItemViewHolder(itemView, recyclerView, sharedRecyclerView);
        }

        public void bindItemViewHolder(final RecommendItemViewHolder holder, final int position) {

            final RecommendTab tab = items.get(position);

            // 根据屏幕宽度动态设置每个item的宽度
            int width = screenWidth - itemMargin * 2;

            // Example: a 1080-pixel screen with a 32-pixel margin gives items 1016 pixels wide,
            // with 8-pixel gaps between tabs and 32 pixels at the outer edges.
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A card with a single tab takes this first branch, so its right margin is a quarter
            // margin.
            if (position == 0) {
                // 第一个
                layoutParams.setMargins(itemMargin, itemMargin, itemMargin / 4, itemMargin);
            } else if (position == items.size() - 1) {
                // 最后一个
                layoutParams.setMargins(itemMargin / 4, itemMargin, itemMargin, itemMargin);
            } else {
                // 中间部分
                layoutParams.setMargins(itemMargin / 4, itemMargin, itemMargin / 4, itemMargin);
            }

            View itemView = holder.a;
            // New layout params are set on every bind, replacing whatever a reused view carried
            // for its previous position.
            itemView.setLayoutParams(layoutParams);

            // A tab counts as video only when urlType is exactly "video"; in that case imageUrl is
            // parsed as the video URI instead of being loaded as an image.
            isVideo = TextUtils.equals("video", tab.urlType());
            holder.isVideo = isVideo;
            if (isVideo) {
                holder.productImageView.setVisibility(View.GONE);
                holder.feedVideoView.setVisibility(View.VISIBLE);
                holder.feedVideoView.setVideoUri(Uri.parse(tab.imageUrl()));

                // Video rows call attachScrollListener at bind time as well as on attach; it runs
                // detachScrollListener first, so both paths can call it.
                holder.attachScrollListener();

            } else {
                holder.feedVideoView.setVisibility(View.GONE);
                holder.productImageView.setVisibility(View.VISIBLE);
                imageLoader.a(tab.imageUrl())
                        .a(holder.productImageView);
            }

            holder.productTagView.setText(tab.tag());
            holder.productTitleView.setText(tab.title());
            holder.productDescView.setText(tab.desc());

            // The lambda captures this bind's tab and position, so a tap after a rebind uses the
            // new values.
            holder.a.setOnClickListener(view -> openTab(tab, position, view));
        }

        void openTab(RecommendTab tab, int position, View view) {

            // Positions are reported 1-based: tab 0 of the card at page position 2 sends pos 3 and
            // h_pos 1, and enjoyUrl is used both as the link target and as a property.
            Intent intent = enjoyLink.buildIntent(tab.enjoyUrl(),
                    EnjoyLinkParams.builder()
                            .addProperty(AnalyticsParam.key("pos").value(pagePosition + 1))
                            .addProperty(AnalyticsParam.key("h_pos").value(position + 1))
                            .addProperty(AnalyticsParam.key("card_id").value(cardId))
                            .addProperty(AnalyticsParam.key("style").value("selected_recommend"))
                            .addProperty(AnalyticsParam.key("enjoy_url").value(tab.enjoyUrl()))
                            .build());

            // Started from the clicked view's context, not the adapter's stored context.
            view.getContext().startActivity(intent);
        }

        /**
         * For video rows, recycling calls playVideo, which resets the video view.
         */
        public void onItemRecycled(RecommendItemViewHolder holder) {
            super.a(holder);

            if (holder.isVideo) {
                holder.playVideo();
            }
        }

        /**
         * For video rows, attaching runs attachScrollListener and detaching runs
         * detachScrollListener; other rows skip both.
         */
        public void onItemAttached(RecommendItemViewHolder holder) {
            super.c(holder);
            if (holder.isVideo) {
                holder.onViewAttached();
            }
        }

        public void onItemDetached(RecommendItemViewHolder holder) {
            super.d(holder);
            if (holder.isVideo) {
                holder.onViewDetached();
            }
        }

        @Override
        public int a() {
            return items.size();
        }
    }

    /**
     * One tab row with both an image view and a video view; the bind decides which of the two is
     * visible.
     */
    static class RecommendItemViewHolder extends RecyclerView.u {

        @BindView(R.id.image_home_recommend_product)
        ImageView productImageView;
        @BindView(R.id.text_home_recommend_product_tag)
        TextView productTagView;
        @BindView(R.id.text_home_recommend_product_title)
        TextView productTitleView;
        @BindView(R.id.text_home_recommend_product_desc)
        TextView productDescView;
        @BindView(R.id.feed_video_view)
        FeedVideoView feedVideoView;

        /**
         * Copied from the adapter at bind time and read by the recycle, attach and detach hooks to
         * decide whether video handling applies.
         */
        boolean isVideo;

        private final RecyclerView outerRecyclerView;
        private final RecyclerView sharedRecyclerView;

        public RecommendItemViewHolder(View itemView, RecyclerView outerRecyclerView, RecyclerView sharedRecyclerView) {
            super(itemView);
            this.outerRecyclerView = outerRecyclerView;
            this.sharedRecyclerView = sharedRecyclerView;
            ButterKnife.a(this, itemView);
        }

        /**
         * Kept in a field so the same object is passed to both lists' a and b calls; its callback
         * only forwards to feedVideoView.onParentScrolled.
         */
        private RecyclerView.l scrollListener = new RecyclerView.l() {
            @Override
            public void a(RecyclerView recyclerView, int dx, int dy) {
                feedVideoView.onParentScrolled();
            }
        };

        /**
         * Calls detachScrollListener first, so this can run from both bind and attach in either
         * order.
         */
        void attachScrollListener() {
            detachScrollListener();
            outerRecyclerView.a(scrollListener);
            sharedRecyclerView.a(scrollListener);
        }

        void detachScrollListener() {
            outerRecyclerView.b(scrollListener);
            sharedRecyclerView.b(scrollListener);
        }

        /**
         * Only resets feedVideoView; nothing here starts playback.
         */
        void playVideo() {
            feedVideoView.reset();
        }

        void onViewAttached() {
            attachScrollListener();
        }

        void onViewDetached() {
            detachScrollListener();
        }
    }

}
