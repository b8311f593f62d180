/*
 * Renders a home-feed row of tabs over a two-column product grid for items whose identifier is
 * faceless_tag_product_line_2. The delegate builds one image request, the link router and a
 * spacing from the 10dp dimension, and each row holder passes them to its inner ProductAdapter.
 * Binding a row rebuilds the tabs from the model. Selecting a tab pushes that tab's products into
 * the inner adapter, which binds each product into a SmallProductView with margins that depend on
 * its column.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.home.FaceLessTagProductStyleModel;
import com.garrorix.highgarden.ui.base.DiffRecyclerAdapter;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.ui.widget.SmallProductView;
import com.garrorix.highgarden.util.ProductHelper;

import java.util.List;

/**
 * 无标签商品2列样式
 */
public class FaceLessTagProductAdapterDelegate extends AdapterDelegate {
    private final EnjoyLinkRouter enjoyLink;
    private final int itemSpacing;
    private final DrawableRequestBuilder<String> imageLoader;

    FaceLessTagProductAdapterDelegate(Context context, EnjoyLinkRouter enjoyLink) {
        this.enjoyLink = enjoyLink;
        this.itemSpacing = context.getResources().getDimensionPixelOffset(R.dimen.enjoy_size_10dp);
        // One request builder is made per delegate and shared by every product adapter its rows
        // create, so all product images get the same center-crop and placeholder.
        imageLoader = Glide.with(context).fromString()
                .centerCrop()
                .placeholder(PlaceholderDrawable.create(context));
    }

    @Override
    public boolean isForViewType(DisplayableItem item) {
        return "faceless_tag_product_line_2".equals(item.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_faceless_tag_product;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return createTabViewHolder(parent, inflater);
    }

    /**
     * Inflates the same layout that getLayoutId reports, without attaching it to the parent. The
     * delegate is passed in so the holder can reuse its loader, router and spacing.
     */
    public TabViewHolder createTabViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_faceless_tag_product, parent, false);
        return new TabViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        // The casts assume only items accepted by isForViewType reach this method, as
        // FaceLessTagProductStyleModel instances.
        bindTabViewHolder((TabViewHolder) holder, (FaceLessTagProductStyleModel) item, position);
    }

    public void bindTabViewHolder(TabViewHolder holder, FaceLessTagProductStyleModel item, int position) {
        holder.bindTabs(item);
    }

    static class TabViewHolder extends RecyclerView.ViewHolder implements TabLayout.OnTabSelectedListener {

        @BindView(R.id.tab_layout)
        TabLayout tabLayout;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        private ProductAdapter productAdapter;
        List<FaceLessTagProductStyleModel.FaceLessTagTab> tabs;

        TabViewHolder(View itemView, FaceLessTagProductAdapterDelegate delegate) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Two spans with default span sizes put even positions in the left column and odd
            // positions in the right, which the margin logic in bindProductViewHolder relies on.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(itemView.getContext(), 2);
            recyclerView.setLayoutManager(gridLayoutManager);
            // With a fixed size the grid does not lay itself out again on adapter changes, which
            // is why onTabSelected requests a layout after swapping items.
            recyclerView.setHasFixedSize(true);

            productAdapter = new ProductAdapter(delegate.imageLoader, delegate.enjoyLink, delegate.itemSpacing);
            recyclerView.setAdapter(productAdapter);

            tabLayout.addOnTabSelectedListener(this);
        }

        public void bindTabs(FaceLessTagProductStyleModel data) {
            // The list is assigned before tabs are added because TabLayout selects the first tab
            // added to an empty layout, which calls onTabSelected and indexes into this list. An
            // empty tab list adds no tabs, so nothing is selected and the grid keeps its previous
            // products.
            this.tabs = data.data().tabs();

            tabLayout.removeAllTabs();

            for (FaceLessTagProductStyleModel.FaceLessTagTab tab : tabs) {
                tabLayout.addTab(tabLayout.newTab().setText(tab.title()));
            }
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int index = tab.getPosition();
            List<FaceLessTagProductStyleModel.TabData> products = tabs.get(index).tabs();
            productAdapter.setItems(products);
            // This is needed because the grid has a fixed size. A tab with 3 products needs two
            // rows and one with 6 needs three, so the grid's height must be recomputed.
            recyclerView.requestLayout();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // nothing
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            // nothing
        }
    }

    static class ProductAdapter extends DiffRecyclerAdapter {
        private int itemSpacing;
        private final DrawableRequestBuilder<String> imageLoader;
        final EnjoyLinkRouter enjoyLink;

        ProductAdapter(DrawableRequestBuilder<String> imageLoader, EnjoyLinkRouter enjoyLink, int itemSpacing) {
            this.imageLoader = imageLoader;
            this.enjoyLink = enjoyLink;
            this.itemSpacing = itemSpacing;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createProductViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindProductViewHolder((ProductViewHolder) holder, position);
        }

        public ProductViewHolder createProductViewHolder(ViewGroup parent, int viewType) {
            View productView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faceless_product, parent, false);
            return new ProductViewHolder(productView);
        }

        public void bindProductViewHolder(ProductViewHolder holder, int position) {
            FaceLessTagProductStyleModel.TabData product = (FaceLessTagProductStyleModel.TabData) getItems().get(position);

            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            // wider margin on the outer edge of each column
            if (position % 2 == 0) {
                // An even position is the left column. With itemSpacing 30 this gives left 60, top
                // 30, right 15 and bottom 30, and the right column mirrors it. The gap between the
                // columns is then 15 + 15 = 30, and each outer edge gets 60. Halving uses integer
                // division, so a spacing of 25 gives 12.
                params.setMargins(2 * itemSpacing, itemSpacing, itemSpacing / 2, itemSpacing);
            } else {
                params.setMargins(itemSpacing / 2, itemSpacing, 2 * itemSpacing, itemSpacing);
            }

            // Texts are cleared and the divider hidden first, so a recycled view carries none of
            // the previous product's state before the new values are set.
            holder.smallProductView.clearTexts();
            holder.smallProductView.setDividerVisibility(View.GONE);
            holder.smallProductView.setLayoutParams(params);


            holder.smallProductView.setProductName(product.title());
            holder.smallProductView.setOriginPrice(product.originPrice());
            holder.smallProductView.setProductPrice(ProductHelper.appendPriceUnit(product.price(), product.entityName()));
            holder.smallProductView.setProductDesc(product.desc());
            imageLoader.load(product.imageUrl())
                    .into(holder.smallProductView.getImageView());

            ViewTracker.track(holder.smallProductView, product.traceMeta());
            ViewTracker.track(holder.smallProductView);

            // The listener captures this binding's product, and rebinding a recycled view replaces
            // it. A click resolves the product link through the router into an Intent and starts
            // it from the clicked view's context.
            holder.smallProductView.setOnClickListener(
                    view -> view.getContext().startActivity(enjoyLink.resolveDefault(product.enjoyUrl())));
        }
    }

    static class ProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.small_product_view)
        SmallProductView smallProductView;

        ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
