/*
 * Shows cart products as RecyclerView rows, each with a selection checkbox, an image, a name, a
 * spec line, a unit price (with postage for express items) and a quantity stepper. The constructor
 * copies the given list into the adapter's own list, but keeps the selected and picked sets by
 * reference, so the caller's changes show up on the next bind. `onBindViewHolder` fills a row from
 * the product at its position and attaches listener objects built with the adapter itself. Through
 * that reference they can reach `selectionListener`, `itemListener` and the per-sub-product
 * plus/minus maps. Item ids are sub product ids, with stable ids turned on.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.CollectionUtils;
import com.garrorix.highgarden.lib.api.model.ProductType;
import com.garrorix.highgarden.lib.api.model.SellState;
import com.garrorix.highgarden.lib.api.model.cart.CartProduct;
import com.garrorix.highgarden.ui.widget.ProgressImageView;
import com.garrorix.highgarden.util.PriceFormatter;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Set;

class CartListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Filled once in the constructor. `getProducts` returns this same list, so a caller that
     * changes it must notify the adapter afterwards.
     */
    private final List<CartProduct> products;
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Keyed by `subProductId`. Bind reads these maps to restore a row's plus/minus enabled state,
     * so a recycled holder need not keep the state of the row it showed before.
     */
    final LongSparseArray<Boolean> plusEnabledStates;
    final LongSparseArray<Boolean> minusEnabledStates;
    /**
     * Membership in this set drives the checkbox's selected state, while `pickedProducts` drives
     * the whole row's selected state.
     */
    final Set<CartProduct> selectedProducts;
    private final Picasso imageLoader;
    SelectionListener selectionListener;
    ItemEventListener itemListener;
    private final Set<CartProduct> pickedProducts;

    CartListAdapter(Context context, Picasso imageLoader, List<CartProduct> products, Set<CartProduct> selectedProducts,
                    Set<CartProduct> pickedProducts) {
        this.products = CollectionUtils.newArrayList();
        this.plusEnabledStates = new LongSparseArray<>();
        this.minusEnabledStates = new LongSparseArray<>();

        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.imageLoader = imageLoader;
        this.selectedProducts = selectedProducts;
        this.pickedProducts = pickedProducts;

        // A null or empty list leaves the adapter with zero rows.
        if (!CollectionUtils.isEmpty(products)) {
            this.products.addAll(products);
        }
        // Stable ids rely on `getItemId`, so two products with the same `subProductId` would be
        // reported under one id.
        setHasStableIds(true);
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setItemListener(ItemEventListener itemListener) {
        this.itemListener = itemListener;
    }

    List<CartProduct> getProducts() {
        return products;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View convertView = inflater.inflate(R.layout.item_cart_list, parent, false);
        return new Holder(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Holder cartViewHolder = (Holder) holder;
        final CartProduct entity = products.get(position);
        // The row is highlighted when the product is in the picked set; this is separate from
        // checkbox selection.
        cartViewHolder.itemView.setSelected(pickedProducts.contains(entity));

        long subProductId = entity.subProductId;

        // Sell states are compared by index, not by identity. Only an `ON_SELL` product can be
        // checked; any other state disables the checkbox and shows the state's name.
        boolean canApplyForOrder = entity.sellState.getIndex() == SellState.ON_SELL.getIndex();
        boolean isSellNotBegin = entity.sellState.getIndex() == SellState.SELL_NOT_BEGIN.getIndex();

        if (!canApplyForOrder) {
            cartViewHolder.statusTextView.setVisibility(View.VISIBLE);
            cartViewHolder.statusTextView.setText(entity.sellState.getName());
        } else {
            cartViewHolder.statusTextView.setVisibility(View.GONE);
        }

        cartViewHolder.checkBox.setEnabled(canApplyForOrder);
        final boolean isSelected = selectedProducts.contains(entity);
        cartViewHolder.checkBox.setSelected(isSelected);
        // The listener keeps the position from this bind, so it refers to that position until the
        // row is bound again.
        cartViewHolder.checkBox.setOnClickListener(new CheckBoxClickListener(this, cartViewHolder, entity, position));

        // No image load starts for an empty URL.
        if (!StringUtils.isEmpty(entity.productImageUrl)) {
            cartViewHolder.imageView.loadImage(entity.productImageUrl, imageLoader);
        }

        cartViewHolder.productNameView.setText(entity.shortName);

        if (StringUtils.isEmpty(entity.specName)) {
            // `INVISIBLE` keeps the spec line's space, so rows with and without a spec keep the
            // same layout.
            cartViewHolder.categoryView.setVisibility(View.INVISIBLE);
        } else {
            cartViewHolder.categoryView.setVisibility(View.VISIBLE);
            cartViewHolder.categoryView.setText("类型: " + entity.specName);
        }

        cartViewHolder.productStatusView.setVisibility(View.GONE);
        int count = entity.selectedCount;
        StringBuilder priceBuilder = new StringBuilder();
        priceBuilder.append("单价: ").append(PriceFormatter.format(entity.price)).append(" ").append("元");
        // Postage is appended only for `EXPRESS` products that have `postageInfo`. It is computed
        // from the selected count: a fee of 0 or less adds the free-shipping label, and a positive
        // fee adds the formatted amount, all inside full-width parentheses.
        if (entity.productType.getIndex() == ProductType.EXPRESS.getIndex() && entity.postageInfo != null) {
            priceBuilder.append("（");
            int fee = CartListActivity.calculatePostage(count, entity.postageInfo);
            if (fee <= 0) {
                priceBuilder.append("包邮");
            } else {
                priceBuilder.append("邮费").append(" ").append(PriceFormatter.format(fee)).append(" ").append("元");
            }
            priceBuilder.append("）");
        }
        cartViewHolder.priceView.setText(priceBuilder.toString());

        // The stepper is active for products on sale or not yet on sale. It is given the per-order
        // maximum and minimum and the remaining stock.
        CountController countController = new CountController(this.context,
                canApplyForOrder || isSellNotBegin, cartViewHolder.plusView, cartViewHolder.minusView, cartViewHolder.quantityView,
                entity.maxCountPerOrder, entity.minCountPerOrder, entity.leftCount);

        // Restore the +/- button states remembered for this sub product
        boolean plusEnabled = plusEnabledStates.get(subProductId, cartViewHolder.plusView.isEnabled());
        // When a sub product has no stored state, the holder's current enabled state is used as
        // the default, so the button keeps whatever it already shows.
        boolean minusEnabled = minusEnabledStates.get(subProductId, cartViewHolder.minusView.isEnabled());
        cartViewHolder.plusView.setEnabled(plusEnabled);
        cartViewHolder.minusView.setEnabled(minusEnabled);

        // Setup runs after the remembered enabled states are applied and starts from the product's
        // current selected count.
        countController.setup(new CountChangeListener(this, subProductId, entity, position), count);

        cartViewHolder.itemView.setOnClickListener(new ItemClickListener(this, cartViewHolder, position, entity));
        cartViewHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this, cartViewHolder, position, entity));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public long getItemId(int position) {
        CartProduct product = products.get(position);
        // The id is the sub product id, which matches the key used for the plus/minus state maps.
        return product.subProductId;
    }

    /**
     * The fields are filled by the generated view binder when the constructor calls
     * `ButterKnife.bind`.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        @Bind(R.id.checkbox)
        ImageButton checkBox;
        @Bind(R.id.image_view)
        ProgressImageView imageView;
        @Bind(R.id.status_view)
        TextView statusTextView;
        @Bind(R.id.product_name_view)
        TextView productNameView;
        @Bind(R.id.category_text_view)
        TextView categoryView;
        @Bind(R.id.price_view)
        TextView priceView;
        @Bind(R.id.minus_view)
        View minusView;
        @Bind(R.id.plus_view)
        View plusView;
        @Bind(R.id.quantity_view)
        TextView quantityView;
        @Bind(R.id.product_status_view)
        TextView productStatusView;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the screen hosting the cart and invoked through the package-visible
     * `selectionListener` field.
     */
    interface SelectionListener {
        void onSelected(CartProduct entity);

        void onUnselected(CartProduct entity);
    }

    interface ItemEventListener {
        void onItemClick(View view, int position, CartProduct entity);

        /**
         * The returned boolean is the long-click result, telling the view whether the event was
         * consumed.
         */
        boolean onItemLongClick(View view, int position, CartProduct entity);
    }
}
