/*
 * Renders a product's highlights section in one of two forms. The delegate claims items whose
 * identifier is "light_spot" and passes each LightSpotStyleModel to the holder's bindModel.
 * bindModel either fills a container with one inflated card per highlight (addLightItems,
 * createLightItemView) or writes every title into one bulleted text (renderBulletList); the choice
 * depends on the purchasable info type read from the host ProductDetailActivity. Tapping the row
 * copies the bound highlights into LightSpot objects, records an analytics event and opens the
 * full highlights screen.
 */
package com.garrorix.highgarden.ui.product.restaurant.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.di.Releasable;
import com.garrorix.highgarden.data.api.model.product.LightSpot;
import com.garrorix.highgarden.data.api.model.product.restaurnt.BasicProduct;
import com.garrorix.highgarden.data.api.model.product.restaurnt.LightSpotStyleModel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.ProductDetailModel;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.product.detail.ProductHighlightsActivity;
import com.garrorix.highgarden.ui.product.restaurant.ProductDetailActivity;
import com.garrorix.highgarden.ui.product.restaurant.ProductDetailComponent;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.ui.widget.TopBulletSpan;
import com.garrorix.highgarden.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 亮点
 */
public class LightSpotStyleAdapter extends AdapterDelegate {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, LayoutInflater inflater) {
        return createViewHolder(viewGroup, inflater);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object model, int position) {
        // Assumes the model is a LightSpotStyleModel, as for items accepted by isForViewType;
        // otherwise the cast throws.
        bindViewHolder((LightSpotViewHolder) holder, (LightSpotStyleModel) model, position);
    }

    @Override
    public boolean isForViewType(DisplayableItem item) {
        return TextUtils.equals(item.identifier(), "light_spot");
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_product_light_spot;
    }


    public LightSpotViewHolder createViewHolder(ViewGroup viewGroup, LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.layout_product_light_spot, viewGroup, false);

        return new LightSpotViewHolder(rootView);
    }

    /**
     * The position argument is unused.
     */
    public void bindViewHolder(LightSpotViewHolder viewHolder, LightSpotStyleModel lightSpotStyleModel, int p) {
        viewHolder.bindModel(lightSpotStyleModel);
    }


    /**
     * Clears the container first so a recycled holder shows only this model's highlights, then
     * adds one card per highlight in list order.
     */
    private void addLightItems(LightSpotViewHolder holder, List<LightSpotStyleModel.Light> lightSpots) {
        holder.containerView.removeAllViews();

        int itemCount = 0;
        for (LightSpotStyleModel.Light light : lightSpots) {
            View lightItem = createLightItemView(holder, light);

            holder.containerView.addView(lightItem);
            itemCount++;
        }
    }

    /**
     * Builds one card: a title when one is present, then either a full-width image on its own or
     * description text with a cropped thumbnail.
     */
    private View createLightItemView(LightSpotViewHolder holder, LightSpotStyleModel.Light light) {
        Context context = holder.activity;
        // Inflated against the container so its layout params resolve, but not attached;
        // addLightItems does the adding.
        View rootView = holder.activity.getLayoutInflater().inflate(R.layout.item_product_in_detail_highlights_view, holder.containerView, false);
        ImageView imageView = ButterKnife.findById(rootView, R.id.image);
        AspectRatioImageView aspectRatioImageView = ButterKnife.findById(rootView, R.id.pure_image_view);
        TextView titleView = ButterKnife.findById(rootView, R.id.title_view);
        TextView contentView = ButterKnife.findById(rootView, R.id.content_view);

        if (!StringUtils.isEmpty(light.title())) {
            titleView.setText(light.title());
            titleView.setVisibility(View.VISIBLE);
        } else {
            // Without a title, the content gets a 10dp top padding instead, converted to pixels
            // for the current display.
            contentView.setPadding(0, (int) AppUtils.dpToPx(context.getResources(), 10.0F), 0, 0);
        }

        // Image-only highlight when there is no description
        if (StringUtils.isEmpty(light.desc()) && !StringUtils.isEmpty(light.imgUrl())) {
            aspectRatioImageView.setVisibility(View.VISIBLE);
            // Image-only cards load into the aspect-ratio view, with the placeholder drawable
            // shown until the image arrives.
            Glide.with(context).load(light.imgUrl())
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .placeholder(PlaceholderDrawable.create(context))
                    .into(aspectRatioImageView);
        } else {
            // This branch runs when a description exists, or when the image URL is also empty; the
            // thumbnail is requested in both cases.
            contentView.setText(light.desc());
            contentView.setVisibility(View.VISIBLE);

            imageView.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(light.imgUrl())
                    .placeholder(PlaceholderDrawable.create(context))
                    .centerCrop()
                    .into(imageView);


        }

        return rootView;
    }

    /**
     * An inner class so it can call the adapter's addLightItems; it also handles taps on its own
     * row.
     */
    public class LightSpotViewHolder extends BaseViewHolder implements Releasable, BaseViewHolder.OnItemClickListener {

        @BindView(R.id.tu_wen_view)
        TextView wenView;

        @BindView(R.id.title_view)
        TextView mDetailTitleView;

        @BindView(R.id.desc_view)
        TextView desView;

        @BindView(R.id.container)
        LinearLayout containerView;

        @BindDimen(R.dimen.product_detail_light_spot_bullet_gap)
        int gap;

        @BindColor(R.color.enjoy_color_4)
        int dotColor;

        /**
         * Neither field is filled from the layout. activity must be assigned before bindModel or
         * onItemClick runs, since both dereference it.
         */
        SessionTracker eventTracker;

        ProductDetailActivity activity;

        /**
         * Highlights from the last bound model, reused by onItemClick to build the data for the
         * detail screen.
         */
        private List<LightSpotStyleModel.Light> lightSpots;

        LightSpotViewHolder(View itemView) {
            super(itemView);

            // The holder registers itself, so taps on this row go to onItemClick.
            setOnItemClickListener(this);
        }

        @Override
        public void release() {
            // Asks the ProductDetailComponent returned by getComponent to inject into this holder.
            getComponent(ProductDetailComponent.class).inject(this);
        }


        @Override
        public void onItemClick(View view, int position) {
            // The screen title comes from the short name in the activity's current product detail,
            // not from the bound model.
            ProductDetailModel productDetailModel = activity.getProductDetail();
            String title = productDetailModel.basicProduct().shortName();
            List<LightSpot> demoSpots = new ArrayList<>();
            // Each highlight's image URL, description and title are copied into a LightSpot in
            // list order; the description becomes the content.
            for (LightSpotStyleModel.Light light : lightSpots) {
                LightSpot lightSpot = LightSpot.newBuilder()
                        .imgUrl(light.imgUrl())
                        .content(light.desc())
                        .title(light.title())
                        .build();
                demoSpots.add(lightSpot);
            }
            // The event carries the sub-product id and is tracked before the new screen starts.
            eventTracker.newEvent("PRODUCT_ABOUT").putLong("sub_product_id", productDetailModel.basicProduct().subProductId()).track();
            Intent intent = ProductHighlightsActivity.createIntent(activity, title, demoSpots);
            activity.startActivity(intent);
        }

        public void bindModel(LightSpotStyleModel model) {
            // Stored before the emptiness check, so an empty model still replaces the list that
            // clicks use.
            lightSpots = model.lightSpot();
            BasicProduct basicProduct = activity.getProductDetail().basicProduct();
            // With a null or empty list, no visibility or content is changed, and whatever the
            // previous bind showed stays.
            if (!CollectionUtils.isNullOrEmpty(lightSpots)) {
                // A purchasable type other than "NORMAL" uses the card list; null purchasable info
                // or type NORMAL uses the bulleted text. type() must be non-null here.
                if (basicProduct.purchasableInfo() != null && !basicProduct.purchasableInfo().type().equals("NORMAL")) {
                    desView.setVisibility(View.GONE);
                    containerView.setVisibility(View.VISIBLE);
                    wenView.setVisibility(View.GONE);

                    addLightItems(this, lightSpots);
                } else {
                    containerView.setVisibility(View.GONE);
                    wenView.setVisibility(View.VISIBLE);
                    desView.setVisibility(View.VISIBLE);
                    renderBulletList(lightSpots);
                }

            }
        }

        /**
         * Builds one text in which each title ends with a newline and carries its own
         * TopBulletSpan. For titles "A" and "BC" the text is "A\nBC\n", with spans over 0–2 and
         * 2–5.
         */
        private void renderBulletList(List<LightSpotStyleModel.Light> lightSpots) {
            SpannableStringBuilder sb = new SpannableStringBuilder();

            int start = 0;
            for (int i = 0; i < lightSpots.size(); i++) {
                String title = lightSpots.get(i).title();

                // An empty title adds no text, so its span has zero length at the current end.
                if (!StringUtils.isEmpty(title)) {
                    sb.append(title).append("\n");
                }

                int end = sb.length();
                // INCLUSIVE_EXCLUSIVE lets text inserted at a span's start join that span, but not
                // text inserted at its end.
                sb.setSpan(new TopBulletSpan(gap, dotColor), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                start = end;
            }
            desView.setText(sb);
        }
    }
}
