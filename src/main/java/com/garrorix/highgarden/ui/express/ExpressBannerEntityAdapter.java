/*
 * Adapter for express entities shown as a banner carousel: each row inflates
 * item_entity_express_banner and hands the entity's banner list to the row's ExpressBannersLayout.
 * The constructor arguments pass straight to BaseEntityAdapter.
 */
package com.garrorix.highgarden.ui.express;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.otto.Bus;
import com.d.c.ac;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.express.ExpressBanner;
import com.garrorix.highgarden.lib.api.model.express.ExpressEntity;

import java.util.List;

class ExpressBannerEntityAdapter extends BaseEntityAdapter {

  ExpressBannerEntityAdapter(Context context, LayoutInflater inflater, ac imageLoader, String refer, Bus bannerClickListener) {
    super(context, inflater, imageLoader, refer, bannerClickListener);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createBannerViewHolder(parent, viewType);
  }

  @Override
  public void bindItem(Object item, RecyclerView.ViewHolder holder, int position) {
    // Assumes every item here is an ExpressEntity with non-null data; any other item throws
    // ClassCastException on the cast.
    bindBanners((ExpressEntity) item, (BannerViewHolder) holder, position);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder) {
    // Empties the row's carousel and drops its pager adapter, so the next bindBanners builds a
    // fresh one instead of reusing the previous row's.
    clearBanners((BannerViewHolder) holder);
  }

  public BannerViewHolder createBannerViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because the RecyclerView attaches the row itself.
    View view = inflater.inflate(R.layout.item_entity_express_banner, parent, false);
    return new BannerViewHolder(view);
  }

  public void bindBanners(ExpressEntity entity, BannerViewHolder holder, int position) {
    List<ExpressBanner> banners = entity.data.banners;
    holder.root.setBanners(banners);
  }

  public void clearBanners(BannerViewHolder holder) {
    holder.root.clearBanners();
  }

  static class BannerViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.root)
    ExpressBannersLayout root;

    public BannerViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
