/*
 * Renders the home feed card whose identifier is "selected_recommend": a header with a title, an
 * optional description and an index/total counter, above a horizontal list of tabs. The delegate
 * creates one section holder per card, and each holder owns an inner item adapter. bind fills the
 * header and ties the counter to the inner list's scrolling. It then hands the tabs, the card
 * position and the style id to that adapter. The adapter sizes each tab to the screen and shows
 * either a playing video or a Glide image. It also registers view tracking and opens the tab's
 * link on click.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;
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
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.player.widget.VideoView;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.home.GroupSection;
import com.garrorix.highgarden.data.api.model.home.SelectedRecommendStyledModel;
import com.garrorix.highgarden.ui.base.DiffRecyclerAdapter;
import com.garrorix.highgarden.ui.home.CenterItemDecoration;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.video.VideoCacheManager;

import java.util.List;

public class SelectedRecommendAdapterDelegate extends AdapterDelegate {

    private final RecyclerView recyclerView;
    /**
     * A single Glide request builder with center crop and a placeholder, created once and shared
     * by every holder and inner adapter this delegate makes.
     */
    private final DrawableRequestBuilder<String> imageLoader;

    private final EnjoyLinkRouter linkResolver;
    private final Context context;
    /**
     * Passed down to each video tab's view when playback is prepared.
     */
    private final VideoCacheManager tracker;

    SelectedRecommendAdapterDelegate(Context context, EnjoyLinkRouter linkResolver, RecyclerView recyclerView, VideoCacheManager tracker) {
        this.context = context;
        this.linkResolver = linkResolver;
        this.recyclerView = recyclerView;
        this.imageLoader = Glide.with(context)
                .fromString()
                .centerCrop()
                .placeholder(PlaceholderDrawable.create(context));
        this.tracker = tracker;
    }

    @Override
    public boolean isForViewType(DisplayableItem item) {
        // Claims only items whose identifier equals "selected_recommend". TextUtils.equals returns
        // false for a null identifier instead of throwing.
        return TextUtils.equals("selected_recommend", item.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_selected_recommend;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater layoutInflater) {
        return createRecommendViewHolder(parent, layoutInflater);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item, int cardPosition) {
        bind((RecommendViewHolder) holder, (SelectedRecommendStyledModel) item, cardPosition);
    }

    public RecommendViewHolder createRecommendViewHolder(ViewGroup parent, LayoutInflater layoutInflater) {
        // attachToRoot is false because the outer list attaches the holder view itself.
        final View view = layoutInflater.inflate(R.layout.layout_home_selected_recommend, parent, false);
        // The outer list is passed so the holder can share its recycled view pool with the inner
        // list.
        return new RecommendViewHolder(context, linkResolver, view, recyclerView, imageLoader, tracker);
    }

    public void bind(RecommendViewHolder holder, SelectedRecommendStyledModel styledModel, int cardPosition) {
        final SelectedRecommendStyledModel.RecommendData data = styledModel.data();
        final GroupSection sectionInfo = data.groupSection();
        holder.sectionTitle.setText(sectionInfo.title());
        // An empty description is set to GONE so it takes no space. Its text is also cleared so a
        // reused holder does not show the previous card's description.
        if (StringUtils.isEmpty(sectionInfo.desc())) {
            holder.sectionDesc.setText("");
            holder.sectionDesc.setVisibility(View.GONE);
        } else {
            holder.sectionDesc.setText(sectionInfo.desc());
            holder.sectionDesc.setVisibility(View.VISIBLE);
        }

        List<SelectedRecommendStyledModel.RecommendTab> tabs = data.tabs();
        // With no tabs, the whole card is hidden and the counter is cleared. With tabs, the index
        // starts at "1" and the total gets a leading slash: 5 tabs show "1" and "/5".
        if (CollectionUtils.isNullOrEmpty(tabs)) {
            holder.itemView.setVisibility(View.GONE);
            holder.sectionIndex.setText("");
            holder.sectionCount.setText("");
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.sectionIndex.setText("1");
            holder.sectionCount.setText("/" + tabs.size());
            // The listener casts the inner list's layout manager to LinearLayoutManager, so that
            // list must use a linear manager.
            holder.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // The last visible position is zero-based and is -1 when nothing is laid out,
                    // hence the check and the increment: a last visible position of 2 shows "3".
                    // The text is set only when it changes.
                    int pos = layoutManager.findLastVisibleItemPosition();
                    if (pos >= 0) {
                        pos++;
                        String newIndex = String.valueOf(pos);
                        if (!TextUtils.equals(holder.sectionIndex.getText(), newIndex)) {
                            holder.sectionIndex.setText(newIndex);
                        }
                    }
                }
            });

            // A reused holder may still be scrolled to where the previous card left it, so the
            // inner list goes back to the first tab before the new tabs are set.
            holder.recyclerView.scrollToPosition(0);
            holder.bindTabs(tabs, cardPosition, styledModel.styleId());
        }
    }

    /**
     * Holder for one card. Its inner list setup and item adapter are created once in the
     * constructor and reused for every card later bound to this holder.
     */
    static class RecommendViewHolder extends RecyclerView.ViewHolder {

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

        private final RecommendItemAdapter itemAdapter;

        /**
         * The outer feed list, used in the constructor to get its recycled view pool.
         */
        RecyclerView parentRecyclerView;

        RecommendViewHolder(Context context, EnjoyLinkRouter linkResolver, View view, RecyclerView parentRecyclerView, DrawableRequestBuilder<String> imageLoader, VideoCacheManager tracker) {
            super(view);
            this.parentRecyclerView = parentRecyclerView;
            ButterKnife.bind(this, view);
            new CenterItemDecoration().attachToRecyclerView(recyclerView);
            // setHasFixedSize tells RecyclerView that adapter changes do not change the inner
            // list's own size, so the list does not relayout itself on each change.
            recyclerView.setHasFixedSize(true);
            itemAdapter = new RecommendItemAdapter(context, linkResolver, imageLoader, tracker);
            recyclerView.setAdapter(itemAdapter);
            // Sharing the outer list's pool means inner item views are recycled into, and taken
            // from, the same pool the feed uses.
            recyclerView.setRecycledViewPool(parentRecyclerView.getRecycledViewPool());
        }

        void bindTabs(List<SelectedRecommendStyledModel.RecommendTab> tabs, int cardPosition, int styleId) {
            itemAdapter.setTabs(tabs, cardPosition, styleId);
        }
    }

    /**
     * Inner adapter for one card's tabs. DiffRecyclerAdapter holds the list, which is set with
     * setItems and read with getItems.
     */
    static class RecommendItemAdapter extends DiffRecyclerAdapter<SelectedRecommendStyledModel.RecommendTab, RecommendItemViewHolder> {

        final EnjoyLinkRouter linkResolver;

        private final DrawableRequestBuilder<String> imageLoader;
        private final int screenWidth;
        private final int itemMargin;

        /**
         * Position and style id of the card currently bound. setTabs overwrites both, and click
         * listeners read them when a click fires.
         */
        int cardPosition;
        int cardId;

        private boolean videoTab;
        private final VideoCacheManager tracker;

        RecommendItemAdapter(Context context, EnjoyLinkRouter linkResolver, DrawableRequestBuilder<String> imageLoader, VideoCacheManager tracker) {
            this.linkResolver = linkResolver;
            // Screen width and margin are read once here, and each tab's width is derived from
            // them when it is bound.
            this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            this.itemMargin = context.getResources().getDimensionPixelOffset(R.dimen.item_common_margin);
            this.imageLoader = imageLoader;
            this.tracker = tracker;
        }

        /**
         * The card position and style id are stored before setItems so the click properties use
         * the new card's values.
         */
        public void setTabs(List<SelectedRecommendStyledModel.RecommendTab> tabs, int cardPosition, int styleId) {
            this.cardPosition = cardPosition;
            this.cardId = styleId;
            setItems(tabs);
        }

        @Override
        public RecommendItemViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_selected_recommend, parent, false);
            return new RecommendItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecommendItemViewHolder holder, int position) {
            SelectedRecommendStyledModel.RecommendTab tab = getItems().get(position);
            // Each tab spans the screen minus one margin per side: a 1080 px screen with a 32 px
            // margin gives a 1016 px tab.
            int viewWidth = screenWidth - itemMargin * 2;

            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(viewWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Outer edges get the full margin and inner edges a quarter of it, so neighbouring
            // tabs sit margin/2 apart. With a margin of 32, the first tab has left 32 and right 8,
            // and a middle tab has 8 on each side. A single tab takes the first branch.
            if (position == 0) {
                layoutParams.setMargins(itemMargin, itemMargin, itemMargin / 4, itemMargin);
            } else if (position == getItems().size() - 1) {
                layoutParams.setMargins(itemMargin / 4, itemMargin, itemMargin, itemMargin);
            } else {
                layoutParams.setMargins(itemMargin / 4, itemMargin, itemMargin / 4, itemMargin);
            }

            holder.itemView.setLayoutParams(layoutParams);

            // A tab whose urlType is "video" plays its imageUrl as a video and hides the image;
            // any other tab hides the video and loads imageUrl as a picture. Both branches set
            // both visibilities because holders are reused across tab types.
            videoTab = TextUtils.equals("video", tab.urlType());
            if (videoTab) {
                holder.productImageView.setVisibility(View.GONE);
                holder.videoView.setVisibility(View.VISIBLE);
                holder.videoView.prepare(tracker, Uri.parse(tab.imageUrl()));
                holder.videoView.start();
            } else {
                holder.videoView.setVisibility(View.GONE);
                holder.productImageView.setVisibility(View.VISIBLE);
                imageLoader.load(tab.imageUrl()).into(holder.productImageView);
            }

            holder.productTagView.setText(tab.tag());
            holder.productTitleView.setText(tab.title());
            holder.productDescView.setText(tab.desc());

            // First attaches the tab's trace metadata to the item view, then registers the view
            // with the tracker.
            ViewTracker.track(holder.itemView, tab.traceMeta());
            ViewTracker.track(holder.itemView);

            // A click resolves the tab's enjoyUrl into an Intent carrying analytics properties.
            // pos and h_pos are one-based, so tab 0 of card 2 sends pos 3 and h_pos 1. card_id is
            // the style id.
            holder.itemView.setOnClickListener(view -> view.getContext().startActivity(linkResolver.resolve(tab.enjoyUrl(),
                    EnjoyLinkParams.builder()
                            .addProperty(PropertyFactory.builderFor("pos").ofInt(cardPosition + 1))
                            .addProperty(PropertyFactory.builderFor("h_pos").ofInt(position + 1))
                            .addProperty(PropertyFactory.builderFor("card_id").ofInt(cardId))
                            .addProperty(PropertyFactory.builderFor("style").ofString("selected_recommend"))
                            .addProperty(PropertyFactory.builderFor("enjoy_url").ofString(tab.enjoyUrl()))
                            .build())));
        }

        @Override
        public void onViewRecycled(RecommendItemViewHolder holder) {
            super.onViewRecycled(holder);
            // Only holders still showing the video view are released, meaning those last bound to
            // a video tab.
            if (holder.videoView.getVisibility() == View.VISIBLE) {
                holder.releaseVideo();
            }
        }
    }

    /**
     * Holder for one tab. Its view fields are filled by ButterKnife.bind in the constructor.
     */
    static class RecommendItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_home_recommend_product)
        ImageView productImageView;

        @BindView(R.id.text_home_recommend_product_tag)
        TextView productTagView;

        @BindView(R.id.text_home_recommend_product_title)
        TextView productTitleView;

        @BindView(R.id.text_home_recommend_product_desc)
        TextView productDescView;

        @BindView(R.id.feed_video_view)
        VideoView videoView;

        RecommendItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Releases the video view; onViewRecycled calls this for holders bound to a video tab.
         */
        void releaseVideo() {
            videoView.release();
        }
    }
}
