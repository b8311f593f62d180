/*
 * Shows an area button and a sort button above search results and lets the user pick one filter of
 * each from a floating list. showCondition fills both option lists from a search condition and
 * sets a default choice. A click opens a SearchFiltersFloatingView anchored under the matching
 * split line. That view calls back into onShow, onFilterSelected and onDismiss, which style the
 * button, store the pick and tell the SearchFiltersChangeListener. Before use, attachTo must
 * inject imageLoader, and setActivity supplies the activity for the keyboard check.
 */
package com.garrorix.highgarden.ui.search.list.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.ui.KeyboardUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.search.RestaurantConditionBasic;
import com.garrorix.highgarden.data.api.model.search.RestaurantSearchCondition;
import com.garrorix.highgarden.data.api.model.search.SearchFilter;
import com.garrorix.highgarden.ui.search.list.SearchResultItemComponent;
import com.garrorix.highgarden.util.AppUtils;

import java.util.List;

import javax.inject.Inject;

public class SearchFiltersView extends LinearLayout implements SearchFiltersFloatingView.FloatingViewCallback {
    @BindView(R.id.text_area)
    TextView textArea;
    @BindView(R.id.view_area_spilt_line)
    View areaSpiltLine;
    @BindView(R.id.text_sort)
    TextView textSort;
    @BindView(R.id.view_sort_spilt_line)
    View sortSpiltLine;

    @Inject
    IconBuilder imageLoader;
    private Activity activity;
    /**
     * Option lists handed to each new popup; showCondition replaces their contents but keeps the
     * list objects.
     */
    private List<SearchFilter> areaFilters = CollectionUtils.newArrayList();
    private List<SearchFilter> sortFilters = CollectionUtils.newArrayList();
    private SearchFilter areaFilter;
    private SearchFilter sortFilter;
    private SearchFiltersView.SearchFiltersChangeListener listener;

