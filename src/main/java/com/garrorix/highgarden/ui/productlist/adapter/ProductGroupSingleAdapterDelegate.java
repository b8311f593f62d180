/*
 * Renders one product card of a two-column product group in a RecyclerView. createViewHolder
 * inflates the card and passes this delegate in as its click listener; bindViewHolder then fills
 * the card from a SkuGroupSingleModel: texts and price, an image sized from the column width, an
 * optional coloured badge, margins that mirror by column parity, and a divider hidden near the end
 * of the group. The offset and image width are computed once in the constructor and shared by
 * every bind. getSpanSize gives each card half the grid width, and clicks post a SingleClickEvent
 * carrying the position to the event bus.
 */
package com.garrorix.highgarden.ui.productlist.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.squareup.otto.Bus;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.aggregation.ProductDisplayType;
import com.garrorix.highgarden.data.api.model.aggregation.RuleGroupSingleProduct;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.productlist.model.ItemType;
import com.garrorix.highgarden.ui.productlist.model.SkuGroupSingleModel;
import com.garrorix.highgarden.ui.productlist.rule.RuleGroupFragment;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.ui.widget.SmallProductView;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.util.ProductHelper;

public class ProductGroupSingleAdapterDelegate extends AdapterDelegate
        implements BaseViewHolder.OnItemClickListener {

    /**
     * Glide request template with center crop and a placeholder, built once in the constructor;
     * each bind calls load on it with a new URL.
     */
    private final DrawableRequestBuilder<String> imageRequest;
    /**
     * Pixel value of enjoy_size_10dp, the unit that all card and badge margins are built from.
     */
    private final int offset;
    private final Context context;
    private final Resources resources;
    private final Bus eventBus;
    private final IconBuilder tagLoader;
    /**
     * Pixel width of one card image, derived in the constructor from the screen width and offset.
     */
    private int imageWidth;

    public ProductViewHolder createViewHolder(ViewGroup parent,
                                               LayoutInflater inflater) {
        // Passing this delegate as the listener routes every holder's clicks to onItemClick.
        // attachToRoot is false because RecyclerView adds the view itself.
        return new ProductViewHolder(inflater.inflate(R.layout.layout_aggregation_product_group_sigle, parent, false),this);
    }

    public void bindViewHolder(ProductViewHolder viewHolder, SkuGroupSingleModel item,
                               int position) {
        viewHolder.smallProductView.setProductName(item.getImageUrl());
        viewHolder.smallProductView.setProductDesc(item.getTag());
        viewHolder.smallProductView.setProductPrice(ProductHelper.formatPriceText(item.getPrice(),
                item.getDescription(), item.getSubtitle()));
        // 原价
        if (item.getSalesCount() > 0) {
            String originPrice =  "￥" + ProductHelper.formatYuan(item.getSalesCount());
            viewHolder.smallProductView.setOriginPrice(originPrice);
        } else {
            viewHolder.smallProductView.setOriginPrice("");
        }

        // margin
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // 标签
        RelativeLayout.LayoutParams tagLayoutParams = new RelativeLayout.LayoutParams(
                (int) AppUtils.dpToPx(resources, 40), (int) AppUtils.dpToPx(resources, 24));
        tagLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The parity of position minus getColumnCount chooses between two mirrored margin sets.
        // With offset 10, position 3 and column count 1, (3-1)%2 is 0, giving margins 5, 10, 20,
        // 10. A difference of -1 yields -1 in Java, not 1, so it takes the else branch.
        if((position - item.getColumnCount()) % 2 == 0) {
            layoutParams.setMargins(offset / 2, offset, offset * 2 , offset);
            // The badge margins add the holder's 5 dp padding on top and right, so the badge sits
            // inset from the card's corner.
            tagLayoutParams.setMargins(offset / 2, offset + viewHolder.padding,
                    offset * 2 + viewHolder.padding, offset);
        } else {
            layoutParams.setMargins(offset * 2, offset, offset / 2 , offset);
            tagLayoutParams.setMargins(0, offset + viewHolder.padding,
                    offset / 2 + viewHolder.padding, offset);
        }
        viewHolder.smallProductView.setLayoutParams(layoutParams);

        int height;
        // RECTANGLE images are 3:4 (height:width); any other type is square. With imageWidth 465,
        // the height is 348 or 465.
        if (item.getDisplayType() == ProductDisplayType.RECTANGLE) {
            viewHolder.smallProductView.getImageView().setAspectRatio(0.75f);
            height = (int)(imageWidth * 0.75f);
        } else {
            viewHolder.smallProductView.getImageView().setAspectRatio(1.0f);
            height = (int)(imageWidth * 1.0f);
        }
        viewHolder.smallProductView.getImageView().setAspectRatioEnabled(true);
        // override asks Glide for exactly the computed box, so it decodes at card size rather than
        // at the source size.
        imageRequest.load(item.getBrand()).override(imageWidth, height)
                .into(viewHolder.smallProductView.getImageView());

        // exposeds
        if (!CollectionUtils.isNullOrEmpty(item.getExposedValues())) {
            RuleGroupSingleProduct.ExposedValue exposedValue = item.getExposedValues().get(0);
            CharSequence tag;
            // With a unit, the value and unit are styled at different sizes. Without one, the raw
            // value is used as plain text.
            if (!StringUtils.isEmpty(exposedValue.unit)) {
                tag = formatExposedValue(exposedValue.rawValue,
                        exposedValue.unit);
            } else {
                tag = exposedValue.rawValue;
            }
            int background;
            // An empty tag hides the badge, even though an exposed value exists.
            if (!StringUtils.isEmpty(tag)) {
                viewHolder.tag.setText(tag);
                if (!StringUtils.isEmpty(exposedValue.backgroundColor)) {
                    // Colour names map to badge drawables. black, any unknown name and a missing
                    // colour all fall back to tag_score_bg.
                    switch (exposedValue.backgroundColor) {
                        case "yellow":
                            background = R.drawable.tag_new_bg;
                            break;
                        case "black":
                            background = R.drawable.tag_score_bg;
                            break;
                        case "red":
                            background = R.drawable.tag_hotsale_bg;
                            break;
                        default:
                            background = R.drawable.tag_score_bg;
                            break;
                    }
                } else {
                    background = R.drawable.tag_score_bg;
                }

                // The background and layout params are set again on every bind because the holder
                // may have last shown a different colour or column.
                tagLoader.load(background).intoView(viewHolder.containerTag);
                viewHolder.containerTag.setLayoutParams(tagLayoutParams);
                viewHolder.containerTag.setVisibility(View.VISIBLE);
            } else {
                // GONE is set explicitly because a recycled holder may still show an earlier
                // item's badge.
                viewHolder.containerTag.setVisibility(View.GONE);
            }
        } else {
            viewHolder.containerTag.setVisibility(View.GONE);
        }

        int size;
        boolean isLast = false;
        // Decides whether to hide the divider from getRowCount and the offset of the position. For
        // example, with row count 6 and column count 1, size is 4. Position 6 gives 5 > 4, so the
        // divider is hidden; position 5 gives 4, so it stays visible.
        if(item.getRowCount() % 2 == 0) {
            size = item.getRowCount() - 2;
            if(position - item.getColumnCount() > size) {
                isLast = true;
            }
        } else {
            size = item.getRowCount() - 1;
            if(position - item.getColumnCount() > size) {
                isLast = true;
            }
        }
        // The divider lives inside SmallProductView and is looked up there on each bind.
        ButterKnife.findById(viewHolder.smallProductView, R.id.divider_view)
                .setVisibility(isLast ? View.GONE : View.VISIBLE);
    }

    /**
     * Joins the value at 15 sp and the unit at 12 sp into one CharSequence. For example, "98" and
     * "%" show as "98%", with the digits larger.
     */
    private CharSequence formatExposedValue(String rawValue, String unit) {
        SpannableString valueSpan = new SpannableString(rawValue);
        valueSpan.setSpan(new AbsoluteSizeSpan(
                        (int) AppUtils.spToPx(context.getResources(), 15)), 0, valueSpan.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        SpannableString unitSpan = new SpannableString(unit);
        unitSpan.setSpan(new AbsoluteSizeSpan(
                        (int) AppUtils.spToPx(context.getResources(), 12)), 0, unitSpan.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return TextUtils.concat(valueSpan, unitSpan);
    }

    /**
     * Holder for one card. padding is 5 dp in pixels, computed once per holder and used for the
     * badge margins in bindViewHolder.
     */
    static class ProductViewHolder extends BaseViewHolder {

        @BindView(R.id.home_small_product_view)
        SmallProductView smallProductView;
        @BindView(R.id.text_tag)
        TextView tag;
        @BindView(R.id.container_tag)
        View containerTag;

        private int padding;

        ProductViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            // Binding runs before padding is read and before any bind uses the fields.
            ButterKnife.bind(this, itemView);
            padding = (int) AppUtils.dpToPx(itemView.getResources(), 5);
        }

        @Override
        public void release() {

        }
    }

    public ProductGroupSingleAdapterDelegate(Context context, Bus eventBus,
                                             DeviceInfo deviceInfo, IconBuilder tagLoader) {
        this.context = context;
        // getDimensionPixelOffset truncates to an int, and later divisions by 2 truncate again.
        this.offset = context.getResources()
                .getDimensionPixelOffset(R.dimen.enjoy_size_10dp);
        this.resources = context.getResources();

        // Glide.with(context) ties these loads to that context's lifecycle.
        this.imageRequest = Glide.with(context).fromString().centerCrop().placeholder(PlaceholderDrawable.create(context));

        this.eventBus = eventBus;

        // The image width is half the screen minus the inner margin (offset/2) and the outer
        // margin (2×offset), matching the card margins. For a 1080 px screen and offset 30: 540 -
        // 15 - 60 = 465.
        imageWidth = deviceInfo.getScreenSize().x / 2 - offset / 2 - offset * 2;
        this.tagLoader = tagLoader;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, LayoutInflater layoutInflater) {
        return createViewHolder(viewGroup, layoutInflater);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        // The casts rely on isForViewType sending only matching items here; any other type would
        // throw ClassCastException.
        bindViewHolder((ProductViewHolder) holder, (SkuGroupSingleModel) item, position);
    }

    @Override
    public boolean isForViewType(DisplayableItem displayableItem) {
        // Calls equals on the label, so a null identifier returns false instead of throwing.
        return ItemType.TYPE_SKU_GROUP_SINGLE.getLabel().equals(displayableItem.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_aggregation_product_group_sigle;
    }

    @Override
    public int getSpanSize(int totalWidth, int totalCount, int position) {
        // Always half the total width, whatever the count and position; with a width of 2, each
        // card spans 1.
        return totalWidth / 2;
    }

    @Override
    public void onItemClick(View v, int position) {
        // The event carries the position reported by the holder.
        eventBus.post(new RuleGroupFragment.SingleClickEvent(position));
    }
}
