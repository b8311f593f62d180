/*
 * Lays out recommended products in a grid, placing them in a left or right column by even or odd
 * index within each row. Each model is a list of SimpleProduct. bindItem clears the row's
 * GridLayout and inflates one product view per entry, sized from widths computed once in the
 * constructor. Whether the row shows the header, spacer or divider depends on its position
 * compared with the recommendation start and row count of the list's ProductDetailAdapter.
 * inflateViewHolder captures that adapter, so a holder must be created before any bind. Clicks
 * report a running product index and the product id to the injected ProductDetailCallback.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.content.res.Resources;
import android.support.v4.widget.Space;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.trace.ViewTracker;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.product.SimpleProduct;
import com.garrorix.highgarden.ui.category.ExpressProductInfo;
import com.garrorix.highgarden.ui.category.ExpressProductView;
import com.garrorix.highgarden.ui.category.model.ProductDisplay;
import com.garrorix.highgarden.ui.product.detail.ProductDetailActivity;
import com.garrorix.highgarden.ui.product.detail.ProductDetailAdapter;
import com.garrorix.highgarden.ui.product.detail.ProductDetailCallback;
import com.garrorix.highgarden.ui.product.detail.ProductDetailComponent;
import com.garrorix.highgarden.ui.product.detail.ProductEntityAdapter;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.util.ProductHelper;

import java.util.List;

import javax.inject.Inject;

public class ProductExpressRecommendEntityAdapter implements ProductEntityAdapter {

    /**
     * Base gap in dp. Five of these are subtracted from the screen width, and one sets the spacing
     * between columns.
     */
    private int spacingDp = 10;

    private int itemWidth;

    private int itemSpacing;

    @Inject
    LayoutInflater inflater;

    @Inject
    DeviceInfo deviceInfo;

    @Inject
    ProductDetailActivity activity;

    @Inject
    ProductDetailCallback listener;

    /**
     * Taken from the parent RecyclerView's adapter when a holder is inflated. bindItem reads it,
     * so inflateViewHolder must have run first.
     */
    private ProductDetailAdapter productAdapter;

    public ProductExpressRecommendEntityAdapter(ProductDetailComponent productDetailComponent) {
        // Injection must come first, because activity and deviceInfo are read just below.
        productDetailComponent.inject(this);

        Resources resources = activity.getResources();
        // Two items share the screen width minus 50dp of gaps. For example, on a 1080 px screen
        // where 50dp is 150 px, each item is (1080 − 150) / 2 = 465 px wide.
        itemWidth = (int) ((deviceInfo.getScreenSize().x - AppUtils.dpToPx(resources, spacingDp * 5)) / 2f);
        itemSpacing = (int) AppUtils.dpToPx(resources, spacingDp);
    }

    static class ExpressRecommendViewHolder extends RecyclerView.ViewHolder {

        @BindView(value = R.id.text_header_title)
        TextView textView;

        @BindView(R.id.grid_layout)
        GridLayout gridLayout;

        @BindView(R.id.space_view)
        Space spaceView;

        @BindView(R.id.divider_view)
        View dividerView;

        ExpressRecommendViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void bindViewHolder(Object model, RecyclerView.ViewHolder holder, int position) {
        bindItem((List<SimpleProduct>) model, (ExpressRecommendViewHolder) holder, position);
    }

    @Override
    public long getItemId(Object model, int position) {
        return getItemId((List<SimpleProduct>) model, position);
    }

    public ExpressRecommendViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Assumes parent is a RecyclerView whose adapter is a ProductDetailAdapter; otherwise the
        // casts throw ClassCastException.
        productAdapter = (ProductDetailAdapter) ((RecyclerView) parent).getAdapter();
        return new ExpressRecommendViewHolder(inflater.inflate(R.layout.layout_express_layout, parent, false));
    }

    public void bindItem(List<SimpleProduct> products, ExpressRecommendViewHolder viewHolder, int position) {
        // Product views from the previous bind are removed first, because holders are reused
        // across rows.
        viewHolder.gridLayout.removeAllViews();
        if (position == productAdapter.getRecommendStartPosition()) {
            viewHolder.textView.setText("猜你喜欢");
            viewHolder.textView.setVisibility(View.VISIBLE);
            viewHolder.spaceView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.textView.setVisibility(View.GONE);
            viewHolder.spaceView.setVisibility(View.GONE);
        }

        int size = products.size();
        for (int i = 0; i < size; i++) {
            SimpleProduct product = products.get(i);
            ExpressProductHolder productHolder = createProductView(viewHolder.gridLayout);
            boolean isLastRow = false;
            // Rows at or after start + rowCount − 1 count as last. With start 10 and 3 rows, row
            // 12 is last: it gets the divider and no bottom margin. The result depends only on
            // position, so it is the same for every product in the row.
            if (position >= (productAdapter.getRecommendStartPosition() + productAdapter.getSimpleProductRowCount() - 1)) {
                isLastRow = true;
                viewHolder.dividerView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.dividerView.setVisibility(View.GONE);
            }
            // The index passed on click counts two per earlier row plus the column. Position 12
            // with start 10 and i = 1 gives (12 − 10) × 2 + 1 = 5.
            bindProduct(product, (position - productAdapter.getRecommendStartPosition()) * 2 + i % 2, productHolder, isLastRow);
            GridLayout.Spec rowSpec = GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL);
            GridLayout.Spec columnSpec = GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL);
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(rowSpec, columnSpec);
            layoutParams.width = itemWidth;
            // Each column gives up half the spacing toward the middle. With itemSpacing of 30 px,
            // the left item gets a 15 px right margin and the right item a 15 px left margin,
            // leaving 30 px between them.
            layoutParams.leftMargin = i % 2 == 0 ? 0 : itemSpacing / 2;
            layoutParams.rightMargin = i % 2 == 0 ? itemSpacing / 2 : 0;
            layoutParams.bottomMargin = isLastRow ? 0 : itemSpacing * 2;
            layoutParams.height = GridLayout.LayoutParams.MATCH_PARENT;
            viewHolder.gridLayout.addView(productHolder.productView, layoutParams);
        }
    }

    /**
     * Uses the first product's id, so an empty list throws IndexOutOfBoundsException.
     */
    public long getItemId(List<SimpleProduct> models, int position) {
        return models.get(0).productId();
    }

    private ExpressProductHolder createProductView(ViewGroup parent) {
        ExpressProductView itemView = (ExpressProductView) inflater.inflate(R.layout.layout_home_small_product_express, parent, false);
        return new ExpressProductHolder(itemView);
    }

    private void bindProduct(SimpleProduct product, int position, ExpressProductHolder productHolder, boolean isLastRow) {
        ViewTracker.track(productHolder.productView, product.traceMeta());
        ViewTracker.track(productHolder.productView);
        productHolder.productView.setOnClickListener(v -> listener.onSubProductSelected(position, product.productId()));
        // The product view's own divider is hidden in every row except the last.
        productHolder.productView.setDividerHidden(!isLastRow);
        // create product info
        ProductDisplay productDisplay = product.ext();
        ExpressProductInfo productInfo = ExpressProductInfo.newBuilder()
                .setDesc(product.desc())
                .setTitle(product.productName())
                .setTopTag(productDisplay != null ? productDisplay.getDisplayTag() : null)
                .setDisplayTags(productDisplay != null ? productDisplay.getDisplayProp() : null)
                .setPrice(ProductHelper.appendPriceUnit(ProductHelper.formatYuan(product.price()), product.showEntityName()))
                .setOriginPrice(ProductHelper.formatYuanWithSymbol(product.originPrice()))
                .setImageUrl(product.productImageUrl())
                .build();

        // config view
        productHolder.productView.bindProduct(productInfo);
    }

    static class ExpressProductHolder {

        ExpressProductView productView;

        ExpressProductHolder(ExpressProductView productView) {
            this.productView = productView;
        }
    }
}