    public SearchFiltersView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SearchFiltersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflates the layout into this view and then binds the fields. The bar stays GONE until
        // showCondition finds at least one non-empty list.
        inflate(getContext(), R.layout.layout_search_filters, this);
        ButterKnife.bind(this);
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.activity != null) {
            this.activity = null;
        }

    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void attachTo(SearchResultItemComponent component) {
        component.inject(this);
    }

    public void showCondition(RestaurantSearchCondition condition) {
        if (condition != null) {
            imageLoader.load(R.drawable.search_location).intoTextViewLeft(textArea);
            imageLoader.load(R.drawable.search_sort).intoTextViewLeft(textSort);
            boolean hasContent = false;

            RestaurantConditionBasic.Area area;
            // A null condition or an empty area list leaves the area views as they were. An area
            // that is already chosen survives a refresh. Only when none is set does the first area
            // become the selection: for example, areas [A, B] with no prior pick shows A and
            // stores it.
            if (!CollectionUtils.isNullOrEmpty(condition.area())) {
                textArea.setVisibility(VISIBLE);
                hasContent = true;
                if (getAreaFilter() == null) {
                    area = condition.area().get(0);
                    textArea.setText(area.getText());
                    setAreaFilter(area);
                } else {
                    textArea.setText(getAreaFilter().getText());
                }

                areaFilters.clear();
                areaFilters.addAll(condition.area());
                areaSpiltLine.setVisibility(VISIBLE);
            }

            // Sort follows the same rule as area, but its split line is not shown here; onClick
            // shows it and onDismiss hides it.
            if (!CollectionUtils.isNullOrEmpty(condition.sort())) {
                textSort.setVisibility(VISIBLE);
                hasContent |= true;
                RestaurantConditionBasic.Sort sort;
                if (getSortFilter() == null) {
                    sort = condition.sort().get(0);
                    textSort.setText(sort.getText());
                    setSortFilter(sort);
                } else {
                    textSort.setText(getSortFilter().getText());
                }

                sortFilters.clear();
                sortFilters.addAll(condition.sort());
            }

            // This method never hides the bar again, even if a later condition has no content.
            if (hasContent) {
                setVisibility(VISIBLE);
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

    @OnClick({R.id.text_sort, R.id.text_area})
    public void onClick(View view) {
        // A disabled bar opens nothing and only reports onDisabledClick.
        if (!isEnabled()) {
            if (listener != null) {
                listener.onDisabledClick();
            }
        } else if (activity == null || activity.getCurrentFocus() == null || !(activity.getCurrentFocus() instanceof EditText) || !isKeyboardShown(activity)) {
            View anchorView = null;
            // A new floating view is built on each click. It gets the tapped button's list and the
            // tapped view itself, and the callbacks use that view's id to tell area from sort.
            SearchFiltersFloatingView popupWindow = new SearchFiltersFloatingView(this.getContext());
            switch (view.getId()) {
                case R.id.text_area:
                    anchorView = areaSpiltLine;
                    popupWindow.setFilters(areaFilters);
                    break;
                case R.id.text_sort:
                    anchorView = sortSpiltLine;
                    sortSpiltLine.setVisibility(VISIBLE);
                    popupWindow.setFilters(sortFilters);
                default:
            }

            popupWindow.setFilterView(view);
            popupWindow.setOnPopupWindowChangeListener(this);
            popupWindow.show(anchorView);
        } else {
            KeyboardUtils.hideKeyboard(activity.getCurrentFocus());
            activity.getCurrentFocus().clearFocus();
        }
    }

    /**
     * Bolds the button whose popup has just opened; onDismiss restores normal weight.
     */
    @Override
    public void onShow(View v) {
        switch (v.getId()) {
            case R.id.text_area:
                textArea.setTypeface(null, Typeface.BOLD);
                break;
            case R.id.text_sort:
                textSort.setTypeface(null, Typeface.BOLD);
            default:
        }

    }

    /**
     * Updates the button text and the stored filter before telling the listener, so getAreaFilter
     * and getSortFilter already return the new pick inside the callback.
     */
    @Override
    public void onFilterSelected(View filterView, SearchFilter searchFilter) {
        switch (filterView.getId()) {
            case R.id.text_area:
                textArea.setText(searchFilter.getText());
                this.setAreaFilter(searchFilter);
                if (listener != null) {
                    listener.onAreaFilterChanged(getAreaFilter());
                }
                break;
            case R.id.text_sort:
                textSort.setText(searchFilter.getText());
                this.setSortFilter(searchFilter);
                if (listener != null) {
                    listener.onSortFilterChanged(getSortFilter());
                }
                break;
            default:
        }

    }

    @Override
    public void onDismiss(View v) {
        switch (v.getId()) {
            case R.id.text_area:
                textArea.setTypeface(null, Typeface.NORMAL);
                break;
            case R.id.text_sort:
                textSort.setTypeface(null, Typeface.NORMAL);
            default:
        }

        // Runs for either popup, so the sort line also ends up INVISIBLE after the area popup
        // closes.
        sortSpiltLine.setVisibility(INVISIBLE);
    }

    public void setOnSearchFiltersChangeListener(SearchFiltersView.SearchFiltersChangeListener listener) {
        this.listener = listener;
    }

    // With adjustResize, a visible frame more than 100dp shorter than the root view means the soft keyboard is open.
    private boolean isKeyboardShown(Activity activity) {
        if (activity != null && activity.getWindow().getAttributes() != null) {
            // Example: if the threshold comes to 300px and the root view is 1920px tall while the
            // visible frame is 1100px, the difference of 820 exceeds it and the keyboard counts as
            // shown.
            int softKeyboardHeight = Math.round(AppUtils.dpToPx(getResources(), 100.0F));
            // Any other adjust mode reports false, so the popup opens even with the keyboard
            // up.
            if ((activity.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST) == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) {
                Rect r = new Rect();
                View contentView = this.getContentView(activity);
                contentView.getWindowVisibleDisplayFrame(r);
                int heightDiff = contentView.getRootView().getHeight() - r.height();
                return heightDiff > softKeyboardHeight;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns the first child of the window's content frame, which is the root of the activity's
     * own layout.
     */
    private View getContentView(Activity activity) {
        ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
        return parent.getChildAt(0);
    }

    /**
     * The two change methods fire only after the user picks from a popup, never for the default
     * pick made in showCondition.
     */
    public interface SearchFiltersChangeListener {
        void onSortFilterChanged(SearchFilter filter);

        void onAreaFilterChanged(SearchFilter filter);

        void onDisabledClick();
    }
}
