/*
 * Backs the shop's two-column product grid: items come from the diffing base adapter, and an extra
 * footer row is appended whenever hasMore() holds. Layout resource ids double as view types, so
 * getItemViewType, onCreateViewHolder and the activity's span lookup all compare against the
 * footer layout id. Product cells share one Glide request builder and one icon loader created
 * here. Taps resolve the product's link through the router and start the matching activity.
 */
package com.garrorix.highgarden.ui.shop;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.RequestManager;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.data.api.model.shop.ShopDetail;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.base.DiffRecyclerAdapter;
import com.garrorix.highgarden.ui.home.HomeViewHolder;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.ui.widget.SmallProductView;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.ProductHelper;

public class ShopProductListAdapter extends DiffRecyclerAdapter<ShopDetail.ShopProduct, RecyclerView.ViewHolder>
        implements BaseViewHolder.OnItemClickListener {

    private final EnjoyLinkRouter urlRouter;
    private final LayoutInflater inflater;
    /**
     * Built once with center crop and a placeholder, then shared by every product cell, each of
     * which loads its own URL into it.
     */
    private final DrawableRequestBuilder<String> imageRequest;
    private final IconBuilder imageLoader;

    public ShopProductListAdapter(Context context,
                                  EnjoyLinkRouter urlRouter,
                                  RequestManager requestManager,
                                  IconBuilder imageLoader) {
        this.inflater = LayoutInflater.from(context);
        this.urlRouter = urlRouter;
        imageRequest = requestManager.fromString().centerCrop().placeholder(PlaceholderDrawable.create(context));
        this.imageLoader = imageLoader;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == R.layout.item_shop_detail_footer) {
            View view = inflater.inflate(R.layout.item_shop_detail_footer, parent, false);
            // The footer is only inflated; onBindViewHolder never binds it.
            holder = new HomeViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.layout_aggregation_product_group_sigle, parent, false);
            // Product cells get this adapter as their click listener along with the shared image
            // loaders.
            holder = new ViewHolder(view, this, imageRequest, imageLoader);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows get no data; product rows get their item plus the counts the holder uses to
        // hide the last row's divider.
        if (getItemViewType(position) != R.layout.item_shop_detail_footer) {
            ((ViewHolder) holder).bind(getItems().get(position), position, getItems().size(), getItemCount(), hasMore());
        }
    }

    @Override
    public int getItemCount() {
        int size = getItems().size();
        // For example, 15 items give 16 rows with the footer at position 15, 40 items give 40 rows
        // and no footer, and an empty list gives a single footer row.
        return hasMore() ? size + 1 : size;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last row can be the footer, and only while hasMore() is true.
        return (hasMore() && position == getItemCount() - 1) ? R.layout.item_shop_detail_footer : R.layout.layout_aggregation_product_group_sigle;
    }

    /**
     * True when the list is empty or the last page came back short of a full page,
     * in which case the footer is shown.
     */
    public boolean hasMore() {
        // A multiple of 20 counts as a full page, so 20 or 40 items return false while 19 or 35
        // return true.
        return CollectionUtils.isNullOrEmpty(getItems()) || getItems().size() % 20 != 0;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Products sit at positions 0 to size minus 1, ahead of any footer, so position indexes
        // getItems directly.
        ShopDetail.ShopProduct shopProduct = getItems().get(position);
        // The router turns the product's link into an Intent, which is started from the clicked
        // view's context.
        view.getContext().startActivity(urlRouter.resolveDefault(shopProduct.enjoyUrl()));
    }

    /**
     * One product cell. Its margins and divider depend on its grid position, so they are
     * recomputed on every bind.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.home_small_product_view)
        SmallProductView smallProductView;
        @BindView(R.id.text_tag)
        TextView tag;
        @BindView(R.id.container_tag)
        View containerTag;

        private final DrawableRequestBuilder<String> imageRequest;
        private final Resources resources;
        private final IconBuilder imageLoader;
        /**
         * padding is the 10dp dimension resource in pixels; offset is 5dp in pixels and shifts the
         * tag badge.
         */
        private final int padding;
        private final int offset;


        ViewHolder(View view,
                   OnItemClickListener onItemClickListener,
                   DrawableRequestBuilder<String> imageRequest,
                   IconBuilder iconBuilder) {

            super(view, onItemClickListener);
            this.imageRequest = imageRequest;
            this.imageLoader = iconBuilder;
            this.resources = view.getResources();
            this.padding = view.getContext().getResources().getDimensionPixelOffset(R.dimen.enjoy_size_10dp);
            this.offset = (int) AppUtils.dpToPx(view.getResources(), 5);

        }

        /**
         * dataSize is the product count, and itemCount also counts the footer when hasMore is
         * true.
         */
        public void bind(ShopDetail.ShopProduct shopProduct, int position, int dataSize, int itemCount, boolean hasMore) {

            // Attaches the product's trace metadata to the cell's root view.
            ViewTracker.track(itemView, shopProduct.traceMeta());
            smallProductView.setProductName(shopProduct.shortName());
            smallProductView.setProductDesc(shopProduct.shortDescription());
            String price = ProductHelper.formatPriceText(shopProduct.price(),
                    shopProduct.showEntityName(),
                    shopProduct.entityName());

            smallProductView.setProductPrice(price);

            // The original price is shown only when it is positive; otherwise it is cleared.
            if (shopProduct.originalPrice() > 0) {
                // The yuan sign is prefixed to formatYuan's output.
                String originPrice = "￥" + ProductHelper.formatYuan(shopProduct.originalPrice());
                smallProductView.setOriginPrice(originPrice);
            } else {
                smallProductView.setOriginPrice("");
            }

            // Glide replaces any earlier request on this recycled ImageView, so the previous
            // product's image is not kept.
            imageRequest
                    .load(shopProduct.productImage())
                    .into(smallProductView.getImageView());

            if (!CollectionUtils.isNullOrEmpty(shopProduct.displayTags())) {
                // Only the first display tag is shown, and a tag without a name hides the badge.
                ProductDisPlayTag captain = shopProduct.displayTags().get(0);
                if (!StringUtils.isEmpty(captain.name)) {
                    tag.setText(captain.name);

                    // The background defaults to the score style; "yellow" and "red" pick other
                    // drawables, and any other color keeps the default.
                    int bgRes = R.drawable.tag_score_bg;
                    if (!StringUtils.isEmpty(captain.backgroundImgColor)) {
                        switch (captain.backgroundImgColor) {
                            case "yellow":
                                bgRes = R.drawable.tag_new_bg;
                                break;
                            case "red":
                                bgRes = R.drawable.tag_hotsale_bg;
                                break;
                            default:
                                break;
                        }
                    }

                    imageLoader
                            .load(bgRes)
                            .intoView(containerTag);

                    containerTag.setVisibility(View.VISIBLE);
                } else {
                    containerTag.setVisibility(View.GONE);
                }
            } else {
                containerTag.setVisibility(View.GONE);
            }

            // items in the left column get the wide margin on the left, right column on the right
            RelativeLayout.LayoutParams container = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The badge is 40 by 24 dp and pinned to the right. This local named tag hides the
            // TextView field of the same name for the rest of bind.
            RelativeLayout.LayoutParams tag = new RelativeLayout.LayoutParams((int) AppUtils.dpToPx(resources, 40), (int) AppUtils.dpToPx(resources, 24));
            tag.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            // With padding 30px and offset 15px (10dp and 5dp at 3x density), an even position
            // gets margins 60, 30, 15, 30 and a badge right margin of 30. An odd position gets 15,
            // 30, 60, 30, with badge margins of 15 on the left and 75 on the right.
            if (position % 2 == 0) {
                container.setMargins(padding * 2, padding, padding / 2, padding);
                tag.setMargins(0, padding + offset, (padding / 2 + offset), padding);
            } else {
                container.setMargins(padding / 2, padding, padding * 2, padding);
                tag.setMargins(padding / 2, padding + offset, padding * 2 + offset, padding);
            }

            containerTag.setLayoutParams(tag);
            smallProductView.setLayoutParams(container);

            // hide the divider on the last row when the footer follows
            int visibility = 0;
            if (hasMore) {
                // With 14 products there are 15 rows, and positions 12 and 13 form the last row,
                // so positions of 12 and above hide the divider. With 15 products there are 16
                // rows, and position 14, the lone last-row item, hides its divider.
                if (dataSize % 2 == 0) {
                    visibility = position >= itemCount - 3 ? View.GONE : View.VISIBLE;
                } else {
                    visibility = position >= itemCount - 2 ? View.GONE : View.VISIBLE;
                }
            }

            // The divider is looked up inside the product view by id on each bind.
            ButterKnife.findById(smallProductView, R.id.divider_view).setVisibility(visibility);
        }

        /**
         * Empty: this holder has nothing to release.
         */
        @Override
        public void release() {
        }

    }
}
