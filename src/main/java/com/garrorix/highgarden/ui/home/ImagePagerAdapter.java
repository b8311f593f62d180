/*
 * Adapts MainPageBannerEntity entries into banner rows. Each row is inflated from
 * item_entity_banner and holds one BannersLayout bound through Butter Knife. onBindViewHolder
 * hands the whole entity, its position, the context and the link handler to
 * BannersLayout.bindData. onViewRecycled calls its clear, so what the row shows is managed inside
 * BannersLayout between those two calls.
 */
package com.garrorix.highgarden.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.collection.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.home.MainPageBannerEntity;

/**
 * 轮播图 adapter
 */
public class ImagePagerAdapter extends BaseCategoryAdapter<MainPageBannerEntity, RecyclerView.ViewHolder> {

    /**
     * 轮播图item的 类型
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root)
        BannersLayout root;

        public BannerViewHolder(View parent) {
            super(parent);
            ButterKnife.bind(this, parent);
        }
    }

    public ImagePagerAdapter(CategoryAdapters.AdapterConfig config) {
        super(config);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = config.getLayoutInflater().inflate(R.layout.item_entity_banner, parent, false);
        BannerViewHolder p = new BannerViewHolder(root);
        return p;
    }

    @Override
    public void onBindViewHolder(MainPageBannerEntity item, RecyclerView.ViewHolder viewHolder, int position) {
        // A null item, null bannerData or an empty banner list returns before bindData, leaving
        // the row as it was.
        if ((item == null)
                || (item.bannerData == null)
                || (CollectionUtils.isEmpty(item.bannerData.banners))) {
            return;
        }
        ((BannerViewHolder) viewHolder).root.bindData(position, item, config.getContext(), config.getLinkHandler());
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        ((BannerViewHolder) viewHolder).root.clear();
    }

    @Override
    public long getItemId(MainPageBannerEntity entity, int position) {
        // The entity id serves as the row's stable item id.
        return entity.getId();
    }
}
