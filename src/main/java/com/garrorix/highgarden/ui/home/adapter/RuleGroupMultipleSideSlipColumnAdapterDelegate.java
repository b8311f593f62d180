/*
 * Renders a home-feed card made of an optional heading and a horizontal strip of image tiles, each
 * opening a link when tapped. The delegate claims items by identifier, inflates the card and binds
 * the heading. Each card holder owns its own inner Adapter and passes it the tab list plus the
 * card's position and style ID. The delegate's constructor builds one decoration and one Glide
 * request builder from 20dp and 10dp spacings, and every card and tile shares them. A tile's
 * captions appear only after its bitmap arrives and its mask is tinted from the image's palette.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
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

import com.garrorix.android.trace.ViewTracker;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.common.image.loader.palette.BitmapResult;
import com.garrorix.android.common.image.loader.palette.ImageKeyFactory;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.home.RuleGroupMultipleSideSlipColumnStyledModel;
import com.garrorix.highgarden.data.api.model.home.RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab;
import com.garrorix.highgarden.ui.base.DiffRecyclerAdapter;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;
import com.garrorix.highgarden.ui.widget.DividerItemDecoration;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.DeviceInfo;

import java.util.List;

public class RuleGroupMultipleSideSlipColumnAdapterDelegate extends AdapterDelegate {

    private final Context context;
    private final EnjoyLinkRouter enjoyLinkRouter;
    private final DeviceInfo screenProvider;
    private final SideSlipItemDecoration itemDecoration;

    /**
     * Built once and shared by every tile. It transcodes each bitmap into a BitmapResult that
     * carries both the bitmap and its palette, and shows a placeholder until loading finishes.
     */
    private final com.bumptech.glide.BitmapRequestBuilder<String, BitmapResult> imageLoader;
    private int outerSpacing;
    private int innerSpacing;

    RuleGroupMultipleSideSlipColumnAdapterDelegate(Context context, EnjoyLinkRouter enjoyLinkRouter, DeviceInfo screenProvider) {
        this.context = context;
        this.enjoyLinkRouter = enjoyLinkRouter;
        this.screenProvider = screenProvider;
        // With 3 pixels per dp, 20dp becomes 60 and 10dp becomes 30; the int casts drop any
        // fraction.
        outerSpacing = (int) AppUtils.dpToPx(context.getResources(), 20);
        innerSpacing = (int) AppUtils.dpToPx(context.getResources(), 10);
        // The same decoration instance goes into every card's list, which works because it keeps
        // no per-list state.
        itemDecoration = new SideSlipItemDecoration(outerSpacing, innerSpacing);

        imageLoader = com.bumptech.glide.Glide.with(context)
                .fromString()
                .asBitmap()
                .transcode(ImageKeyFactory.create(context), BitmapResult.class)
                .fitCenter()
                .placeholder(PlaceholderDrawable.create(context));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return createViewHolder(parent, inflater);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        // The casts assume isForViewType matched this item, so the holder came from
        // createViewHolder and the item is the card model.
        bindModel((RuleGroupMultipleSideSlipColumnViewHolder) holder, (RuleGroupMultipleSideSlipColumnStyledModel) item, position);
    }

    @Override
    public boolean isForViewType(DisplayableItem item) {
        // A null identifier does not match, because TextUtils.equals returns false when only one
        // side is null.
        return TextUtils.equals("rule_group_multiple_side_slip_column", item.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_rule_group_multiple_side_slip_column;
    }

    public RuleGroupMultipleSideSlipColumnViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_rule_group_multiple_side_slip_column, parent, false);
        return new RuleGroupMultipleSideSlipColumnViewHolder(view, this);
    }


    /**
     * Shows the heading title and description only when they are non-empty, and clears the text on
     * hidden views so a recycled card shows nothing stale. It then hands the tab list to the inner
     * adapter together with the card's adapter position and style ID.
     */
    public void bindModel(RuleGroupMultipleSideSlipColumnViewHolder holder, RuleGroupMultipleSideSlipColumnStyledModel m, int position) {

        if (m.getGroupSection() != null) {

            if (!StringUtils.isEmpty(m.getGroupSection().title())) {
                holder.title.setVisibility(View.VISIBLE);
                holder.title.setText(m.getGroupSection().title());
            } else {
                holder.title.setVisibility(View.GONE);
                holder.title.setText("");
            }

            if (!StringUtils.isEmpty(m.getGroupSection().desc())) {
                holder.description.setVisibility(View.VISIBLE);
                holder.description.setText(m.getGroupSection().desc());
            } else {
                holder.description.setVisibility(View.GONE);
                holder.description.setText("");
            }


        } else {
            // With no group section both heading views are hidden, but their earlier text stays
            // set.
            holder.title.setVisibility(View.GONE);
            holder.description.setVisibility(View.GONE);
        }
        // Requires m.data() to be non-null even when the card has no section.
        holder.bindTabs(m.data().tabs(), position, m.styleId());
    }

    /**
     * Card holder that configures its horizontal list once at creation. Rebinding a recycled card
     * swaps only the tab list, not the layout manager, decoration or adapter.
     */
    static class RuleGroupMultipleSideSlipColumnViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_title)
        TextView title;
        @BindView(R.id.text_description)
        TextView description;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        private final Adapter innerAdapter;

        RuleGroupMultipleSideSlipColumnViewHolder(View itemView,
                                                  RuleGroupMultipleSideSlipColumnAdapterDelegate delegate) {
            super(itemView);
            // Must run before the list setup below, which reads the recyclerView field that bind
            // fills in.
            ButterKnife.bind(this, itemView);
            recyclerView.setLayoutManager(new LinearLayoutManager(delegate.context, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.addItemDecoration(delegate.itemDecoration);
            // The strip's own size does not depend on its contents, because each tile's size comes
            // from the screen width.
            recyclerView.setHasFixedSize(true);

            innerAdapter = new Adapter(delegate.context, delegate.enjoyLinkRouter, delegate.screenProvider, delegate.imageLoader, delegate.outerSpacing, delegate.innerSpacing);
            recyclerView.setAdapter(innerAdapter);
        }

        void bindTabs(List<RuleGroupMultipleSideSlipColumnTab> tabs, int position, int id) {
            innerAdapter.bindTabs(tabs, position, id);
        }
    }

    /**
     * Tile adapter for one card. Click handlers read the card's position and ID from fields when a
     * tile is tapped, so they reflect the most recent bindTabs call.
     */
    static class Adapter extends DiffRecyclerAdapter {

        private final Context context;
        private final DeviceInfo screenProvider;
        private final com.bumptech.glide.BitmapRequestBuilder<String, BitmapResult> imageLoader;
        private final int outerSpacing;
        private final int innerSpacing;
        final EnjoyLinkRouter enjoyLinkRouter;
        int cardPosition;
        int cardId;

        Adapter(Context context,
                EnjoyLinkRouter enjoyLinkRouter,
                DeviceInfo screenProvider,
                com.bumptech.glide.BitmapRequestBuilder<String, BitmapResult> imageLoader,
                int outerSpacing, int innerSpacing) {
            this.context = context;
            this.enjoyLinkRouter = enjoyLinkRouter;
            this.screenProvider = screenProvider;
            this.imageLoader = imageLoader;
            this.outerSpacing = outerSpacing;
            this.innerSpacing = innerSpacing;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return newViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindViewHolder((ViewHolder) holder, position);
        }

        public void bindTabs(List<RuleGroupMultipleSideSlipColumnTab> tabs, int cardPosition, int id) {
            // Set before setItems so that tiles bound for the new list read this card's values.
            this.cardPosition = cardPosition;
            this.cardId = id;
            setItems(tabs);
        }

        public ViewHolder newViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_rule_group_multiple_side_slip_column, parent, false);
            return new ViewHolder(view, this);
        }

        @SuppressWarnings("unchecked")
        public void bindViewHolder(ViewHolder holder, int position) {

            // getItems() holds the tab list last passed to bindTabs, and RecyclerView supplies a
            // position within its bounds.
            final RuleGroupMultipleSideSlipColumnTab tab = (RuleGroupMultipleSideSlipColumnTab) getItems().get(position);

            ViewTracker.track(holder.itemView, tab.traceMeta());
            ViewTracker.track(holder.itemView);

            // The listener reads cardPosition and cardId at tap time but keeps position from this
            // bind. Both positions are sent 1-based: the second tile of the fourth card sends pos
            // 4 and h_pos 2.
            holder.itemView.setOnClickListener(view -> view.getContext()
                    .startActivity(enjoyLinkRouter.resolve(tab.enjoyUrl(),
                            EnjoyLinkParams.builder()
                                    .addProperty(PropertyFactory.builderFor("pos").ofInt(cardPosition + 1))
                                    .addProperty(PropertyFactory.builderFor("h_pos").ofInt(position + 1))
                                    .addProperty(PropertyFactory.builderFor("card_id").ofInt(cardId))
                                    .addProperty(PropertyFactory.builderFor("style").ofString("rule_group_multiple_side_slip_column"))
                                    .addProperty(PropertyFactory.builderFor("enjoy_url").ofString(tab.enjoyUrl()))
                                    .build())));

            // Captions are hidden on every bind so a recycled tile does not show the previous
            // tab's text while its new image loads. setResource reveals them again.
            holder.title.setVisibility(View.GONE);
            holder.title.setText("");
            holder.description.setVisibility(View.GONE);
            holder.description.setText("");

            imageLoader
                    .load(tab.imageUrl())
                    .override(holder.imageWidth, (int) holder.imageHeight)
                    .into(new com.bumptech.glide.request.target.ImageViewTarget<BitmapResult>(holder.imageView) {
                        @Override
                        protected void setResource(BitmapResult resource) {
                            view.setImageBitmap(resource.bitmap);

                            // Tint the mask with the palette swatch at 80% alpha, falling back to black80.
                            android.support.v7.graphics.Palette.Swatch swatch = resource.palette.getVibrantSwatch();

                            int maskColor = context.getResources().getColor(R.color.black80);

                            if (swatch != null) {
                                int swatchColor = swatch.getRgb();
                                int r = Color.red(swatchColor);
                                int g = Color.green(swatchColor);
                                int b = Color.blue(swatchColor);
                                // 204 out of 255 is 0.8, so a swatch of 0xFF3366CC yields
                                // 0xCC3366CC.
                                maskColor = Color.argb(204, r, g, b);
                            }

                            holder.maskView.setBackgroundColor(maskColor);

                            // Only non-empty captions are revealed; empty ones stay hidden from
                            // the reset made at bind time.
                            if (!StringUtils.isEmpty(tab.title())) {
                                holder.title.setVisibility(View.VISIBLE);
                                holder.title.setText(tab.title());
                            }

                            if (!StringUtils.isEmpty(tab.desc())) {
                                holder.description.setVisibility(View.VISIBLE);
                                holder.description.setText(tab.desc());
                            }
                        }
                    });

        }


        /**
         * Tile holder whose size is fixed at creation from the screen width, so every tile in
         * every card has the same dimensions.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.container_content)
            View contentContainer;
            @BindView(R.id.image)
            AspectRatioImageView imageView;
            @BindView(R.id.view_mask)
            ImageView maskView;
            @BindView(R.id.text_title)
            TextView title;
            @BindView(R.id.text_description)
            TextView description;

            private final int imageWidth;
            private final float imageHeight;

            ViewHolder(View itemView, Adapter adapter) {
                super(itemView);
                ButterKnife.bind(this, itemView);

                Point screenSize = adapter.screenProvider.getScreenSize();

                // Two items fit across the screen between the outer margins and the inner gap.
                imageWidth = (screenSize.x - adapter.outerSpacing * 2 - adapter.innerSpacing) / 2;
                // The height is 9/16 of the width. For example, a 1080px screen with 60px outer
                // and 30px inner spacing gives (1080 − 120 − 30) / 2 = 465 wide and 261.5625 high.
                imageHeight = ((float) imageWidth) * 0.5625f;
                // The cast drops the fraction (261.5625 becomes 261), matching the height
                // requested from Glide.
                itemView.setLayoutParams(new RecyclerView.LayoutParams(imageWidth, (int) imageHeight));
            }
        }
    }

    /**
     * Places an outer margin before the first tile and after the last, and an inner gap between
     * neighbours. Each gap comes from the left offset of the tile to its right.
     */
    static class SideSlipItemDecoration extends DividerItemDecoration {

        private final int innerSpacing;
        private final int outerSpacing;

        SideSlipItemDecoration(int outerSpacing, int innerSpacing) {
            super(null);
            this.innerSpacing = innerSpacing;
            this.outerSpacing = outerSpacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            int pos = parent.getChildAdapterPosition(view);

            // This case is checked first, so a lone tile gets only the left outer margin and no
            // right margin.
            if (pos == 0) {
                outRect.left = outerSpacing;
            } else if (pos == parent.getAdapter().getItemCount() - 1) {
                // For three tiles at 60/30px, tile 0 gets left 60, tile 1 gets left 30, and tile 2
                // gets left 30 and right 60.
                outRect.right = outerSpacing;
                outRect.left = innerSpacing;
            } else {
                // Middle tiles take only the inner gap on their left, leaving the right offset at
                // zero.
                outRect.left = innerSpacing;
            }
        }
    }
}
