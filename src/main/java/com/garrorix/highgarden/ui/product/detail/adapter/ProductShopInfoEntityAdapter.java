/*
 * Renders the shop block of a product detail page: a header with the shop's logo, name, tag and
 * description, then a list of the shop's products that ends in a "view more" footer cell.
 * ProductShopInfoEntityAdapter creates and binds the outer ViewHolder from a ProductShopInfoModel.
 * Each ViewHolder owns one ShopProductAdapter, which feeds the nested RecyclerView with
 * ShopProductHolder cells plus one FooterViewHolder, and SpacingItemDecoration spaces those cells.
 * Header clicks open the shop link stored as the row's tag, product clicks open that product's
 * link, and the footer opens the shop link passed in through setFooterLink.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import javax.inject.Inject;

import butterknife.BindDimen;
import butterknife.BindView;

import com.garrorix.android.trace.ViewTracker;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.product.ProductShopInfoModel;
import com.garrorix.highgarden.data.api.model.shop.ShopDetail;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.base.DiffRecyclerAdapter;
import com.garrorix.highgarden.ui.product.detail.ProductDetailComponent;
import com.garrorix.highgarden.ui.product.detail.ProductEntityAdapter;
import com.garrorix.highgarden.ui.shop.widget.ShopInfoView;
import com.garrorix.highgarden.ui.widget.DividerDecoration;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.ui.widget.SmallProductView;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.util.ProductHelper;

public class ProductShopInfoEntityAdapter implements BaseViewHolder.OnItemClickListener, ProductEntityAdapter<ProductShopInfoModel, RecyclerView.ViewHolder> {

    @Inject
    EnjoyLinkRouter enjoyLinkRouter;
    @Inject
    LayoutInflater inflater;
    @Inject
    DeviceInfo deviceInfo;

    /**
     * The ProductDetailComponent injects the three fields above in the constructor and is passed
     * on to every ViewHolder for ShopInfoView.bindProductDetail.
     */
    private final ProductDetailComponent detailAdapter;

    public ProductShopInfoEntityAdapter(ProductDetailComponent detailAdapter) {
        this.detailAdapter = detailAdapter;
        // Injection runs in the constructor so inflater, enjoyLinkRouter and deviceInfo are set
        // before the first createViewHolder call.
        detailAdapter.inject(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent, viewType);
    }

    public ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.item_shop_info, parent, false);
        // The adapter itself is passed as the click listener, so onItemClick below is the handler
        // given to each shop row.
        return new ViewHolder(root, this, detailAdapter, enjoyLinkRouter, deviceInfo);
    }

    @Override
    public void onBindViewHolder(ProductShopInfoModel model, RecyclerView.ViewHolder holder, int position) {
        // The cast assumes holder was created by this adapter's onCreateViewHolder; any other
        // holder type throws ClassCastException.
        bindViewHolder(model, (ViewHolder) holder, position);
    }

    public void bindViewHolder(ProductShopInfoModel model, ViewHolder holder, int position) {
        final ProductShopInfoModel.ShopInfoData data = model.shopInfoData();
        holder.bind(data);
    }

    @Override
    public long getItemId(ProductShopInfoModel productShopInfoModel, int position) {
        // The module id is returned as the item id, so the row's id follows the module rather than
        // its position.
        return productShopInfoModel.moduleId();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Acts only when the view carries the ShopInfoData that ViewHolder.bind stores as its tag;
        // the instanceof test also excludes null, so untagged views do nothing.
        if (view.getTag() != null && view.getTag() instanceof ProductShopInfoModel.ShopInfoData) {
            ProductShopInfoModel.ShopInfoData tag = (ProductShopInfoModel.ShopInfoData) view.getTag();
            view.getContext().startActivity(enjoyLinkRouter.resolveDefault(tag.enjoyUrl()));
        }
    }


    /**
     * One shop row: ShopInfoView for the header and a RecyclerView of products. The row's adapter,
     * cell sizes and spacing are fixed once in the constructor and reused on every bind.
     */
    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.shop_info_view)
        ShopInfoView shopInfoView;

        @BindDimen(R.dimen.enjoy_size_10dp)
        int itemMargin;
        @BindDimen(R.dimen.item_common_margin)
        int itemPadding;

        private final ShopProductAdapter productAdapter;
        private final ProductDetailComponent detailAdapter;

        ViewHolder(View root, OnItemClickListener onItemClickListener, ProductDetailComponent detailAdapter
                , EnjoyLinkRouter enjoyLinkRouter, DeviceInfo deviceInfo) {
            super(root, onItemClickListener);
            this.detailAdapter = detailAdapter;
            // Two product cells, one itemMargin gap and an itemPadding on each side fill the
            // screen width, matching the offsets SpacingItemDecoration applies. For a 1080 px
            // screen with both dimensions at 30 px, (1080 - 60 - 30) / 2 gives 495. This needs
            // itemPadding and itemMargin to hold the bound dimensions when the line runs.
            final int itemWidth = (deviceInfo.getScreenSize().x - itemPadding * 2 - itemMargin) / 2;
            // Height is two thirds of the width, the same ratio ShopProductHolder sets on the
            // image view: 495 * 0.6666667 truncates to 330.
            final int itemHeight = (int) (itemWidth * 0.6666667F);
            // set adapter
            productAdapter = new ShopProductAdapter(root.getContext(), enjoyLinkRouter, itemWidth, itemHeight);
            // Declares that the nested list's own size does not depend on its contents, so item
            // changes need not trigger a relayout of the list itself.
            recyclerView.setHasFixedSize(true);
            // Edge spacing is itemPadding and the gap between cells is itemMargin, following the
            // constructor's (edgeSpacing, itemSpacing) order.
            recyclerView.addItemDecoration(new SpacingItemDecoration(itemPadding, itemMargin));
            recyclerView.setAdapter(productAdapter);
        }

        @Override
        public void release() {

        }

        public void bind(ProductShopInfoModel.ShopInfoData shopInfoData) {
            // The outer adapter's onItemClick reads this tag to find the shop link.
            itemView.setTag(shopInfoData);
            // Calls each setter on the builder returned by bindProductDetail, then draws the
            // header with render.
            shopInfoView.bindProductDetail(detailAdapter)
                    .setLogoUrl(shopInfoData.icon())
                    .setName(shopInfoData.title())
                    .setTag(shopInfoData.tag())
                    .setDescription(shopInfoData.desc())
                    .render();

            // With no products the nested list is only hidden; setItems and setFooterLink are
            // skipped for this bind.
            if (!CollectionUtils.isNullOrEmpty(shopInfoData.products())) {
                productAdapter.setItems(shopInfoData.products());
                // The footer reuses the shop link, so "view more" and a tap on the header resolve
                // the same URL through the same router.
                productAdapter.setFooterLink(shopInfoData.enjoyUrl());
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Product list of one shop. It holds the products as DiffRecyclerAdapter items, adds one
     * trailing footer cell, and handles clicks for both kinds of cell. The image loader is
     * configured once with centre crop and a placeholder and shared with every product holder.
     */
    static class ShopProductAdapter extends DiffRecyclerAdapter implements BaseViewHolder.OnItemClickListener {
        private final Context context;
        private final LayoutInflater inflater;
        private final com.bumptech.glide.DrawableRequestBuilder<String> imageLoader;
        private final EnjoyLinkRouter router;
        private final int itemWidth;
        private final int itemHeight;
        private String footerLink;


        ShopProductAdapter(Context context, EnjoyLinkRouter router, int itemWidth, int itemHeight) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.imageLoader = com.bumptech.glide.Glide.with(context)
                    .fromString()
                    .centerCrop()
                    .placeholder(PlaceholderDrawable.create(context));
            this.router = router;
            this.itemWidth = itemWidth;
            this.itemHeight = itemHeight;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            bindHolder((BaseViewHolder) holder, i);
        }

        @Override
        public int getItemViewType(int position) {
            // The footer sits just past the last product: with 3 products, positions 0 to 2 give
            // type 0 and position 3 gives type 1.
            if (position == getItems().size()) {
                // view more
                return 1;
            }
            return 0;
        }

        @Override
        public int getItemCount() {
            // A null or empty list shows nothing, not even the footer; otherwise the count is the
            // product count plus one for the footer.
            return CollectionUtils.isNullOrEmpty(getItems()) ? 0 : getItems().size() + 1;
        }

        public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
            // Type 0 is a product cell; any other type becomes the footer, sized to the product
            // cell's width and image height.
            if (viewType == 0) {
                View root = inflater.inflate(R.layout.layout_home_small_product_local, parent, false);
                return new ShopProductHolder(root, this, imageLoader, itemWidth, itemHeight);
            } else {
                View root = inflater.inflate(R.layout.item_shop_product_footer, parent, false);
                return new FooterViewHolder(root, this, itemWidth, itemHeight);
            }
        }

        public void bindHolder(BaseViewHolder holder, int position) {
            // The footer has no data, so only product holders are bound; type 0 occurs only below
            // the item count, so position is a valid index here.
            if (holder instanceof ShopProductHolder) {
                ShopDetail.ShopProduct product = (ShopDetail.ShopProduct) getItems().get(position);
                ((ShopProductHolder) holder).bind(product);
            }
        }

        @Override
        public void onItemClick(View view, int position) {
            // Positions below the product count open that product's link using the clicked view's
            // context. The footer position opens footerLink using the adapter's context, and does
            // nothing when StringUtils.isEmpty reports the link empty.
            if (position < getItems().size()) {
                view.getContext().startActivity(
                        router.resolveDefault(((ShopDetail.ShopProduct) getItems().get(position)).enjoyUrl()));
            } else {
                if (!StringUtils.isEmpty(footerLink)) {
                    context.startActivity(router.resolveDefault(footerLink));
                }
            }
        }

        /**
         * Set by ViewHolder.bind whenever products are bound; read only when the footer is
         * clicked.
         */
        void setFooterLink(String footerLink) {
            this.footerLink = footerLink;
        }
    }

    /**
     * Footer "view more" cell. Its constructor fixes the size to the product cell's width and
     * image height, and it has nothing to bind.
     */
    static class FooterViewHolder extends BaseViewHolder {

        FooterViewHolder(View root, OnItemClickListener itemClickListener, int width, int height) {
            super(root, itemClickListener);
            root.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        }

        @Override
        public void release() {

        }
    }

    static class ShopProductHolder extends BaseViewHolder {

        @BindView(R.id.home_small_product_view)
        SmallProductView smallProductView;


        @BindDimen(R.dimen.enjoy_size_10dp)
        int itemMargin;
        @BindDimen(R.dimen.item_common_margin)
        int itemPadding;

        private final com.bumptech.glide.DrawableRequestBuilder<String> imageLoader;
        private final int itemWidth;
        private final int itemHeight;

        ShopProductHolder(View root, OnItemClickListener onItemClickListener
                , com.bumptech.glide.DrawableRequestBuilder<String> imageLoader, int itemWidth, int itemHeight) {
            super(root, onItemClickListener);
            this.imageLoader = imageLoader;
            this.itemWidth = itemWidth;
            this.itemHeight = itemHeight;
        }

        @Override
        public void release() {

        }

        /**
         * The original price is only shown when it is positive, and cleared otherwise.
         */
        public void bind(ShopDetail.ShopProduct product) {
            // Attaches the product's trace metadata to the cell view through ViewTracker before
            // the content is filled.
            ViewTracker.track(itemView, product.traceMeta());
            smallProductView.setProductName(product.shortName());
            smallProductView.setProductDesc(product.shortDescription());
            // ProductHelper builds the price text from the price together with the entity-name
            // flag and the entity name.
            smallProductView.setProductPrice(
                    ProductHelper.formatPriceText(product.price(), product.showEntityName(), product.entityName()));
            if (product.originalPrice() > 0) {
                String originalText = "￥" + ProductHelper.formatYuan(product.originalPrice());
                smallProductView.setOriginPrice(originalText);
            } else {
                smallProductView.setOriginPrice("");
            }
            // Width matches itemWidth from ViewHolder; the height wraps its content.
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            smallProductView.setLayoutParams(layoutParams);
            // The 0.6666667 ratio matches itemHeight = itemWidth * 0.6666667, so the view's shape
            // and the requested image size agree.
            smallProductView.getImageView().setAspectRatio(0.6666667F);
            smallProductView.getImageView().setAspectRatioEnabled(true);
            // override decodes the image at the cell's width and height, for example 495 by 330
            // px, instead of the source size.
            imageLoader.load(product.productImage())
                    .override(itemWidth, itemHeight)
                    .into(smallProductView.getImageView());
        }
    }

    /**
     * Spaces the product list's cells. The first cell gets edgeSpacing on the left. The last cell
     * (the footer) gets itemSpacing on the left and edgeSpacing on the right. Every other cell
     * gets itemSpacing on the left only.
     */
    static class SpacingItemDecoration extends DividerDecoration {
        private final int itemSpacing;
        private final int edgeSpacing;

        SpacingItemDecoration(int edgeSpacing, int itemSpacing) {
            super(itemSpacing);
            this.itemSpacing = itemSpacing;
            this.edgeSpacing = edgeSpacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // A view with no adapter position yields -1 and falls into the middle-cell branch.
            int itemPosition = parent.getChildAdapterPosition(view);
            // first item
            if (itemPosition == 0) {
                // The adapter's count is either 0 or at least 2, so position 0 is never also the
                // last cell, and both ends of a non-empty list get edge spacing.
                outRect.left = edgeSpacing;
            } else if (itemPosition == parent.getAdapter().getItemCount() - 1) {
                // end item
                outRect.right = edgeSpacing;
                outRect.left = itemSpacing;
            } else {
                outRect.left = itemSpacing;
                // do not set right
            }
        }
    }
}
