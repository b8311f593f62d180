/*
 * Renders a recommended-products section on the product detail screen. After accept injects its
 * collaborators, bindData stores the detail, asks the presenter to load recommendations for the
 * product, and works out item width and margin from the screen width. The presenter answers
 * through showRecommendProducts, which makes the section visible and fills the grid with one item
 * view per product: two columns for merchant-type products, one column otherwise. hide collapses
 * the section instead. Item clicks go to the injected click listener with the item position,
 * algorithm tag and product id, and detaching from the window detaches the view from the
 * presenter.
 */
package com.garrorix.highgarden.ui.product;

import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.GridLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.core.message.MessageDisplayer;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.DensityUtils;
import com.garrorix.highgarden.util.PriceFormatter;
import com.garrorix.highgarden.lib.api.model.RecommendProduct;
import com.garrorix.highgarden.lib.api.model.SimpleProduct;
import com.garrorix.highgarden.lib.api.model.SmallProductEntity;
import com.garrorix.highgarden.ui.widget.DefaultSmallProductView;
import com.garrorix.highgarden.ui.widget.ShopSmallProductView;

import java.util.List;

/**
 * Recommend product layout widget
 */
public class RecommendProductsView extends LinearLayout implements ProductSectionView, ProductDetailViewer {

    @BindView(R.id.recommend_title_view)
    TextView titleView;

    @BindView(R.id.item_container)
    GridLayout itemContainer;


    ProductPresenter presenter;

    ProductDetailActivity activity;

    com.squareup.picasso.Picasso imageLoader;

    MessageDisplayer callback;

    PhoneCaller clickListener;
    private int itemWidth;

    /**
     * Base spacing in dp: margin is the pixel value of spacing, and itemWidth subtracts three gaps
     * of twice spacing.
     */
    private int spacing = 10;
    private int margin;

    private LayoutInflater inflater;
    private ProductDetail data;


    public RecommendProductsView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RecommendProductsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Must run before bindData, because bindData dereferences activity and presenter, which are
     * not assigned anywhere else in this class.
     */
    @Override
    public void accept(ProductComponent component) {
        component.inject(this);
    }

    @Override
    public void bindData(ProductDetail model) {
        this.data = model;
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        int width = point.x;
        String merchantUuid;

        if (PriceFormatter.isMerchantType(model.getProductType())) {
            merchantUuid = "merchant";
        } else {
            merchantUuid = null;
        }
        presenter.attachView(this);
        presenter.loadRecommendProducts(model.getProductId(), merchantUuid);
        // Two columns share the screen width minus three gaps of DensityUtils.dpToPx(20). If that
        // returns 60 on a 1080 px wide screen, each item is (1080 - 180) / 2 = 450 px.
        itemWidth = (int) ((width - 3 * DensityUtils.dpToPx(getResources(), 2 * spacing)) / 2f);
        margin = (int) DensityUtils.dpToPx(getResources(), spacing);
    }

    /**
     * Appends one view per product to itemContainer and reads itemWidth, margin and data set in
     * bindData, so bindData must have run first. An empty list adds nothing but still sets the
     * title and column count.
     */
    private void renderProducts(String algo, List<SimpleProduct> recommendProducts) {
        boolean merchant = PriceFormatter.isMerchantType(data.getProductType());

        // Only the single-column layout pads the container; merchant items carry their own left
        // and right margins instead.
        if (!merchant) {
            itemContainer.setPadding(margin, 0, margin, 0);
        }

        titleView.setText("猜你喜欢");
        itemContainer.setColumnCount(merchant ? 2 : 1);

        int count = recommendProducts.size();
        boolean isEven = count % 2 == 0;
        for (int i = 0; i < count; i++) {
            SimpleProduct product = recommendProducts.get(i);

            ItemHolder holder = createItemView(merchant, itemContainer);
            int pos = i;
            // In the two-column merchant grid the divider is hidden on items in the last row: with
            // 4 items i = 2 and 3 qualify, with 5 items only i = 4. In single-column mode
            // endOfGrid always ends up false, so every divider is left as inflated.
            boolean endOfGrid;
            if (isEven) {
                endOfGrid = i != count - 1 && i != count - 2;
            } else {
                endOfGrid = i != count - 1;
            }
            endOfGrid = merchant && !endOfGrid;
            bindItem(product, pos, algo, holder, endOfGrid);

            // Integer.MIN_VALUE is GridLayout's undefined index, so each item is placed in the
            // next free cell after the column count set above.
            GridLayout.Spec rowSpec = GridLayout.spec(Integer.MIN_VALUE, GridLayout.t);
            GridLayout.Spec columnSpec = GridLayout.spec(Integer.MIN_VALUE, GridLayout.t);

            GridLayout.LayoutParams p;
            p = new GridLayout.LayoutParams(rowSpec, columnSpec);
            if (merchant) {
                p.width = itemWidth;
                p.leftMargin = margin;
                p.rightMargin = margin;
                // The bottom gap is one and a half margins, for example 45 px when margin is 30
                // px.
                p.bottomMargin = margin + (margin / 2);
                p.height = LayoutParams.MATCH_PARENT;
            } else {
                p.width = LayoutParams.MATCH_PARENT;
            }
            itemContainer.addView(holder.itemView, p);
        }
        itemContainer.requestLayout();
    }


    @Override
    public void showRecommendProducts(RecommendProduct model) {
        setVisibility(VISIBLE);
        renderProducts(model.algo, model.products);
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // presenter is null-checked because the view can be detached without accept ever having
        // injected it.
        if (presenter != null) {
            presenter.detachView(false);
        }
    }

    //===================================Helper methods=============================

    private ItemHolder createItemView(boolean merchant, ViewGroup container) {
        // Merchant products use the default small product layout; other products use the shop
        // variant, which the declared type requires to be a DefaultSmallProductView as well.
        DefaultSmallProductView view = merchant ? new DefaultSmallProductView(container.getContext(), R.layout.item_default_small_product) : new ShopSmallProductView(container.getContext());
        return new ItemHolder(view);
    }

    /**
     * The click listener captures position, algo and the product id for each item, so each click
     * reports the values of its own item as they were at render time.
     */
    private void bindItem(final SimpleProduct product, final int position, final String algo, ItemHolder holder, boolean isEndOfTheGrid) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onRecommendProductClicked(position, algo, product.productId);
            }
        });

        View v = holder.itemView.findViewById(R.id.express_recommend_item_div);

        // The divider is only ever hidden here, never shown again; this works because every render
        // builds fresh item views.
        if (isEndOfTheGrid) {
            v.setVisibility(GONE);
        }

        // Copies the product's display fields into a SmallProductEntity, which the item view
        // renders with the injected image loader.
        SmallProductEntity.Builder builder = new SmallProductEntity.Builder();
        SmallProductEntity entity = builder.title(product.productName)
                .price(product.price)
                .productImage(product.productImageUrl)
                .entityName(product.showEntityName)
                .originalPrice(product.originPrice)
                .distance(product.distance)
                .build();

        holder.itemView.bindProduct(imageLoader, entity);
    }

    @Override
    public void showMessage(String message) {
        callback.show(message);
    }

    /**
     * Carries one item view from createItemView to bindItem and into the grid.
     */
    static class ItemHolder {

        DefaultSmallProductView itemView;

        public ItemHolder(DefaultSmallProductView itemView) {
            this.itemView = itemView;
        }
    }


}
