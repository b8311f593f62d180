/*
 * Shows a bar with an area control and a sort control for search results; each opens a
 * SearchFiltersPopupWindow listing the options stored in that control's tag, and the bar itself is
 * the popup's listener. bindProduct fills the tags and takes the first option as the initial
 * filter, while a later choice from a popup replaces the current filter, updates the label and
 * goes to OnSearchFiltersChangeListener. The bar stays hidden until a product brings at least one
 * non-empty option list.
 */
package com.garrorix.highgarden.ui.search;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.collection.ListUtils;
import com.garrorix.android.common.image.ImageLoader;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.SearchProduct;
import com.garrorix.highgarden.lib.api.model.search.ProductSearchArea;
import com.garrorix.highgarden.lib.api.model.search.ProductSearchSort;
import com.garrorix.highgarden.lib.api.model.search.SearchFilter;

import java.util.List;

import javax.inject.Inject;

public class SearchFiltersView extends LinearLayout implements SearchFiltersPopupWindow.PopupListener {

    @BindView(R.id.text_area)
    TextView textArea;
    @BindView(R.id.view_area_spilt_line)
    View areaSpiltLine;
    @BindView(R.id.text_sort)
    TextView textSort;
    @BindView(R.id.view_sort_spilt_line)
    View sortSpiltLine;

    @Inject
    ImageLoader imageLoader;

    /**
     * Current choices; null until bindProduct or a popup selection sets them, and kept across
     * later bindProduct calls.
     */
    private SearchFilter areaFilter;
    private SearchFilter sortFilter;
    private OnSearchFiltersChangeListener listener;

    public SearchFiltersView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SearchFiltersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Injection has to run before the image loads below, which use imageLoader.
        EnjoyApplication.from(getContext()).getComponent().inject(this);
        inflate(getContext(), R.layout.layout_search_filters, this);
        ButterKnife.bind(this);
        // Stays hidden until bindProduct finds at least one option list.
        setVisibility(View.GONE);
        imageLoader.load(R.drawable.search_location).into(textArea);
        imageLoader.load(R.drawable.search_sort).into(textSort);
    }

    public void bindProduct(SearchProduct product) {
        if (product != null) {
            boolean areaUpdated = false;
            boolean sortUpdated = false;

            // For example, areas A and B with no filter yet show A and make it current; a later
            // product keeps showing the current filter's text even if its list differs.
            if (!ListUtils.isEmpty(product.getArea())) {
                areaUpdated = true;
                textArea.setVisibility(View.VISIBLE);
                // First setup, create initial value.
                if (getAreaFilter() == null) {
                    ProductSearchArea area = product.getArea().get(0);
                    textArea.setText(area.getText());
                    setAreaFilter(area);
                } else {
                    textArea.setText(getAreaFilter().getText());
                }
                // The full option list rides on the view's tag, and onClick hands it to the popup
                // as its filters.
                textArea.setTag(product.getArea());
                // The area split line is shown because it is the position view for the area popup;
                // the sort line's visibility is set only by onClick and onPopupDismissed.
                areaSpiltLine.setVisibility(View.VISIBLE);
            }

            if (!ListUtils.isEmpty(product.getSort())) {
                sortUpdated = true;
                textSort.setVisibility(View.VISIBLE);
                if (getSortFilter() == null) {
                    ProductSearchSort sort = product.getSort().get(0);
                    textSort.setText(sort.getText());
                    setSortFilter(sort);
                } else {
                    textSort.setText(getSortFilter().getText());
                }
                textSort.setTag(product.getSort());
            }

            // Nothing here hides the bar again: a product with both lists empty, or a null
            // product, leaves the visibility unchanged.
            if (areaUpdated || sortUpdated) {
                setVisibility(View.VISIBLE);
            }
        }
    }

    public SearchFilter getAreaFilter() {
        return areaFilter;
    }

    public void setAreaFilter(SearchFilter areaFilter) {
        this.areaFilter = areaFilter;
    }

    public SearchFilter getSortFilter() {
        return sortFilter;
    }

    public void setSortFilter(SearchFilter sortFilter) {
        this.sortFilter = sortFilter;
    }

    @OnClick({R.id.text_area, R.id.text_sort})
    public void onClick(View view) {
        // A disabled bar opens no popup and only reports the tap through onDisabledClick.
        if (!isEnabled()) {
            if (listener != null) {
                listener.onDisabledClick();
            }
            return;
        }

        SearchFiltersPopupWindow.Builder builder =
                new SearchFiltersPopupWindow.Builder(getContext());
        // The unchecked cast relies on bindProduct having set the tag to this view's option list;
        // before that, the tag is passed on exactly as it is.
        builder.setAnchorView(view).setFilters((List<SearchFilter>) view.getTag()).setListener(this);

        switch (view.getId()) {
            case R.id.text_area: {
                builder.setLocationView(areaSpiltLine)
                        .build().show();
                break;
            }
            case R.id.text_sort: {
                // show sort spilt line.
                sortSpiltLine.setVisibility(View.VISIBLE);
                builder.setLocationView(sortSpiltLine)
                        .build().show();
                break;
            }
        }
    }

    @Override
    public void onPopupShown(View view) {
        switch (view.getId()) {
            case R.id.text_area: {
                textArea.setTypeface(null, Typeface.BOLD);
                break;
            }
            case R.id.text_sort: {
                textSort.setTypeface(null, Typeface.BOLD);
                break;
            }
        }
    }

    @Override
    public void onFilterSelected(View view, SearchFilter filter) {
        switch (view.getId()) {
            case R.id.text_area: {
                textArea.setText(filter.getText());
                setAreaFilter(filter);
                if (listener != null) {
                    listener.onAreaChanged(getAreaFilter());
                }
                break;
            }
            case R.id.text_sort: {
                textSort.setText(filter.getText());
                setSortFilter(filter);
                if (listener != null) {
                    listener.onSortChanged(getSortFilter());
                }
                break;
            }
        }
    }

    @Override
    public void onPopupDismissed(View view) {
        switch (view.getId()) {
            case R.id.text_area: {
                textArea.setTypeface(null, Typeface.NORMAL);
                break;
            }
            case R.id.text_sort: {
                textSort.setTypeface(null, Typeface.NORMAL);
                break;
            }
        }
        // Runs after either popup closes, hiding the sort line again while it keeps its space in
        // the layout.
        sortSpiltLine.setVisibility(View.INVISIBLE);
    }

    public void setOnSearchFiltersChangeListener(OnSearchFiltersChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSearchFiltersChangeListener {
        void onDisabledClick();

        void onAreaChanged(SearchFilter filter);

        void onSortChanged(SearchFilter filter);
    }
}
