/*
 * Adapter for one group of cart products, shown under a promotion header row when the group's type
 * is PROMOTION. Rows are filled from the caller's product list and a fixed edit state. User
 * actions become event objects handed to eventBus.a rather than being handled here. Each row's
 * plus and minus controls are run by a QuantityController. The last plus and minus availability
 * per sub-product id is kept in two LongSparseArrays and read back on later binds. With a header,
 * every product position is shifted by one.
 */
package com.garrorix.highgarden.ui.cart;

import android.content.Context;
import android.support.v4.util.LongSparseArray;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.PriceFormatter;
import com.garrorix.highgarden.lib.api.model.SellState;
import com.garrorix.highgarden.lib.api.model.cart.CartProduct;
import com.garrorix.highgarden.lib.api.model.cart.PromotionLink;
import com.garrorix.highgarden.lib.api.model.cart.PromotionType;
import com.garrorix.highgarden.ui.base.BaseRecyclerAdapter;
import com.garrorix.highgarden.ui.widget.ProgressImageView;

import java.util.List;

public class CartGroupAdapter extends BaseRecyclerAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    private final Picasso imageLoader;
    private final com.d.b.b_2 eventBus;
    private final PromotionType promotionType;

    /**
     * The caller's list is held as is, and quantity changes write the new count straight into its
     * items.
     */
    private final List<CartProduct> products;
    private final PromotionLink promotionLink;
    /**
     * Fixed for the adapter's lifetime; rows are bound differently in STATE_EDITING and
     * STATE_COMPLETE.
     */
    private final CartEditState editState;
    private final String title;
    private final String titleTag;

    /**
     * Keyed by subProductId. When a key is absent, the bind falls back to the view's current
     * isEnabled().
     */
    private final LongSparseArray<Boolean> plusEnabledStates = new LongSparseArray<>();
    private final LongSparseArray<Boolean> minusEnabledStates = new LongSparseArray<>();

    public CartGroupAdapter(Context context,
                            LayoutInflater inflater,
                            Picasso imageLoader,
                            com.d.b.b_2 eventBus,
                            PromotionType promotionType,
                            PromotionLink promotionLink,
                            String title,
                            String titleTag,
                            List<CartProduct> products,
                            CartEditState editState
    ) {
        this.context = context;
        this.inflater = inflater;
        this.imageLoader = imageLoader;
        this.eventBus = eventBus;
        this.promotionType = promotionType;
        this.promotionLink = promotionLink;
        this.title = title;
        this.titleTag = titleTag;
        this.products = products;
        this.editState = editState;
    }

    @Override
    public boolean hasHeader() {
        // Only a PROMOTION group gets a header, which decides the position offset and the item
        // count.
        return promotionType == PromotionType.PROMOTION;
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_cart_promotion_header, parent, false);
        return new CartProductHeaderHolder(view);
    }

    @Override
    public void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CartProductHeaderHolder) {
            CartProductHeaderHolder vh = (CartProductHeaderHolder) holder;

            // A null or empty tag hides the tag view.
            if (!StringUtils.isEmpty(titleTag)) {
                vh.titleTag.setVisibility(View.VISIBLE);
                vh.titleTag.setText(titleTag);
            } else {
                vh.titleTag.setVisibility(View.GONE);
            }
            vh.title.setText(title);

            // 有链接且处于完成状态时才显示
            if (promotionLink != null && !StringUtils.isEmpty((CharSequence) promotionLink.getEnjoyUrl())
                    && editState == CartEditState.STATE_COMPLETE) {
                // The link row appears only when there is a non-empty link URL and the cart is not
                // being edited, and only then is the header row clickable.
                vh.lintText.setVisibility(View.VISIBLE);
                vh.lintText.setText(StringUtils.defaultIfEmpty(promotionLink.getLinkText(), ""));
                vh.itemView.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The event carries the link URL read at click time.
                                eventBus.a(new LinkClickEvent(promotionLink.getEnjoyUrl()));
                            }
                        }
                );
            } else {
                vh.lintText.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public boolean hasFooter() {
        // There is never a footer, so the footer methods below return null or do nothing.
        return false;
    }

    @Override
    public RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void bindFooterViewHolder(RecyclerView.ViewHolder holder, int positon) {

    }

    @Override
    public RecyclerView.ViewHolder createBasicViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_cart_list, parent, false);
        return new CartProductBasicHolder(view);
    }

    @Override
    public void bindBasicViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final CartProductBasicHolder basicHolder = (CartProductBasicHolder) holder;
        // With a header, adapter position 1 maps to products[0]; without one, positions map
        // directly.
        final CartProduct product = products.get(hasHeader() ? position - 1 : position);

        final long productId = product.subProductId;
        // Sell states are compared by index.
        final boolean onSell = product.sellState.getIndex() == SellState.ON_SELL.getIndex();
        boolean notBegin = product.sellState.getIndex() == SellState.SELL_NOT_BEGIN.getIndex();

        // Only the very first row of a group without a header drops its divider; under a header,
        // the first product at position 1 keeps it.
        basicHolder.divider.setVisibility(!hasHeader() && position == 0 ? View.GONE : View.VISIBLE);

        if (!onSell) {
            basicHolder.statusTextView.setVisibility(View.VISIBLE);
            basicHolder.statusTextView.setText(product.sellState.getName());
        } else {
            basicHolder.statusTextView.setVisibility(View.GONE);
        }

        // A product that is not on sale can be checked only while editing.
        basicHolder.checkBox.setEnabled(onSell || editState == CartEditState.STATE_EDITING);
        // Captured at bind time; the quantity listener below tests this value, not the product's
        // later state.
        final boolean selected = product.selected;
        basicHolder.checkBox.setSelected(selected);
        basicHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries the tapped product and the whole group list.
                eventBus.a(
                        new SelectionChangeEvent(product, products)
                );
            }
        });

        // load image
        if (!StringUtils.isEmpty(product.productImageUrl)) {
            basicHolder.imageView.loadImage(product.productImageUrl, imageLoader);
        }

        basicHolder.productNameView.setText(product.shortName);
        if (StringUtils.isEmpty(product.spec)) {
            // INVISIBLE rather than GONE keeps the row height the same whether or not a spec
            // exists.
            basicHolder.categoryView.setVisibility(View.INVISIBLE);
        } else {
            basicHolder.categoryView.setVisibility(View.VISIBLE);
            // Without a spec name, the label falls back to 类型; specName empty and spec "Red" gives
            // "类型: Red".
            basicHolder.categoryView.setText(
                    String.format("%s: %s", StringUtils.defaultIfEmpty(product.specName, "类型"), product.spec)
            );
        }

        basicHolder.productStatusView.setVisibility(View.GONE);

        // currency format
        final int count = product.count;
        // Shows as "单价: <formatted price> 元".
        basicHolder.priceView.setText("单价: " + PriceFormatter.format(product.price) + " " + "元");

        // check common status
        QuantityController quantityController = new QuantityController(context, onSell || notBegin,
                basicHolder.plusView, basicHolder.minusView, basicHolder.quantityView,
                product.maxCountPerOrder, product.minCountPerOrder, product.leftCount);


        // Plus and minus are enabled only in STATE_COMPLETE, so a stored true for this product
        // still gives false while editing.
        boolean plusEnabled = plusEnabledStates.get(productId, basicHolder.plusView.isEnabled())
                && editState == CartEditState.STATE_COMPLETE;

        boolean minusEnabled = minusEnabledStates.get(productId, basicHolder.minusView.isEnabled())
                && editState == CartEditState.STATE_COMPLETE;

        basicHolder.plusView.setEnabled(plusEnabled);
        basicHolder.minusView.setEnabled(minusEnabled);

        // quantity change
        quantityController.bind(
                new QuantityController.OnQuantityChangeListener() {
                    @Override
                    public void onQuantityChanged(int newCount, boolean plusAvailable, boolean minusAvailable) {
                        plusEnabledStates.b(productId, plusAvailable);
                        minusEnabledStates.b(productId, minusAvailable);

                        // The count is written into the shared product before the event is built,
                        // so listeners see the new value.
                        product.count = newCount;
                        eventBus.a(new QuantityChangeEvent(product));

                        // Uses the selection captured at bind, so c receives this row's position
                        // only for a product that was unselected when bound.
                        if (!selected) {
                            CartGroupAdapter.this.c(position);
                        }
                    }
                }, count
        );

        basicHolder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is the adapter position and includes the header offset.
                        eventBus.a(new ProductClickEvent(product, position));
                    }
                }
        );

        basicHolder.itemView.setOnLongClickListener(
                new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        eventBus.a(new ProductLongClickEvent(product));
                        // Returning true consumes the long press.
                        return true;
                    }
                }
        );

    }

    @Override
    public int getItemCount() {
        // Three products under a header give four items.
        return hasHeader() ? products.size() + 1 : products.size();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor and must exist in item_cart_list.
     */
    static class CartProductBasicHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.checkbox)
        ImageButton checkBox;

        @BindView(R.id.divider)
        View divider;

        @BindView(R.id.image_view)
        ProgressImageView imageView;

        @BindView(R.id.status_view)
        TextView statusTextView;

        @BindView(R.id.product_name_view)
        TextView productNameView;

        @BindView(R.id.category_text_view)
        TextView categoryView;

        @BindView(R.id.price_view)
        TextView priceView;

        @BindView(R.id.minus_view)
        View minusView;

        @BindView(R.id.plus_view)
        View plusView;

        @BindView(R.id.quantity_view)
        TextView quantityView;

        @BindView(R.id.product_status_view)
        TextView productStatusView;

        public CartProductBasicHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Fields are filled by ButterKnife.bind and must exist in item_cart_promotion_header.
     */
    static class CartProductHeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.promotion_title_tag)
        TextView titleTag;

        @BindView(R.id.promotion_title)
        TextView title;

        @BindView(R.id.link_text)
        TextView lintText;

        public CartProductHeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ProductLongClickEvent {

        private final CartProduct product;

        public ProductLongClickEvent(CartProduct product) {
            this.product = product;
        }

        public CartProduct getProduct() {
            return product;
        }
    }

    /**
     * The position is the adapter position, so it is one higher than the list index when a header
     * exists.
     */
    public static class ProductClickEvent {

        private final CartProduct product;
        private int position;
        public ProductClickEvent(CartProduct product, int position) {
            this.product = product;
            this.position = position;
        }

        public int getPosition() {
            return position;
        }

        public CartProduct getProduct() {
            return product;
        }
    }

    /**
     * The product already holds the new count when this event is created.
     */
    public static class QuantityChangeEvent {

        private final CartProduct product;

        public QuantityChangeEvent(CartProduct product) {
            this.product = product;
        }

        public CartProduct getProduct() {
            return product;
        }
    }

    /**
     * Holds the tapped product and the group's whole list.
     */
    public static class SelectionChangeEvent {

        private final CartProduct product;
        private List<CartProduct> products;

        public SelectionChangeEvent(CartProduct product, List<CartProduct> products) {
            this.product = product;
            this.products = products;
        }

        public CartProduct getProduct() {
            return product;
        }
    }

    /**
     * Carries the promotion link URL taken when the header was clicked.
     */
    public static class LinkClickEvent {
        private String url;

        public LinkClickEvent(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
