/*
 * Renders the restaurant detail page's products section: the delegate claims items whose
 * identifier is "products", builds a ProductsHolder with a title and a nested RecyclerView, and
 * hands each RestaurantProduct's list to that holder's ProductListAdapter. The image loader,
 * margin and spacing are computed once in the delegate and passed down to every holder, list
 * adapter and decoration it creates. The list adapter picks a full single-product row when the
 * list holds exactly one product and half-width cards otherwise. Tapping a product resolves its
 * enjoyUrl through EnjoyLinkRouter with tracking parameters and starts the resulting activity.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.network.adapter.AdapterDelegate;
import com.garrorix.android.network.adapter.DisplayableItem;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.TraceParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.SellState;
import com.garrorix.highgarden.data.api.model.product.ProductStorage;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantProduct;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantStyledModel;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.base.DiffRecyclerAdapter;
import com.garrorix.highgarden.ui.restaurant.detail.RestaurantActivity;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.ui.widget.SmallProductView;
import com.garrorix.highgarden.ui.widget.SpaceItemDecoration;

/**
 * 门店详情商品条目
 */
public class ProductsAdapter extends AdapterDelegate {

    /**
     * Passed into each ProductListAdapter, whose click handlers read the page source from it at
     * tap time.
     */
    private final RestaurantActivity activity;
    private final EnjoyLinkRouter linkRouter;
    private final DrawableRequestBuilder<String> imageLoader;
    /**
     * Outer gap before the first and after the last product, in pixels; also subtracted twice when
     * sizing half-width cards.
     */
    private final int margin;
    /**
     * Gap between neighbouring products, in pixels; used by ProductSpacingDecoration and by the
     * card width calculation.
     */
    private final int spacing;

    ProductsAdapter(RestaurantActivity context, EnjoyLinkRouter enjoyLinkRouter) {
        super();
        this.linkRouter = enjoyLinkRouter;
        this.activity = context;
        // 间距
        this.spacing = context.getResources().getDimensionPixelOffset(R.dimen.enjoy_size_10dp);
        this.margin = context.getResources().getDimensionPixelOffset(R.dimen.item_common_margin);
        // Built once per delegate from Glide with a PlaceholderDrawable and shared by every holder
        // created through the constructors below.
        imageLoader = Glide.a(context)
                .g()
                .a()
                .a(PlaceholderDrawable.create(context));

    }

    @Override
    public boolean isForItem(DisplayableItem item) {
        // Matches on the identifier string only; constant-first equals returns false rather than
        // throwing when identifier() is null.
        return "products".equals(item.identifier());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_restaurant_products;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return createProductsHolder(parent, inflater);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        // The casts assume only ProductsHolder instances from createViewHolder and
        // RestaurantProduct items reach here; anything else throws ClassCastException.
        bindProducts((ProductsHolder) holder, (RestaurantProduct) item, position);
    }

    public ProductsHolder createProductsHolder(ViewGroup container, LayoutInflater inflater) {
        // attachToRoot is false so RecyclerView adds the row itself, while passing the container
        // still lets the layout's params be applied.
        return new ProductsHolder(inflater.inflate(R.layout.layout_restaurant_products, container, false),
                inflater,
                imageLoader,
                margin,
                spacing, linkRouter, activity);
    }

    /**
     * position is not used; all displayed state comes from the item.
     */
    public void bindProducts(ProductsHolder holder, RestaurantProduct item, int position) {
        holder.bindProduct(item);
    }

    /**
     * Section row holding one nested list; its ProductListAdapter is created once here and reused,
     * so rebinding only swaps the items.
     */
    static class ProductsHolder extends RecyclerView.ViewHolder {
        @BindView RecyclerView recyclerView;
        @BindView TextView titleView;
        private final ProductListAdapter productAdapter;

        ProductsHolder(View itemView,
                              LayoutInflater inflater,
                              DrawableRequestBuilder<String> imageLoader,
                              int margin,
                              int spacing,
                              EnjoyLinkRouter linkRouter, RestaurantActivity activity) {
            super(itemView);
            // Must run before the next lines, which dereference the bound recyclerView.
            ButterKnife.bind(this, itemView);
            recyclerView.setHasFixedSize(true);
            productAdapter = new ProductListAdapter(inflater, imageLoader, margin, spacing, linkRouter, activity);
            recyclerView.setAdapter(productAdapter);
            // The decoration is added once per holder in the constructor; adding it on bind would
            // stack offsets every time the row was reused.
            recyclerView.addItemDecoration(new ProductSpacingDecoration(margin, spacing));
        }

        void bindProduct(RestaurantProduct item) {
            RestaurantStyledModel.ModelDesc modelDesc = item.desc();
            // The title is shown only when a desc exists with a non-empty title; VISIBLE is set
            // explicitly because a reused row may have been hidden by an earlier item.
            if (modelDesc != null && !StringUtils.isEmpty(modelDesc.title())) {
                titleView.setText(modelDesc.title());
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }

            // item.data() must be non-null here; its list replaces the nested adapter's items.
            productAdapter.setItems(item.data().list());
        }
    }

