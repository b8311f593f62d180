/*
 * Renders a product's gift box module as one tappable RecyclerView row on the product detail
 * screen. The constructor has ProductDetailComponent fill the injected activity, inflater,
 * callback and link router. onCreateViewHolder inflates the gift box layout into
 * ExpressGiftBoxViewHolder. bindViewHolder sets the title and description, loads the icon with
 * Glide when there is one, and makes the whole row open the link resolved from enjoyUrl. Row ids
 * are the model's moduleId.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.product.ProductGiftBoxStyleModel;
import com.garrorix.highgarden.ui.product.detail.ProductDetailActivity;
import com.garrorix.highgarden.ui.product.detail.ProductDetailCallback;
import com.garrorix.highgarden.ui.product.detail.ProductDetailComponent;
import com.garrorix.highgarden.ui.product.detail.ProductEntityAdapter;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;

import javax.inject.Inject;

public class ProductExpressGiftBoxEntityAdapter implements ProductEntityAdapter<ProductGiftBoxStyleModel
        , ProductExpressGiftBoxEntityAdapter.ExpressGiftBoxViewHolder> {

    @Inject
    ProductDetailActivity activity;
    @Inject
    LayoutInflater inflater;
    @Inject
    ProductDetailCallback detailSpec;
    @Inject
    EnjoyLinkRouter enjoyLinkRouter;

    public ProductExpressGiftBoxEntityAdapter(ProductDetailComponent productDetailComponent) {
        // Must run before any bind, because every @Inject field is null until this call.
        productDetailComponent.inject(this);
    }

    @Override
    public long getItemId(ProductGiftBoxStyleModel productGiftBoxStyleModel, int position) {
        return getModuleId(productGiftBoxStyleModel, position);
    }

    @Override
    public ExpressGiftBoxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void bindViewHolder(ProductGiftBoxStyleModel item, ExpressGiftBoxViewHolder viewHolder, int position) {
        bindGiftBox(item, viewHolder, position);
    }

    public ExpressGiftBoxViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.layout_express_gift_box, parent, false);
        return new ExpressGiftBoxViewHolder(itemView);
    }

    public void bindGiftBox(ProductGiftBoxStyleModel data, ExpressGiftBoxViewHolder viewHolder, int position) {

        // giftBoxData must be non-null, since the texts, the icon and the link are all read from
        // it.
        final ProductGiftBoxStyleModel.GiftBoxData giftBoxData = data.giftBoxData();
        viewHolder.textContent.setText(giftBoxData.title());
        viewHolder.textLinkView.setText(giftBoxData.desc());

        // No Glide request is made when the icon is null or empty.
        if (!StringUtils.isEmpty(giftBoxData.icon())) {
            Glide.with(activity)
                    .load(giftBoxData.icon())
                    .placeholder(PlaceholderDrawable.create(activity))
                    .centerCrop()
                    .into(viewHolder.imageView);
        }

        // The whole item view is the click target. EnjoyLinkRouter.resolveDefault turns enjoyUrl
        // into the Intent that the activity starts.
        viewHolder.itemView.setOnClickListener(v -> activity.startActivity(
                enjoyLinkRouter.resolveDefault(giftBoxData.enjoyUrl())));

    }

    /**
     * The position is unused, so rows with the same moduleId share an id.
     */
    public long getModuleId(ProductGiftBoxStyleModel data, int position) {
        return data.moduleId();
    }

    static class ExpressGiftBoxViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_content)
        TextView textContent;
        @BindView(R.id.text_link_view)
        TextView textLinkView;
        @BindView(R.id.image_gift_box)
        ImageView imageView;

        ExpressGiftBoxViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(ProductExpressGiftBoxEntityAdapter.ExpressGiftBoxViewHolder.this, itemView);
        }
    }
}
