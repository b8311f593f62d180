/*
 * Binds product rows for a RecyclerView. onCreateViewHolder inflates item_small_product into a
 * ProductHolder, and onBindViewHolder fills it from getItem and wires the tap. Subclasses supply
 * the data and decide what a tap does through onItemClick.
 */
package com.garrorix.highgarden.ui.widget;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.SimpleProduct;
import com.garrorix.highgarden.util.PriceUtils;

/**
 * Product list rows (name, description, price) whose taps are reported by adapter position.
 */
public abstract class ItemClickAdapter extends RecyclerView.Adapter<ItemClickAdapter.ProductHolder> {

    /**
     * The product at a position, or null when there is none.
     */
    public abstract SimpleProduct getItem(int position);

    /**
     * From the tap handler below it receives the row's current adapter position, never
     * NO_POSITION.
     */
    protected abstract void onItemClick(int position);

    @Override
    public ProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_product, parent, false);
        return new ProductHolder(view);
    }

    @Override
    public void onBindViewHolder(final ProductHolder holder, int position) {
        SimpleProduct product = getItem(position);
        // A null product leaves the three texts as they were.
        if (product != null) {
            holder.nameView.setText(product.shortName);
            holder.descView.setText(product.shortDescription);
            holder.priceView.setText("￥" + PriceUtils.formatPrice(product.price));
        }
        // The position is read at tap time rather than captured at bind time, so rows moved by
        // later inserts or removals still report where they are now. A row that is already removed
        // reports NO_POSITION and the tap is ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick(adapterPosition);
                }
            }
        });
    }

    /**
     * One listener type can be passed to ListAdapter, since it carries ListAdapter.Callback's
     * onItemClick.
     */
    public interface OnItemClickListener extends ListAdapter.Callback {
    }

    /**
     * Looks up the three text views once per holder, so binding only has to set text.
     */
    public static class ProductHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView descView;
        final TextView priceView;

        ProductHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.text_product_name);
            descView = (TextView) itemView.findViewById(R.id.text_product_desc);
            priceView = (TextView) itemView.findViewById(R.id.text_product_price);
        }
    }
}
