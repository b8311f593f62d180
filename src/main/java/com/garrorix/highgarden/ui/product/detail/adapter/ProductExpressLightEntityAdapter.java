/*
 * Renders a product-detail module that shows highlight entries. A row inflated from
 * layout_express_light is bound from the first entry of the model's list. It appears either as a
 * text block with a cropped image or, when the entry has no text but both dimensions, as one or
 * two images sized to their aspect ratio. The untyped ProductEntityAdapter methods cast the model
 * and holder and forward to the typed inflateViewHolder, bindItem and getItemId. Collaborators
 * come from the ProductDetailComponent given to the constructor, and the link view hands the whole
 * list to the injected ProductDetailCallback.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.product.LightSpot;
import com.garrorix.highgarden.data.api.model.product.ProductExpressLightSpotStyleModel;
import com.garrorix.highgarden.ui.product.detail.ProductDetailActivity;
import com.garrorix.highgarden.ui.product.detail.ProductDetailCallback;
import com.garrorix.highgarden.ui.product.detail.ProductDetailComponent;
import com.garrorix.highgarden.ui.product.detail.ProductEntityAdapter;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.util.DeviceInfo;

import java.util.List;

import javax.inject.Inject;

public class ProductExpressLightEntityAdapter implements ProductEntityAdapter {

    @Inject
    LayoutInflater inflater;

    @Inject
    DeviceInfo deviceInfo;

    @Inject
    ProductDetailActivity activity;

    @Inject
    ProductDetailCallback listener;

    /**
     * The component fills the injected fields here, so inflater, activity and listener are only
     * usable once construction has finished.
     */
    public ProductExpressLightEntityAdapter(ProductDetailComponent productDetailComponent) {
        productDetailComponent.inject(this);
    }

    /**
     * ButterKnife fills the annotated fields from itemView when the holder is created, so each id
     * must exist in layout_express_light.
     */
    static class ExpressLightSpotViewHolder extends RecyclerView.ViewHolder {

        @BindView(value = R.id.text_header_title)
        TextView textHeaderTitle;

        @BindView(value = R.id.text_content)
        TextView textContent;

        @BindView(value = R.id.image_light_view)
        AspectRatioImageView imageLightView;

        @BindView(value = R.id.image_holder)
        ViewGroup imageHolder;

        @BindView(value = R.id.image_view_1)
        AspectRatioImageView firstImageView;

        @BindView(value = R.id.image_view_2)
        AspectRatioImageView secondImageView;

        @BindView(value = R.id.text_link_view)
        TextView textLinkView;

        ExpressLightSpotViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * The caller must pass a ProductExpressLightSpotStyleModel and a holder made by this adapter,
     * or the casts throw ClassCastException.
     */
    @Override
    public void bindViewHolder(Object model, RecyclerView.ViewHolder holder, int position) {
        bindItem((ProductExpressLightSpotStyleModel) model, (ExpressLightSpotViewHolder) holder, position);
    }

    @Override
    public long getItemId(Object model, int position) {
        return getItemId((ProductExpressLightSpotStyleModel) model, position);
    }

    public ExpressLightSpotViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new ExpressLightSpotViewHolder(inflater.inflate(R.layout.layout_express_light, parent, false));
    }

    /**
     * Only the first entry decides between image mode and text mode. With a null or empty list,
     * only the header text and the link's click listener are set, and every other view keeps
     * whatever state it already had.
     */
    public void bindItem(ProductExpressLightSpotStyleModel model, ExpressLightSpotViewHolder viewHolder, int position) {
        viewHolder.textHeaderTitle.setText("亮点");

        List<LightSpot> lightSpots = model.lightSpots();
        if (!CollectionUtils.isNullOrEmpty(lightSpots)) {
            LightSpot spot = lightSpots.get(0);

            // a spot without text but with known dimensions is shown as images
            boolean imageSpot = TextUtils.isEmpty(spot.content())
                    && spot.width() != null && spot.height() != null;

            if (imageSpot) {
                viewHolder.textContent.setVisibility(View.GONE);
                viewHolder.imageLightView.setVisibility(View.GONE);
                viewHolder.imageHolder.setVisibility(View.VISIBLE);
                viewHolder.firstImageView.setVisibility(View.VISIBLE);
                // The ratio is height over width, so an entry 600 high and 400 wide gives 1.5.
                viewHolder.firstImageView.setAspectRatio((float) spot.height() / spot.width());
                com.bumptech.glide.Glide.with(activity)
                        .load(spot.imgUrl())
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .placeholder(PlaceholderDrawable.create(activity))
                        .into(viewHolder.firstImageView);

                // A second entry adds only its image, and its aspect ratio is applied only when it
                // carries both dimensions. Entries past the second are not shown in this row.
                if (lightSpots.size() > 1) {
                    LightSpot secondSpot = lightSpots.get(1);
                    com.bumptech.glide.Glide.with(activity)
                            .load(secondSpot.imgUrl())
                            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .placeholder(PlaceholderDrawable.create(activity))
                            .into(viewHolder.secondImageView);
                    viewHolder.secondImageView.setVisibility(View.VISIBLE);
                    if (secondSpot.width() != null && secondSpot.height() != null) {
                        viewHolder.secondImageView.setAspectRatio((float) secondSpot.height() / secondSpot.width());
                    }
                }

            } else {
                viewHolder.textContent.setVisibility(View.VISIBLE);
                viewHolder.imageLightView.setVisibility(View.VISIBLE);
                viewHolder.imageHolder.setVisibility(View.GONE);
                viewHolder.textContent.setText(StringUtils.defaultIfNull(spot.content(), ""));
                com.bumptech.glide.Glide.with(activity)
                        .load(spot.imgUrl())
                        .placeholder(PlaceholderDrawable.create(activity))
                        .centerCrop()
                        .into(viewHolder.imageLightView);
            }

            // The link appears only when there are entries beyond the first: a list of 3 shows it,
            // a list of 1 hides it.
            viewHolder.textLinkView.setVisibility(lightSpots.size() > 1 ? View.VISIBLE : View.GONE);
        }
        // This is set outside the emptiness check, so the listener passes the list exactly as
        // given, possibly null or empty, together with the module id.
        viewHolder.textLinkView.setOnClickListener(v -> listener.onLightSpotsLoaded(model.moduleId(), lightSpots));
    }

    /**
     * The module id serves as the row's id; position is ignored.
     */
    public long getItemId(ProductExpressLightSpotStyleModel model, int position) {
        return model.moduleId();
    }
}
