/*
 * Adapts a home-page MainPageBannerModel into a single RecyclerView row whose BannersLayout does
 * the banner display itself. The adapter inflates item_entity_banner and, on bind, passes the
 * model with its position, context and link builder to that layout. When the row is recycled, it
 * asks the layout to refresh its indicator.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.collect.ListUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.home.MainPageBannerModel;
import com.garrorix.highgarden.ui.home.StyleAdapterHost;

public class ImagePagerAdapter extends StyleAdapter<MainPageBannerModel, RecyclerView.ViewHolder> {

  public ImagePagerAdapter(StyleAdapterHost.AdapterContext context) {
    super(context);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        context.getInflater().inflate(R.layout.item_entity_banner, parent, false);
    return new BannerViewHolder(view);
  }

  @Override
  public void onBindViewHolder(MainPageBannerModel model, RecyclerView.ViewHolder viewHolder, int position) {
    BannerViewHolder bannerViewHolder = (BannerViewHolder) viewHolder;
    // Binding is skipped for a null model, missing bannerData or an empty banner list, so the
    // layout only receives a model with at least one banner.
    if (model != null &&
        model.bannerData != null &&
        !ListUtils.isEmpty(model.bannerData.banners)) {
      bannerViewHolder.root.setData(position, model, context.getContext(), context.getEnjoyLinker());
    }
  }

  @Override
  public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
    BannerViewHolder bannerViewHolder = (BannerViewHolder) viewHolder;
    bannerViewHolder.root.refreshIndicator();
  }

  @Override
  public long getItemId(MainPageBannerModel model, int position) {
    return model.getId();
  }

  class BannerViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.root) BannersLayout root;

    public BannerViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
