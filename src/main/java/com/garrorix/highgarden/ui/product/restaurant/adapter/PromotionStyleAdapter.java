/*
 * Adapter delegate that renders a product's promotions as one card inside a RecyclerView.
 * isForViewType claims items whose identifier is "promotion". The host then creates a holder whose
 * root LinearLayout serves as the container, and each bind clears that container and inflates one
 * row per promotion with an icon, a title and a link label. Each row gets a
 * PromotionClickListener, which reads the package-private activity, link router and tracker
 * fields.
 */
package com.garrorix.highgarden.ui.product.restaurant.adapter;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.Target;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.image.transform.FixedHeightTransformation;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.product.restaurnt.PromotionStyleModel;
import com.garrorix.highgarden.ui.product.restaurant.ProductDetailActivity;

import javax.inject.Inject;

public class PromotionStyleAdapter extends AdapterDelegate {

    final ProductDetailActivity activity;
    final EnjoyLinkRouter enjoyLinkResolver;
    final SessionTracker analyticsTracker;
    private final LayoutInflater inflater;
    private final RequestManager imageLoader;
    private final GradientDrawable dividerDrawable;

    @Inject
    public PromotionStyleAdapter(ProductDetailActivity activity,
                                 LayoutInflater inflater,
                                 RequestManager imageLoader,
                                 EnjoyLinkRouter enjoyLinkResolver,
                                 SessionTracker analyticsTracker) {
        this.activity = activity;
        Resources resources = activity.getResources();
        // mutate() gives this adapter its own drawable state, so the setColor below does not
        // recolor other users of item_divider; the cast requires that resource to load as a
        // GradientDrawable.
        dividerDrawable = (GradientDrawable) resources.getDrawable(R.drawable.item_divider).mutate();
        dividerDrawable.setColor(resources.getColor(R.color.enjoy_color_6));
        this.inflater = inflater;
        this.imageLoader = imageLoader;

        this.enjoyLinkResolver = enjoyLinkResolver;
        this.analyticsTracker = analyticsTracker;
    }


    @Override
    public boolean isForViewType(DisplayableItem item) {
        // TextUtils.equals is null-safe, so an item with a null identifier is not claimed.
        return TextUtils.equals(item.identifier(), "promotion");
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_product_promotion_style;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return createViewHolder(parent, inflater);
    }

    public PromotionViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View itemView = inflater.inflate(R.layout.layout_product_promotion_style, parent, false);

        return new PromotionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object object, int position) {
        // Both casts assume the host routes only items accepted by isForViewType, and holders made
        // by createViewHolder, to this method; anything else throws ClassCastException.
        bindPromotions((PromotionViewHolder) holder, (PromotionStyleModel) object, position);
    }

    public void bindPromotions(PromotionViewHolder promotionViewHolder, PromotionStyleModel model, int position) {
        LinearLayout linearLayout = promotionViewHolder.container;
        linearLayout.setDividerDrawable(dividerDrawable);

        // Holders are recycled, so rows from a previous bind must be removed before rebuilding;
        // with an empty promotions list the card ends up with no rows.
        linearLayout.removeAllViews();

        for (PromotionStyleModel.ProductItemContent promotion : model.getPromotions()) {
            View itemView = inflater.inflate(R.layout.item_layout_product_promotion, linearLayout, false);
            linearLayout.addView(itemView);
            ImageView imageView = ButterKnife.findById(itemView, R.id.image_promotion_icon);
            TextView textView = ButterKnife.findById(itemView, R.id.text_promotion_content);
            TextView linkTextView = ButterKnife.findById(itemView, R.id.text_promotion_link);

            // Glide loads the icon at its original size instead of the ImageView's size, then
            // applies FixedHeightTransformation with the value 15.
            imageLoader.load(promotion.icon()).bitmapTransform(new FixedHeightTransformation(activity, 15))
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(imageView);
            textView.setText(promotion.title());
            // The fixed label is used as the fallback when the promotion supplies no link label.
            linkTextView.setText(StringUtils.defaultIfEmpty(promotion.enjoyUrlText(), "查看更多"));

            // Each row gets its own listener bound to its promotion, so a tap opens that row's
            // link.
            itemView.setOnClickListener(PromotionClickListener.create(this, itemView, promotion));
        }
    }

    static class PromotionViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;

        PromotionViewHolder(View itemView) {
            super(itemView);
            // The layout's root view must be a LinearLayout, or this cast fails when the holder is
            // created.
            this.container = (LinearLayout) itemView;
        }
    }
}
