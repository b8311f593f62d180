/*
 * Binds ProductEntity data to the product rows of a RecyclerView list. onCreateViewHolder inflates
 * item_entity_product into a ProductViewHolder, and onBindViewHolder fills each view from the
 * entity, handing the struck-through original price to bindOriginalPrice and the sale status and
 * stunt background to bindStatus. The listeners for the row, the detail button and the like icon
 * are new objects on every bind; all three carry that bind's entity, and the row and button
 * listeners also carry its position. onViewRecycled passes the row's text views to the base class,
 * and getItemId uses productId.
 */
package com.garrorix.highgarden.ui.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.image.CropTransformation;
import com.garrorix.highgarden.lib.api.model.ProductType;
import com.garrorix.highgarden.lib.api.model.SellState;
import com.garrorix.highgarden.lib.api.model.StorageState;
import com.garrorix.highgarden.lib.api.model.home.ProductEntity;
import com.garrorix.highgarden.ui.widget.CircleTransformation;
import com.garrorix.highgarden.ui.widget.ProgressImageView;
import com.garrorix.highgarden.util.PriceFormatter;

class ProductEntityAdapter extends BaseEntityAdapter<ProductEntity, RecyclerView.ViewHolder> {

    /**
     * Resolved once in the constructor and used only as the color argument of the merchant logo's
     * CropTransformation.
     */
    private final int blackColor;

