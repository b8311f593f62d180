/*
 * Adapts a BannerEntity into one row that holds a BannersLayout. onCreateViewHolder inflates
 * item_entity_banner. bindEntity hands the row position and the entity's banners to that layout
 * and sets edge spacing. onViewRecycled tells the layout to recycle, and getItemId derives an id
 * from the banner ids.
 */
package com.garrorix.highgarden.ui.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.EnjoyBanner;
import com.garrorix.highgarden.lib.api.model.home.BannerEntity;
import com.squareup.picasso.Picasso;

import java.util.List;

class BannerEntityAdapter extends BaseEntityAdapter<BannerEntity, RecyclerView.ViewHolder> {

    private final int itemMargin;

    BannerEntityAdapter(Context context, LayoutInflater layoutInflater, Picasso picasso, String urlType,
            com.squareup.a.b_2 imageCallback) {
        super(context, layoutInflater, picasso, urlType, imageCallback);
        // Horizontal padding in pixels, applied to every row except position 0.
        itemMargin = context.getResources().getDimensionPixelOffset(R.dimen.product_set_item_margin);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_entity_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void bindEntity(BannerEntity entity, RecyclerView.ViewHolder viewHolder, int position) {
        BannerViewHolder holder = (BannerViewHolder) viewHolder;
        List<EnjoyBanner> banners = entity.banners;

        holder.root.bind(position, banners);

        View itemView = holder.itemView;

        // The first row spans edge to edge with no divider; later rows show the divider and are
        // inset by itemMargin on both sides. Both branches set the padding because a holder can be
        // rebound at another position, and the top and bottom padding are kept.
        if (position == 0) {
            holder.dividerView.setVisibility(View.GONE);
            itemView.setPadding(0, itemView.getPaddingTop(), 0, itemView.getPaddingBottom());
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
            itemView.setPadding(itemMargin, itemView.getPaddingTop(), itemMargin, itemView.getPaddingBottom());
        }
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.root)
        BannersLayout root;

        @Bind(R.id.divider)
        View dividerView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Casts every holder to BannerViewHolder, the only type onCreateViewHolder creates.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ((BannerViewHolder) holder).root.recycle();
    }

    @Override
    public long getItemId(BannerEntity entity, int position) {
        // Sums all banner ids; ids 4 and 7 give 11, and an empty list gives 0. entity.banners must
        // be non-null.
        long id = 0;
        for (EnjoyBanner banner : entity.banners) {
            id += banner.getBannerId();
        }
        return id;
    }
}
