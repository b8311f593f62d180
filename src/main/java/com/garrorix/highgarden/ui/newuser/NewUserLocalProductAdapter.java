/*
 * Renders a "local_product" section of the new-user screen: a titled block that holds its own
 * nested RecyclerView of products. NewUserLocalProductAdapter is the delegate that claims such
 * items. It builds one Glide request builder in its constructor and hands it, the link router and
 * the event bus to each LocalProductsHolder. That holder owns a ProductAdapter, which creates a
 * ProductHolder for each product row. A row click opens the product's link through the router, and
 * the cart button posts an AddToCartEvent on the bus.
 */
package com.garrorix.highgarden.ui.newuser;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.tracking.ViewTracer;
import com.garrorix.android.ui.adapter.AdapterDelegate;
import com.garrorix.android.ui.adapter.DisplayableItem;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.newuser.NewUserApiResult;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.base.SimpleRecyclerAdapter;
import com.garrorix.highgarden.ui.widget.ImageSignatureFactory;
import com.garrorix.highgarden.util.PriceFormatter;

public class NewUserLocalProductAdapter extends AdapterDelegate<NewUserApiResult.NewUserList, NewUserLocalProductAdapter.LocalProductsHolder> {
    /**
     * Built once and shared by every holder of every section, so all product images use the same
     * request settings and signature.
     */
    protected final com.bumptech.glide.DrawableRequestBuilder<String> imageLoader;
    protected final Context context;
    protected final EnjoyLinkRouter enjoyLinkRouter;
    protected final com.squareup.otto.Bus eventBus;

    NewUserLocalProductAdapter(EnjoyLinkRouter enjoyLinkRouter, Context context, com.squareup.otto.Bus eventBus) {
        this.enjoyLinkRouter = enjoyLinkRouter;
        // The chain configures a Glide builder from the context and attaches the result of
        // ImageSignatureFactory.create; the builder is then reused for each image load.
        this.imageLoader = com.bumptech.glide.Glide.b(context)
                .g()
                .a()
                .a(ImageSignatureFactory.create(context));
        this.context = context;
        this.eventBus = eventBus;
    }

    @Override
    public LocalProductsHolder onCreateViewHolder(ViewGroup parent, LayoutInflater layoutInflater, DataSource<NewUserApiResult.NewUserList> dataSource) {
        // Each section holder gets its own ProductAdapter, which the LocalProductsHolder
        // constructor creates.
        return new LocalProductsHolder(layoutInflater.inflate(getLayoutResId(), parent, false), enjoyLinkRouter, imageLoader, eventBus);
    }

    @Override
    public void onBindViewHolder(LocalProductsHolder holder, int position, DataSource<NewUserApiResult.NewUserList> dataSource) {
        holder.bind(dataSource.getItem(position));
    }

    @Override
    public boolean accepts(DisplayableItem item) {
        // Only items whose identifier is exactly "local_product" reach this delegate; a null
        // identifier is rejected without throwing because equals is called on the literal.
        return "local_product".equals(item.identifier());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_newuser_local_product;
    }

    static class ProductHolder extends BaseViewHolder {
        private final com.bumptech.glide.DrawableRequestBuilder<String> imageLoader;
        private final com.squareup.otto.Bus eventBus;
        @BindView(R.id.image_product)
        ImageView imageView;
        @BindView(R.id.text_product_name)
        TextView productNameView;
        @BindView(R.id.text_product_desc)
        TextView productDescView;
        @BindView(R.id.text_product_price)
        TextView productPriceView;
        @BindView(R.id.text_origin_price)
        TextView originPriceView;
        @BindView(R.id.divider_view)
        View dividerView;
        @BindView(R.id.text_address)
        TextView addressView;
        @BindDimen(R.dimen.price_unit_size)
        int priceUnitSzie;
        /**
         * Set on each bind and read by onAdd2Cart, so a click refers to the product last bound
         * into this row.
         */
        private NewUserApiResult.NewUserProduct product;

        ProductHolder(View itemView, ItemClickListener clickListener, com.bumptech.glide.DrawableRequestBuilder<String> imageLoader,
                      com.squareup.otto.Bus eventBus) {
            super(itemView, clickListener);
            this.imageLoader = imageLoader;
            this.eventBus = eventBus;
        }

