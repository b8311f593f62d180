/*
 * Adapter for the horizontal strip of ranks in the list header. Each cell gets a fixed size
 * derived from the screen width. Its image is loaded as a bitmap along with a palette that tints
 * an overlay mask, and the title is filled in once the image arrives. Tapping a cell opens that
 * rank's link through the router. The ranks field mirrors the items given to DiffRecyclerAdapter:
 * binding reads getItems, while clicks read ranks.
 */
package com.garrorix.highgarden.ui.rank;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garrorix.android.common.image.loader.palette.BitmapResult;
import com.garrorix.android.common.image.loader.palette.ImageKeyFactory;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.rank.RankList;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.base.DiffRecyclerAdapter;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.util.PaletteUtils;

import java.util.List;

class RankListHeaderAdapter extends DiffRecyclerAdapter<RankList.Rank, RankListHeaderAdapter.ViewHolder> {

    private final com.bumptech.glide.DrawableTypeRequest<String> imageRequest;
    private final int horizontalPadding;
    private final int spacing;
    private final DeviceInfo deviceInfo;
    /**
     * The same list that setRanks passes to setItems. The click handler indexes it by adapter
     * position.
     */
    private List<RankList.Rank> ranks;
    private final Context context;
    private final EnjoyLinkRouter router;

    RankListHeaderAdapter(Context context, EnjoyLinkRouter router, DeviceInfo deviceInfo, com.bumptech.glide.DrawableTypeRequest<String> imageRequest, int horizontalPadding, int spacing) {
        this.context = context;
        this.router = router;
        this.deviceInfo = deviceInfo;
        this.imageRequest = imageRequest;
        this.horizontalPadding = horizontalPadding;
        this.spacing = spacing;
    }

    /**
     * Both copies are set from one list so that click positions match the bound items.
     */
    public void setRanks(List<RankList.Rank> ranks) {
        this.ranks = ranks;
        setItems(ranks);
    }

    @Override
    public RankListHeaderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_rank_list_header, parent, false);
        return new ViewHolder(rootView, this);
    }

    @Override
    public void onBindViewHolder(RankListHeaderAdapter.ViewHolder holder, int position) {
        RankList.Rank rank = getItems().get(position);
        holder.bindRank(rank);
    }

    static class ViewHolder extends BaseViewHolder implements BaseViewHolder.OnItemClickListener {
        @BindView(R.id.image)
        AspectRatioImageView imageView;
        @BindView(R.id.view_mask)
        ImageView maskView;
        @BindView(R.id.text_title)
        TextView title;
        private final RankListHeaderAdapter adapter;
        private final int itemWidth;
        private final int itemHeight;

        /**
         * Example of the cell size: with screen width 1080, padding 60 and spacing 30, the width
         * is (1080 - 132 - 30) / 2.2 = 417 after truncation, and the height is 417 * 0.5625 = 234.
         */
        ViewHolder(View itemView, RankListHeaderAdapter adapter) {
            super(itemView);
            this.adapter = adapter;

            // 屏幕宽度内约显示 2.2 个条目,高度为宽度的 9/16
            itemWidth = (int) ((adapter.deviceInfo.getScreenSize().x - adapter.horizontalPadding * 2.2f - adapter.spacing) / 2.2f);
            itemHeight = (int) (itemWidth * 0.5625f);
            // Every cell gets this fixed size, which the image request below also uses as its
            // decode size.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, itemHeight));
            setOnItemClickListener(this);
        }

        /**
         * The bitmap is transcoded into a BitmapResult that carries both the bitmap and its
         * palette. The palette is what allows the mask to be tinted.
         */
        void bindRank(final RankList.Rank rank) {
            adapter.imageRequest
                    .asBitmap()
                    .transcode(ImageKeyFactory.create(itemView.getContext()), BitmapResult.class)
                    .load(rank.url())
                    .fitCenter()
                    .override(itemWidth, itemHeight)
                    .placeholder(PlaceholderDrawable.create(itemView.getContext()))
                    .into(new com.bumptech.glide.request.target.ImageViewTarget<BitmapResult>(imageView) {
                        @Override
                        protected void setResource(BitmapResult resource) {
                            // The mask is tinted from the palette, using the black80 color as the
                            // fallback.
                            view.setImageBitmap(resource.bitmap);
                            maskView.setBackground(PaletteUtils.createPaletteDrawable(resource.palette, itemView.getResources().getColor(R.color.black80)));
                            // The title is written only when the image arrives. An empty title
                            // clears the text but does not change the view's visibility.
                            if (!StringUtils.isEmpty(rank.title())) {
                                title.setText(rank.title());
                                title.setVisibility(View.VISIBLE);
                            } else {
                                title.setText(null);
                            }
                        }
                    });

        }

        @Override
        public void onItemClick(View view, int position) {
            // Uses the clicked position to resolve the rank's link into an intent, then starts it.
            view.getContext().startActivity(adapter.router.resolveDefault(adapter.ranks.get(position).enjoyUrl()));
        }

        @Override
        public void release() {

        }
    }
}
