/*
 * Adapter for the filter list inside a floating popup. Each row shows the filter text, a count for
 * area filters, and red text for the selected filter when highlighting is enabled. The selection
 * and the highlight flag are read during binding, while the listener, filter view and floating
 * view are read only on click. A tap passes the filter view and the tapped filter to the listener,
 * then dismisses the floating view.
 */
package com.garrorix.highgarden.ui.search.list.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.garrorix.android.trace.ViewTracker;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.search.SearchFilter;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.base.DiffRecyclerAdapter;
import com.garrorix.highgarden.ui.restaurant.list.widget.FloatingPopupView;

public class SearchFiltersAdapter extends DiffRecyclerAdapter<SearchFilter, SearchFiltersAdapter.ViewHolder>
        implements BaseViewHolder.OnItemClickListener {

    private final Context context;
    private final LayoutInflater inflater;
    private boolean highlightSelected;
    private SearchFilter selectedFilter;
    private SearchFiltersFloatingView.FloatingViewCallback listener;
    private FloatingPopupView floatingView;
    /**
     * Stored only to be handed back to the listener unchanged; it stays null if never set.
     */
    private View filterView;

    public SearchFiltersAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_popview_search_filters, parent, false);
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(getItems().get(position), selectedFilter, highlightSelected);
    }

    /**
     * No notify call follows, so rows already on screen keep their colour until they are bound
     * again; the same holds for setSelectedFilter.
     */
    public void setHighlightSelected(boolean highlightSelected) {
        this.highlightSelected = highlightSelected;
    }

    public void setSelectedFilter(SearchFilter selectedFilter) {
        this.selectedFilter = selectedFilter;
    }

    public void setFilterView(View filterView) {
        this.filterView = filterView;
    }

    public void setFloatingView(FloatingPopupView floatingView) {
        this.floatingView = floatingView;
    }

    public void setListener(SearchFiltersFloatingView.FloatingViewCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (listener != null) {
            listener.onFilterSelected(filterView, getItems().get(position));
        }
        // floatingView has no null check, so setFloatingView must run before any row can be
        // tapped; the listener, by contrast, is optional.
        floatingView.dismiss();
    }

    /**
     * ViewHolder Filter Item
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.text_left)
        TextView textLeft;
        @BindView(R.id.text_right)
        TextView textRight;

        ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
        }

        @Override
        public void release() {

        }

        /**
         * Every branch sets both visibility and colour because recycled holders keep whatever the
         * previous item left. For example, a row once highlighted red turns back to the normal
         * colour when it later shows an unselected filter.
         */
        public void bind(SearchFilter searchFilter, SearchFilter selectedFilter, boolean highlightSelected) {
            textLeft.setText(searchFilter.getText());
            if (searchFilter.isArea()) {
                textRight.setVisibility(View.VISIBLE);
                textRight.setText(String.valueOf(searchFilter.getCount()));
            } else {
                textRight.setVisibility(View.GONE);
            }

            if (highlightSelected && searchFilter.equals(selectedFilter)) {
                textLeft.setTextColor(itemView.getResources().getColor(R.color.garrorix_color_red));
            } else {
                textLeft.setTextColor(itemView.getResources().getColor(R.color.enjoy_color_1));
            }
            ViewTracker.track(itemView, searchFilter.getTraceMeta());
        }
    }

}