        void bindProduct(NewUserApiResult.NewUserProduct product) {
            this.product = product;
            ViewTracer.trace(itemView, product.traceMeta());
            imageLoader.a(product.url()).a(imageView);
            productNameView.setText(product.title());
            productDescView.setText(product.desc());
            // addressView is null when the row layout has no text_address view; this branch also
            // decides whether the price text gets a separately sized unit span.
            if (addressView != null) {
                String tag = product.tag();
                if (!StringUtils.isEmpty((CharSequence) tag)) {
                    addressView.setText(tag);
                    addressView.setVisibility(View.VISIBLE);
                } else {
                    addressView.setVisibility(View.GONE);
                }
                // The span runs from the end of the raw price to the end of the formatted string;
                // for example, a price of "12" with a nine-character formatted string gives a span
                // over indices 2 to 9. This relies on the formatted string being at least as long
                // as the raw price, or setSpan throws.
                String priceStr = PriceFormatter.format(product.price(), product.entityName());
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(priceStr);
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(priceUnitSzie), product.price().length(), priceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                productPriceView.setText(spannableStringBuilder);
            } else {
                productPriceView.setText(PriceFormatter.format(product.price(), product.entityName()));
            }
            originPriceView.setText(product.originalPrice());
            // setFlags replaces the paint's flags with strike-through and anti-aliasing rather
            // than adding them to the existing flags.
            originPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        @Override
        public void onRecycled() {

        }

        @OnClick(R.id.image_add_cart)
        public void onAdd2Cart() {
            // Posts the bound product's id and minimum order count, so it relies on bindProduct
            // having run before the first click.
            eventBus.post(new NewUserActivity.AddToCartEvent(product.id(), product.minCountPerOrder()));
        }
    }

    /**
     * Inner list adapter for one section's products; it is its own ItemClickListener and passes
     * itself to each ProductHolder, so row clicks come back to onItemClick with a position.
     */
    static class ProductAdapter extends SimpleRecyclerAdapter<NewUserApiResult.NewUserProduct, ProductHolder> implements BaseViewHolder.ItemClickListener {
        protected final LayoutInflater inflater;
        protected final EnjoyLinkRouter enjoyLinkRouter;
        protected final com.bumptech.glide.DrawableRequestBuilder<String> imageLoader;
        protected final com.squareup.otto.Bus eventBus;
        ProductAdapter(LayoutInflater inflater, EnjoyLinkRouter enjoyLinkRouter, com.bumptech.glide.DrawableRequestBuilder<String> imageLoader, com.squareup.otto.Bus eventBus) {
            this.inflater = inflater;
            this.enjoyLinkRouter = enjoyLinkRouter;
            this.imageLoader = imageLoader;
            this.eventBus = eventBus;
        }

        @Override
        public ProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ProductHolder(inflater.inflate(getItemLayoutResId(), parent, false), this, imageLoader, eventBus);
        }

        @Override
        public void onBindViewHolder(ProductHolder holder, int position) {
            holder.bindProduct(getItems().get(position));
            // Hides the divider of the last row only; with three products, position 2 gets
            // INVISIBLE, which keeps its space, while positions 0 and 1 stay VISIBLE.
            holder.dividerView.setVisibility((position == getItems().size() - 1) ?
                    View.INVISIBLE : View.VISIBLE);
        }

        @Override
        public void onItemClick(View view, int position) {
            // The position indexes the current item list, and the intent that resolveDefault
            // builds from that product's enjoyUrl is started from the clicked view's context.
            view.getContext().startActivity(enjoyLinkRouter.resolveDefault(getItems().get(position).enjoyUrl()));
        }

        /**
         * Protected so a subclass can swap the row layout; any such layout must still contain
         * every required id that ProductHolder binds.
         */
        protected int getItemLayoutResId() {
            return R.layout.item_local_product_with_cart;
        }
    }

    static class LocalProductsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.text_newuser_products_desc)
        TextView titleView;
        protected ProductAdapter productAdapter;

        /**
         * Convenience constructor that builds a ProductAdapter using an inflater from the item
         * view's context.
         */
        LocalProductsHolder(View itemView, EnjoyLinkRouter enjoyLinkRouter, com.bumptech.glide.DrawableRequestBuilder<String> imageLoader, com.squareup.otto.Bus eventBus) {
            this(itemView,
                    new ProductAdapter(LayoutInflater.from(itemView.getContext()), enjoyLinkRouter, imageLoader, eventBus));
        }

        LocalProductsHolder(View itemView, ProductAdapter productAdapter) {
            super(itemView);
            // Binding must come first, because recyclerView is null until ButterKnife.bind fills
            // it and the next lines use it.
            ButterKnife.bind(this, itemView);
            this.productAdapter = productAdapter;
            recyclerView.setAdapter(productAdapter);
            // setHasFixedSize tells RecyclerView that content changes do not change its size;
            // nested scrolling is off so the inner list does not scroll on its own inside the
            // outer list.
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
        }

        void bind(NewUserApiResult.NewUserList localProduct) {
            // localProduct.data() and its groupsection() must be non-null; a desc that
            // StringUtils.isEmpty reports as empty hides the title.
            String desc = localProduct.data().groupsection().desc();
            if (!StringUtils.isEmpty((CharSequence) desc)) {
                titleView.setText(desc);
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }
            // Passes this section's products to the nested adapter on every bind, so a reused
            // holder shows the new section's list.
            productAdapter.setItems(localProduct.data().products());
        }
    }
}