    /**
     * Lists the products of one section; because the view type depends on the total count, all
     * rows of one list share the same layout.
     */
    static class ProductListAdapter extends DiffRecyclerAdapter<RestaurantProduct.ProductList, RecyclerView.ViewHolder> {

        private final LayoutInflater inflater;
        private final DrawableRequestBuilder<String> imageLoader;
        private final int margin;
        private final int spacing;
        /**
         * Package-visible so the click lambdas created in onCreateViewHolder can read them.
         */
        final EnjoyLinkRouter linkRouter;
        RestaurantActivity activity;

        ProductListAdapter(LayoutInflater inflater,
                           DrawableRequestBuilder<String> imageLoader,
                           int margin,
                           int spacing,
                           EnjoyLinkRouter linkRouter, RestaurantActivity activity) {
            super();
            this.inflater = inflater;
            this.imageLoader = imageLoader;
            this.margin = margin;
            this.spacing = spacing;
            this.linkRouter = linkRouter;
            this.activity = activity;
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 only when the list has exactly one product, type 1 otherwise; for example a
            // list of two gives both rows type 1 and half-width cards.
            if (getItems().size() == 1) {
                return 0;
            }
            return 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder holder;
            switch (viewType) {
                case 0: {
                    // 1. 只有一条
                    // 2. getItemViewType认为只有一条
                    OneProductHolder productHolder = new OneProductHolder(
                            inflater.inflate(R.layout.item_restaurant_single_product, parent, false),
                            imageLoader);
                    holder = productHolder;
                    // getItems().get(position) runs when the tap happens, so it reads the list
                    // current at that moment; an empty enjoyUrl makes the tap do nothing.
                    productHolder.setOnItemClickListener((view, position) -> {
                        RestaurantProduct.ProductList product = getItems().get(position);
                        String enjoyUrl = product.enjoyUrl();
                        if (!StringUtils.isEmpty(enjoyUrl)) {
                            // Trace position is 1-based, so the product at index 0 is reported as
                            // 1, alongside type PRODUCT, page "restaurant" and the activity's
                            // current source.
                            view.getContext().startActivity(linkRouter.resolve(enjoyUrl,
                                    EnjoyLinkParams.builder()
                                            .addProperty(TraceParam.type("PRODUCT"))
                                            .addProperty(TraceParam.id(product.id()))
                                            .addProperty(TraceParam.position(position + 1))
                                            .addProperty(TraceParam.page("restaurant"))
                                            .addProperty(TraceParam.source(activity.getSource()))
                                            .build()));
                        }
                    });
                    break;
                }
                case 1: {
                    MultiProductHolder productHolder = new MultiProductHolder(
                            inflater.inflate(R.layout.item_restaurant_product, parent, false),
                            imageLoader);
                    holder = productHolder;
                    // Same click handling and trace parameters as the single-product case.
                    productHolder.setOnItemClickListener((view, position) -> {
                        RestaurantProduct.ProductList product = getItems().get(position);
                        String enjoyUrl = product.enjoyUrl();
                        if (!StringUtils.isEmpty(enjoyUrl)) {
                            view.getContext().startActivity(linkRouter.resolve(enjoyUrl,
                                    EnjoyLinkParams.builder()
                                            .addProperty(TraceParam.type("PRODUCT"))
                                            .addProperty(TraceParam.id(product.id()))
                                            .addProperty(TraceParam.position(position + 1))
                                            .addProperty(TraceParam.page("restaurant"))
                                            .addProperty(TraceParam.source(activity.getSource()))
                                            .build()));
                        }
                    });
                    // Two cards fill the screen width minus both outer margins and one gap between
                    // them; for example width 1080, margin 30 and spacing 20 give (1080 - 60 - 20)
                    // / 2 = 500 pixels, with integer division dropping any odd pixel.
                    int productWidth = (parent.getContext().getResources().getDisplayMetrics().widthPixels - margin * 2 - spacing) / 2;
                    // These params replace whatever the inflated card had, fixing its width and
                    // leaving its height to its content.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(productWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                    holder.itemView.setLayoutParams(lp);
                    break;
                }
                default: {
                    // Reached only for a view type other than 0 or 1.
                    throw new IllegalStateException("no type found!");
                }
            }

            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Dispatches on the holder's class rather than on viewType; a holder of neither class
            // is left unbound.
            if (holder instanceof MultiProductHolder) {
                ((MultiProductHolder) holder).bindMultiProduct(getItems().get(position));
            } else if (holder instanceof OneProductHolder) {
                ((OneProductHolder) holder).bindOneProduct(getItems().get(position));
            }

        }
    }

    /**
     * Full-width row shown when the section has a single product; its fields are filled by
     * ProductsAdapter$OneProductHolder_ViewBinding through ButterKnife.bind.
     */
    static class OneProductHolder extends BaseViewHolder {