    ProductEntityAdapter(Context context, LayoutInflater inflater, com.squareup.b.ac picasso, String listPageTag,
            com.squareup.a.b_2 eventBus) {
        super(context, inflater, picasso, listPageTag, eventBus);
        blackColor = getColor(R.color.garrorix_color_black);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_entity_product, parent, false);
        return new ProductViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ProductEntity entity, RecyclerView.ViewHolder viewHolder, final int position) {
        ProductViewHolder holder = (ProductViewHolder) viewHolder;
        // Listeners are replaced on every bind, so a reused holder never refers to the entity it
        // showed before.
        viewHolder.itemView.setOnClickListener(new at(this, entity, position));
        holder.showDetailButton.setOnClickListener(new au(this, entity, position));

        // INVISIBLE rather than GONE keeps the space the stunt label occupies when there is no
        // text.
        if (StringUtils.isEmpty(entity.stunt)) {
            holder.stuntView.setVisibility(View.INVISIBLE);
        } else {
            holder.stuntView.setVisibility(View.VISIBLE);
            holder.stuntView.setText(entity.stunt);
        }


        int likeIcon = entity.isLiked ? R.drawable.home_liked_icon : R.drawable.home_like_icon;
        holder.likedImageView.setImageResource(likeIcon);
        holder.likedImageView.setOnClickListener(new av(this, entity));

        // product name
        if (StringUtils.isEmpty(entity.productName)) {
            holder.nameView.setText("");
        } else {
            // The name and the optional suffix get separate text appearances. For a name "Apple",
            // ProductNameTextAppearance covers 0 to 5, and when isNewProduct is set, " NEW" is
            // appended and NewProductTextAppearance covers 5 to 9.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(entity.productName);
            int length = builder.length();
            builder.setSpan(new TextAppearanceSpan(context, R.style.ProductNameTextAppearance), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (entity.isNewProduct) {
                builder.append(" NEW");
                builder.setSpan(new TextAppearanceSpan(context, R.style.NewProductTextAppearance), length, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.nameView.setText(builder);
        }

        boolean isExpress = (entity.productType != null) && entity.productType.getIndex() == ProductType.EXPRESS.getIndex();
        // area or express
        holder.areaView.setVisibility(View.VISIBLE);
        // Visibility is reset to VISIBLE just above, so a reused row whose area was GONE shows it
        // again. Express takes precedence over area text, and the view is removed with GONE only
        // when neither applies.
        if (isExpress) { //快递
            holder.areaView.setText("快递");
        } else if (!StringUtils.isEmpty(entity.area)) {
            holder.areaView.setText(entity.area);
        } else {
            holder.areaView.setVisibility(View.GONE);
        }
        // short desc
        holder.shortDescView.setText(entity.shortDescription);
        // price
        holder.priceView.setText(PriceFormatter.format(entity.price));
        // The unit text always starts with " 元/", and an empty showEntityName falls back to "份".
        holder.priceEntityView.setText(" 元/" + StringUtils.defaultIfEmpty(entity.showEntityName, "份"));
        // original price
        bindOriginalPrice(entity.originPrice, holder.originalPriceView);
        // status
        bindStatus(entity, holder.statusView, holder.stuntView);

        // image
        String url = entity.productImageUrl;
        // The product image request carries listPageTag, the same tag that is passed in the
        // merchant logo chain below.
        holder.imageView.setPicassoTag(listPageTag);
        holder.imageView.loadImage(url, picasso);

        holder.merchantImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // merchant image
        if (StringUtils.isEmpty(entity.restaurantLogo)) {
            // A row without restaurantLogo hides the merchant view. Otherwise the view is made
            // visible again before the request, because a reused holder may have been hidden.
            holder.merchantImageView.setVisibility(View.GONE);
        } else {
            holder.merchantImageView.setVisibility(View.VISIBLE);
            picasso.a(entity.restaurantLogo)
                    .a(CircleTransformation.create(context))
                    .a(R.dimen.deal_list_restaurant_width, R.dimen.deal_list_restaurant_height)
                    .a(listPageTag)
                    .a(new CropTransformation(false, 1, blackColor))
                    .a(holder.merchantImageView);
        }

        // Padding is applied after bindStatus because setBackgroundResource there can replace the
        // view's padding with the new drawable's own padding. Left and right come from two
        // dimensions, and top and bottom are zero.
        int paddingLeft = context.getResources().getDimensionPixelOffset(R.dimen.deal_type_padding_10);
        int paddingRight = context.getResources().getDimensionPixelOffset(R.dimen.deal_type_padding_17);
        holder.stuntView.setPadding(paddingLeft, 0, paddingRight, 0);

    }

    /**
     * A value of 0 or below hides the view with INVISIBLE, keeping its space. A positive value is
     * formatted by PriceFormatter, followed by " 元", and struck through over its whole length.
     * Because the suffix makes the string non-empty, the isEmpty check is true exactly when
     * originalPrice is 0 or less.
     */
    private void bindOriginalPrice(int originalPrice, TextView originPriceView) {
        String originalPriceString;
        if (originalPrice <= 0) {
            originalPriceString = "";
        } else {
            originalPriceString = PriceFormatter.format(originalPrice) + " 元";
        }
        if (!StringUtils.isEmpty(originalPriceString)) {
            originPriceView.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString(originalPriceString);
            spannableString.setSpan(new StrikethroughSpan(), 0, originalPriceString.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            originPriceView.setText(spannableString);
        } else {
            originPriceView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A null sellState hides the status and uses the unable background. ON_SELL uses the normal
     * background and then picks the text: the remaining count in red when storage is LACK with
     * leftCount above 0 (leftCount 3 gives "仅剩 3 份"), otherwise the remainTimeState name in red,
     * or else empty text. Every other sell state falls through to the unable background, color_4
     * text and the state's own name.
     */
    private void bindStatus(ProductEntity entity, TextView statusView, TextView stuntView) {

        if (entity.sellState == null) {
            statusView.setVisibility(View.GONE);
            stuntView.setBackgroundResource(R.drawable.home_tag_bg_unable);
            return;
        } else {
            statusView.setVisibility(View.VISIBLE);
        }

        boolean avaliable = entity.sellState.getIndex() == SellState.ON_SELL.getIndex();

        if (avaliable) {
            stuntView.setBackgroundResource(R.drawable.home_tag_bg);
            if (entity.storageState != null && entity.storageState.getIndex() == StorageState.LACK.getIndex()) {
                if (entity.leftCount > 0) {
                    statusView.setText("仅剩 " + entity.leftCount + " 份");
                    statusView.setTextColor(getColor(R.color.garrorix_color_red));
                }
            } else {
                if (entity.remainTimeState != null) {
                    statusView.setText(entity.remainTimeState.getName());
                    statusView.setTextColor(getColor(R.color.garrorix_color_red));
                } else {
                    statusView.setText("");
                }
            }
            return;
        }
        stuntView.setBackgroundResource(R.drawable.home_tag_bg_unable);
        statusView.setTextColor(getColor(R.color.garrorix_color_4));
        statusView.setText(entity.sellState.getName());
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Only the text views go to recycleView; the image views and the button are left as they
        // are.
        ProductViewHolder holder = (ProductViewHolder) viewHolder;
        recycleView(holder.stuntView);
        recycleView(holder.nameView);
        recycleView(holder.areaView);
        recycleView(holder.shortDescView);
        recycleView(holder.priceView);
        recycleView(holder.priceEntityView);
        recycleView(holder.originalPriceView);
        recycleView(holder.statusView);
    }

    @Override
    public long getItemId(ProductEntity entity, int position) {
        // productId serves as the item id, so two entities with the same productId share one id.
        return entity.productId;
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.image) ProgressImageView imageView;
        @Bind(R.id.merchant_image_view) ImageView merchantImageView;
        @Bind(R.id.liked_image_view) ImageButton likedImageView;
        @Bind(R.id.product_stunt_view) TextView stuntView;
        @Bind(R.id.product_name_view) TextView nameView;
        @Bind(R.id.product_area_view) TextView areaView;
        @Bind(R.id.product_short_desc) TextView shortDescView;
        @Bind(R.id.product_price_view) TextView priceView;
        @Bind(R.id.product_original_price) TextView originalPriceView;
        @Bind(R.id.product_price_entity) TextView priceEntityView;
        @Bind(R.id.product_status_view) TextView statusView;
        @Bind(R.id.show_detail_button) Button showDetailButton;

        public ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Pairs an entity with its list position; both fields are final and are set only in the
     * constructor.
     */
    public static class EntityPosition {
        public final ProductEntity entity;
        public final int position;

        public EntityPosition(ProductEntity entity, int position) {
            this.entity = entity;
            this.position = position;
        }
    }
}
