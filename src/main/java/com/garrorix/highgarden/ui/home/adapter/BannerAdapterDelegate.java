/*
 * Renders a single banner card in the home list. The delegate claims items with identifier
 * "banner" and loads the model's image into the holder through a shared Glide request. It also
 * attaches the model's trace metadata to the image. On click, it resolves the model's link with
 * analytics properties through the EnjoyLinkRouter and starts that activity from the delegate's
 * context.
 */
package com.garrorix.highgarden.ui.home.adapter;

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
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.home.BannerStyledModel;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;

public class BannerAdapterDelegate extends AdapterDelegate<BannerStyledModel, BannerAdapterDelegate.BannerViewHolder> {

    final Context context;
    final EnjoyLinkRouter linkHandler;
    /**
     * Built once with center cropping and a placeholder; each bind supplies only the URL.
     */
    private final DrawableRequestBuilder<String> imageRequest;

    BannerAdapterDelegate(Context context, EnjoyLinkRouter linkHandler) {
        this.context = context;
        this.linkHandler = linkHandler;
        this.imageRequest = Glide.with(context)
                .fromString()
                .centerCrop()
                .placeholder(PlaceholderDrawable.create(context));
    }

    @Override
    public boolean isForViewType(DisplayableItem item) {
        // With the literal on the left, a null identifier yields false instead of throwing.
        return "banner".equals(item.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_banner;
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.item_home_banner, parent, false);

        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, BannerStyledModel model, int position) {
        String url = model.imageUrl();
        imageRequest.load(url).into(holder.bannerImage);

        ViewTracker.track(holder.bannerImage, model.traceMeta());
        ViewTracker.track(holder.bannerImage);

        // Each bind sets a new listener, replacing the one left from the holder's previous card.
        // h_pos is fixed at 1 because the card has a single image, and pos is 1-based: a banner at
        // adapter position 0 reports pos 1. The activity is started from the delegate's context,
        // not the clicked view's.
        View.OnClickListener listener = v -> context.startActivity(linkHandler.resolve(model.enjoyUrl(),
                EnjoyLinkParams.builder()
                        .addProperty(PropertyFactory.builderFor("pos").ofInt(position + 1))
                        .addProperty(PropertyFactory.builderFor("h_pos").ofInt(1))
                        .addProperty(PropertyFactory.builderFor("card_id").ofInt(model.styleId()))
                        .addProperty(PropertyFactory.builderFor("style").ofString(model.identifier()))
                        .addProperty(PropertyFactory.builderFor("enjoy_url").ofString(model.enjoyUrl()))
                        .build()));
        holder.bannerImage.setOnClickListener(listener);

    }


    /**
     * Holds only the banner image, bound by id when the holder is constructed.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_banner)
        AspectRatioImageView bannerImage;

        public BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