        @BindView ImageView imageView;
        @BindView TextView titleView;
        @BindView TextView tagView;
        @BindView TextView priceView;
        @BindView TextView descView;

        private final DrawableRequestBuilder<String> imageLoader;

        @BindColor int offSaleColor;
        @BindColor int onSaleColor;

        OneProductHolder(View itemView, DrawableRequestBuilder<String> imageLoader) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.imageLoader = imageLoader;
        }

        void bindOneProduct(RestaurantProduct.ProductList item) {
            // Called on every bind with the current product's trace metadata, since rows are
            // reused for different products.
            ViewTracker.track(itemView, item.traceMeta());

            imageLoader.a(item.imageUrl()).a(imageView);
            titleView.setText(item.title());
            descView.setText(item.desc());

            // check sell state
            ProductStorage productStorage = item.storage();
            // Hide the tag first so a reused row never keeps a previous product's tag when storage
            // or sell state is null.
            tagView.setVisibility(View.GONE);
            if (productStorage != null) {
                SellState state = productStorage.sellState();
                if (state != null) {
                    tagView.setText(state.getName());
                    // Only ON_FLASH_SALE gets onSaleColor; every other state uses offSaleColor.
                    tagView.setBackgroundColor(state == SellState.ON_FLASH_SALE ? onSaleColor : offSaleColor);
                    // Reduces to hidden for ON_SELL and shown for every other non-null state,
                    // because ON_SELL already differs from ON_FLASH_SALE; e.g. ON_FLASH_SALE shows
                    // the tag in onSaleColor.
                    tagView.setVisibility(state != SellState.ON_FLASH_SALE && state == SellState.ON_SELL ? View.GONE : View.VISIBLE);
                }
                // With storage present the price comes from its priceInfo, otherwise from the
                // item's own price.
                priceView.setText(productStorage.priceInfo());
            } else {
                priceView.setText(item.price());
            }
        }

        @Override
        public void release() {

        }
    }

    /**
     * Half-width card used when the section has two or more products; its width is fixed in
     * onCreateViewHolder, not here.
     */
    static class MultiProductHolder extends BaseViewHolder {
        @BindView SmallProductView productView;
        @BindView TextView tagView;

        private final DrawableRequestBuilder<String> imageLoader;

        @BindColor int offSaleColor;
        @BindColor int onSaleColor;

        MultiProductHolder(View itemView, DrawableRequestBuilder<String> imageLoader) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.imageLoader = imageLoader;
        }

        void bindMultiProduct(RestaurantProduct.ProductList item) {
            // Same trace, tag and price rules as OneProductHolder, applied through
            // SmallProductView's setters.
            ViewTracker.track(this.itemView, item.traceMeta());

            imageLoader.a(item.imageUrl()).a(productView.getImageView());

            productView.setProductName(item.title());
            productView.setProductDesc(item.desc());

            ProductStorage productStorage = item.storage();

            // Reset before evaluating storage so recycled cards drop stale tags.
            tagView.setVisibility(View.GONE);
            if (productStorage != null) {
                SellState state = productStorage.sellState();

                if (state != null) {
                    tagView.setText(state.getName());
                    tagView.setBackgroundColor(state == SellState.ON_FLASH_SALE ? onSaleColor : offSaleColor);
                    tagView.setVisibility(state != SellState.ON_FLASH_SALE && state == SellState.ON_SELL ? View.GONE : View.VISIBLE);
                }
                productView.setProductPrice(productStorage.priceInfo());
            } else {
                productView.setProductPrice(item.price());
            }
        }

        @Override
        public void release() {

        }
    }

    /**
     * Sets horizontal offsets so the first item starts at margin, later items sit spacing apart
     * and the last item ends with margin.
     */
    static class ProductSpacingDecoration extends SpaceItemDecoration {

        private final int spacing;
        private final int margin;

        /**
         * @param spacing 条目间距
         */
        ProductSpacingDecoration(int margin, int spacing) {
            // spacing is also handed to SpaceItemDecoration, though getItemOffsets below does not
            // call super.
            super(spacing);
            this.spacing = spacing;
            this.margin = margin;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // The value from parent.g(view) is compared with 0 and with the adapter's last index
            // to choose the offsets.
            int position = parent.g(view);
            // Index 0 gets only the left margin, so with a single item no right margin is added,
            // because the last-item branch is never reached.
            if (position == 0) {
                outRect.left = margin;
            } else {
                // Last item gets spacing before it and margin after it; e.g. with three items,
                // index 2 gets left spacing and right margin.
                if (position == parent.getAdapter().getItemCount() - 1) {
                    outRect.right = margin;
                    outRect.left = spacing;
                } else {
                    // Middle items get only the gap on their left, so each gap between neighbours
                    // is applied once.
                    outRect.left = spacing;
                }
            }
        }

    }
}
