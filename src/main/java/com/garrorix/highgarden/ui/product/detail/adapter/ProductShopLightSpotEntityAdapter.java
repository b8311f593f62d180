/*
 * Shows the highlights module of a product detail page in one of two forms, chosen by the
 * product's purchasable type. One form is a bulleted text list from textArray with a row that
 * reports the spots to ProductDetailCallback when tapped. The other is a stack of inflated
 * highlight views, each with a title, text and picture. The injected ProductDetailActivity
 * supplies the resources, the BasicProduct that picks the form, and the inflater and Glide context
 * for the highlight views, while ShopLightViewHolder only holds the bound views.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.product.BasicProduct;
import com.garrorix.highgarden.data.api.model.product.LightSpot;
import com.garrorix.highgarden.data.api.model.product.ProductShopLightSpotStyleModel;
import com.garrorix.highgarden.ui.product.detail.ProductDetailActivity;
import com.garrorix.highgarden.ui.product.detail.ProductDetailCallback;
import com.garrorix.highgarden.ui.product.detail.ProductDetailComponent;
import com.garrorix.highgarden.ui.product.detail.ProductEntityAdapter;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.ui.widget.TopBulletSpan;
import com.garrorix.highgarden.util.AppUtils;

import java.util.List;

public class ProductShopLightSpotEntityAdapter implements ProductEntityAdapter<ProductShopLightSpotStyleModel, RecyclerView.ViewHolder> {

    @Inject
    LayoutInflater inflater;

    @Inject
    ProductDetailActivity activity;

    @Inject
    ProductDetailCallback listener;

    @Inject
    android.support.v4.view.AsyncLayoutInflater asyncLayoutInflater;

    private final Resources resources;

    public ProductShopLightSpotEntityAdapter(ProductDetailComponent detailComponent) {
        detailComponent.inject(this);
        // resources is read after inject sets activity; reversing these lines would dereference a
        // null activity.
        this.resources = activity.getResources();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent, viewType);
    }

    public ShopLightViewHolder createViewHolder(ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.layout_shop_light_spot, parent, false);
        return new ShopLightViewHolder(root, resources, asyncLayoutInflater);
    }

    @Override
    public void onBindViewHolder(ProductShopLightSpotStyleModel model, RecyclerView.ViewHolder holder, int position) {
        bindViewHolder(model, (ShopLightViewHolder) holder, position);
    }

    public void bindViewHolder(ProductShopLightSpotStyleModel model, ShopLightViewHolder holder, int position) {
        // The header text is fixed and does not come from the model.
        holder.headerView.setText("亮点");
        bindLightSpot(holder, model);
        // The listener is replaced on every bind, so a recycled holder reports the moduleId and
        // lightSpot list of the model it currently shows.
        holder.layoutShowHighlights.setOnClickListener(
                view -> listener.onLightSpotsLoaded(model.moduleId(), model.lightSpot()));
    }

    @Override
    public long getItemId(ProductShopLightSpotStyleModel productShopLightSpotStyleModel, int position) {
        return productShopLightSpotStyleModel.moduleId();
    }

    void bindLightSpot(ShopLightViewHolder holder, ProductShopLightSpotStyleModel model) {
        // With no light spots, the text and the container are hidden, while layoutShowHighlights
        // keeps whatever visibility it had before.
        if (CollectionUtils.isNullOrEmpty(model.lightSpot())) {
            holder.textLightContent.setVisibility(View.GONE);
            holder.containerView.setVisibility(View.GONE);
        } else {
            BasicProduct basicProduct = activity.getBasicProduct();
            // A purchasable type other than NORMAL shows the picture-and-text views. A missing
            // purchasableInfo or the NORMAL type shows the bulleted text, which is built from
            // textArray rather than lightSpot.
            if (basicProduct.purchasableInfo() != null && !basicProduct.purchasableInfo().type()
                    .equals("NORMAL")) {
                holder.textLightContent.setVisibility(View.GONE);
                holder.containerView.setVisibility(View.VISIBLE);
                holder.layoutShowHighlights.setVisibility(View.GONE);
                bindHighlights(holder, model.lightSpot());
            } else {
                holder.layoutShowHighlights.setVisibility(View.VISIBLE);
                holder.textLightContent.setVisibility(View.VISIBLE);
                holder.containerView.setVisibility(View.GONE);
                bindTextLights(holder, model.textArray());
            }
        }
    }

    private void bindTextLights(ShopLightViewHolder holder, List<String> textLights) {
        holder.textLightContent.setVisibility(View.VISIBLE);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        int spanStart = 0;
        // Each entry gets its own bullet span running from the previous end to the current length,
        // so spans never overlap; for ["A", "", "BC"] the spans are 0-2, an empty 2-2, then 2-5.
        for (int i = 0; i < textLights.size(); i++) {
            String text = textLights.get(i);
            if (!StringUtils.isEmpty(text)) {
                ssb.append(text).append("\n");
            }
            int spanEnd = ssb.length();
            // The bullet uses a 10 dp value converted to pixels and the enjoy_color_4 colour;
            // INCLUSIVE_EXCLUSIVE lets text inserted at a span's start join that span.
            ssb.setSpan(new TopBulletSpan((int) AppUtils.dpToPx(resources, 10.0F), resources.getColor(R.color
                            .enjoy_color_4)),
                    spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spanStart = spanEnd;
        }
        holder.textLightContent.setText(ssb);
    }

    private void bindHighlights(ShopLightViewHolder holder, List<LightSpot> lightSpots) {
        // Clearing first keeps a rebound holder from stacking new highlight views on top of the
        // previous ones.
        holder.containerView.removeAllViews();
        for (LightSpot spot : lightSpots) {
            View view = createHighlightView(holder, spot);
            holder.containerView.addView(view);
        }
    }

    private View createHighlightView(ShopLightViewHolder holder, LightSpot lightSpot) {
        // Inflated with containerView as parent for its layout params but not attached;
        // bindHighlights adds it.
        View view = activity.getLayoutInflater().inflate(R.layout.item_product_in_detail_highlights_view, holder
                .containerView, false);
        ImageView imageView = ButterKnife.findById(view, R.id.image);
        AspectRatioImageView pureImageView = ButterKnife.findById(view, R.id.pure_image_view);

        TextView titleView = ButterKnife.findById(view, R.id.title_view);
        TextView contentView = ButterKnife.findById(view, R.id.content_view);

        if (!StringUtils.isEmpty(lightSpot.title())) {
            titleView.setText(lightSpot.title());
            titleView.setVisibility(View.VISIBLE);
        } else {
            // Without a title, the content gets 10 dp of top padding instead.
            contentView.setPadding(0, (int) AppUtils.dpToPx(activity.getResources(), 10.0F), 0, 0);
        }

        // Text-and-image mode applies when there is content or the size is unusable (null width or
        // zero height). Only empty content with both sizes known takes the picture-only branch.
        if (!StringUtils.isEmpty(lightSpot.content()) || lightSpot.width() == null || lightSpot.height() == 0) {
            contentView.setText(lightSpot.content());
            contentView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            // The picture is centre-cropped into the image view.
            com.bumptech.glide.Glide.with(activity)
                    .load(lightSpot.imgUrl())
                    .placeholder(PlaceholderDrawable.create(activity))
                    .centerCrop()
                    .into(imageView);
        } else {
            // 使用纯图模式
            pureImageView.setVisibility(View.VISIBLE);
            // Integer.MIN_VALUE is Glide's original-size marker, so the picture loads at its
            // source dimensions.
            com.bumptech.glide.Glide.with(activity)
                    .load(lightSpot.imgUrl())
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .placeholder(PlaceholderDrawable.create(activity))
                    .into(pureImageView);
            // The ratio is the spot's height over its width: a picture 750 wide and 500 high gives
            // 500 / 750 ≈ 0.667.
            pureImageView.setAspectRatio(lightSpot.height() * 1.0f / lightSpot.width());
        }
        return view;
    }


    static class ShopLightViewHolder extends RecyclerView.ViewHolder {

        private final Resources resources;
        private final android.support.v4.view.AsyncLayoutInflater asyncLayoutInflater;

        @BindView(R.id.text_header_title)
        TextView headerView;

        @BindView(R.id.text_light_content)
        TextView textLightContent;

        @BindView(R.id.container_show_highlights_view)
        RelativeLayout layoutShowHighlights;

        @BindView(R.id.container)
        LinearLayout containerView;

        ShopLightViewHolder(View root, Resources resources, android.support.v4.view.AsyncLayoutInflater asyncLayoutInflater) {
            super(root);
            this.resources = resources;
            this.asyncLayoutInflater = asyncLayoutInflater;
            // Binding here fills the four @BindView fields before the adapter reads them in
            // bindViewHolder.
            ButterKnife.bind(this, root);
        }
    }
}
