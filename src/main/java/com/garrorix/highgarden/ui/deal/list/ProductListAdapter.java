/*
 * Base adapter for deal lists that holds the deals, context, layout inflater, Picasso instance and
 * tag, and maps adapter positions onto the deal list. It reports a header at position 0, so a
 * deal's index is its position minus one. A footer appears at the last position only when enabled
 * in the constructor. Subclasses supply the content rows. getItemId goes through the overridable
 * getItem and getItemViewType, so a subclass that shifts positions also shifts the ids.
 */
package com.garrorix.highgarden.ui.deal.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrorix.highgarden.lib.api.model.GarrorixDeal;
import com.garrorix.highgarden.ui.base.HeaderRecyclerViewAdapter;
import com.garrorix.highgarden.util.GarrorixCollections;
import com.squareup.picasso.Picasso;

import java.util.List;

public abstract class ProductListAdapter extends HeaderRecyclerViewAdapter {

    private final Context context;
    private final Picasso picasso;
    private final String tag;
    private final LayoutInflater inflater;
    private boolean footerEnabled = false;
    /**
     * Starts as an empty list so addDeals can append without a null check.
     */
    private List<GarrorixDeal> deals = GarrorixCollections.newList();
    private OnProductItemClickedListener itemClickListener;

    public ProductListAdapter(Context context, Picasso picasso, String tag,
            List<GarrorixDeal> deals, boolean footerEnabled) {
        setHasHeader(true);
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.picasso = picasso;
        this.tag = tag;
        this.footerEnabled = footerEnabled;
        // Goes through addDeals, so a null or empty initial list leaves the adapter empty.
        addDeals(deals);
    }

    public void setOnItemClickListener(OnProductItemClickedListener listener) {
        this.itemClickListener = listener;
    }

    public OnProductItemClickedListener getOnItemClickListener() {
        return itemClickListener;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public String getTag() {
        // A null tag becomes an empty string, so callers that tag image requests never receive
        // null.
        return tag == null ? "" : tag;
    }

    public void addDeals(List<GarrorixDeal> deals) {
        // Null or empty input is ignored; other deals are appended after the existing ones,
        // duplicates included.
        if (!GarrorixCollections.isNullOrEmpty(deals)) {
            this.deals.addAll(deals);
        }
    }

    public Context getContext() {
        return context;
    }

    public Picasso getPicasso() {
        return picasso;
    }

    public boolean isEmpty() {
        return GarrorixCollections.isNullOrEmpty(deals);
    }

    /**
     * The header gives 0 and the footer 1. A content row gives its deal's product id, or 0 when no
     * deal is found at that position.
     */
    @Override public long getItemId(int position) {
        long id = 0;
        int type = getItemViewType(position);
        if (type == ViewType.Header.ordinal()) {
            id = 0;
        } else if (type == ViewType.Footer.ordinal()) {
            id = 1;
        } else {
            if (getItem(position) != null) {
                id = getItem(position).getProductId();
            }
        }

        return id;
    }

    protected GarrorixDeal getItem(int position) {
        // Example: position 1 maps to deal index 0. Positions past the last deal, such as the
        // footer, return null instead of throwing.
        int index = hasHeader() ? position - 1 : position;
        if (index >= 0 && index < deals.size()) {
            return deals.get(index);
        } else {
            return null;
        }
    }

    @Override public boolean hasHeader() {
        // Fixed to true, so every position calculation here reserves position 0 for the header.
        return true;
    }

    public boolean isHeader(int position) {
        return hasHeader() && position == 0;
    }

    public boolean isFooter(int position) {
        // Uses getItemCount, so a subclass that adds rows moves the footer along with them.
        return hasFooter() && position == getItemCount() - 1;
    }

    @Override public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(2130903212, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override public void bindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Nothing to do here.
    }

    @Override public boolean hasFooter() {
        return footerEnabled;
    }

    @Override public RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(2130903165, parent, false);
        return new FootViewHolder(view);
    }

    @Override public void bindFooterViewHolder(RecyclerView.ViewHolder footViewHolder, int position) {
        // Nothing to do here.
    }

    /**
     * Counts deals only, without the header or footer.
     */
    @Override public int getContentItemCount() {
        return deals.size();
    }

    public interface OnProductItemClickedListener {
        void onItemClicked(GarrorixDeal deal);
    }

    public class FootViewHolder extends RecyclerView.ViewHolder {

        public FootViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * getItemId compares the current getItemViewType result against these ordinals.
     */
    private enum ViewType {Header, Footer, Item}
}
