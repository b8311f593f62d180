/*
 * Supplies banner rows to a list. A SparseArray maps each row position to a list of EnjoyBanner,
 * and each row is one inflated ad layout filled with that position's banners. The list screen asks
 * whether a position has banners, creates holders, then binds them by position.
 */
package com.garrorix.highgarden.ui.deal.list;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.CollectionUtils;
import com.garrorix.highgarden.lib.api.model.EnjoyBanner;

import java.util.List;

public class EnjoyBannerAdapter implements ListAdapterSource {

    private final SparseArray<List<EnjoyBanner>> banners;

    private final LayoutInflater inflater;

    public EnjoyBannerAdapter(LayoutInflater layoutInflater, SparseArray<List<EnjoyBanner>> banners) {
        this.banners = banners;
        this.inflater = layoutInflater;
    }

    @Override
    public boolean hasBannersAt(int position) {
        // SparseArray.get returns null for a key that was never put, and that null is what goes to
        // CollectionUtils.isEmpty.
        return !CollectionUtils.isEmpty(banners.get(position));
    }

    @Override
    public boolean isEmpty() {
        return banners.size() == 0;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_deal_ad, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Counts the stored keys, while binding looks banners up by key, so the two agree only
        // when the keys run 0, 1, 2 and so on.
        return banners.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        List<EnjoyBanner> enjoyBanners = banners.get(position);
        // Clearing before setup stops a recycled holder from still showing the banners of the
        // position it showed before.
        bannerViewHolder.root.reset();
        bannerViewHolder.root.setup(enjoyBanners);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.root)
        DealListAdsImagesLayout root;

        public BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
