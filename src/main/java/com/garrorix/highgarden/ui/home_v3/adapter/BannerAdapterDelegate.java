/*
 * Renders a home-feed item tagged "banner" as one image that opens the banner's link when tapped.
 * The constructor builds a single shared Glide image request. Each bind feeds that request the
 * model's image URL and sets a click listener that captures the model and its row position. On a
 * click, the link router turns the banner's link plus analytics properties into an intent, which
 * is started from the delegate's context.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.AdapterItem;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.lib.api.model.home_v3.BannerStyledModel;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;
import com.garrorix.highgarden.ui.widget.ImageCropTransform;

public class BannerAdapterDelegate extends AdapterDelegate<BannerStyledModel, BannerAdapterDelegate.BannerViewHolder> {

    private final Context context;
    private final EnjoyLinkRouter linker;
    private final DrawableRequestBuilder<String> imageLoader;

    public BannerAdapterDelegate(Context context, EnjoyLinkRouter linker) {
        this.context = context;
        this.linker = linker;

        // Built once and shared by every bind; only the URL changes per banner.
        imageLoader = Glide.with(context)
                .g()
                .a()
                .a(ImageCropTransform.create(context));
    }

    @Override
    public boolean isForViewType(AdapterItem adapterItem) {
        // Calling equals on the literal means a null identifier gives false instead of throwing.
        return "banner".equals(adapterItem.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_banner;
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new BannerViewHolder(inflater.inflate(R.layout.item_home_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, BannerStyledModel item, final int position) {
        imageLoader.a(item.imageUrl()).a(holder.bannerImage);
        // The listener is replaced on every bind, so a recycled holder always opens the link of
        // the model it currently shows.
        holder.bannerImage.setOnClickListener(v -> onBannerClick(item, position, v));
    }

    void onBannerClick(BannerStyledModel item, int position, View view) {
        // pos is the row position plus one, while h_pos is always 1 because a banner has a single
        // slot, so row 4 sends pos 5 and h_pos 1. The style value comes from the model's own
        // identifier, which isForViewType has already required to be "banner".
        context.startActivity(linker.buildIntent(item.enjoyUrl(), EnjoyLinkParams
                .builder()
                .addProperty(AnalyticsParam.key("pos").value(position + 1))
                .addProperty(AnalyticsParam.key("h_pos").value(1))
                .addProperty(AnalyticsParam.key("card_id").value(item.styleId()))
                .addProperty(AnalyticsParam.key("style").value(item.identifier()))
                .addProperty(AnalyticsParam.key("enjoy_url").value(item.enjoyUrl()))
                .build()));
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_banner)
        AspectRatioImageView bannerImage;
        public BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
