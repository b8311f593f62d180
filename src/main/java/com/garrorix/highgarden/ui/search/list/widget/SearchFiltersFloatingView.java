/*
 * Popup view that lists search filters vertically and reports show, selection and dismissal to a
 * single FloatingViewCallback. The constructor sets the content layout, then setUp puts a layout
 * manager, a SearchFiltersAdapter and a divider decoration on the recycler view. The setters
 * forward filters, selection, highlight flag, filter view and callback to that adapter, which
 * calls back into this view's dismiss after a selection. A selection and a click on the
 * surrounding container both end in the overridden dismiss, so each of them reaches onDismiss.
 */
package com.garrorix.highgarden.ui.search.list.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.search.SearchFilter;
import com.garrorix.highgarden.ui.restaurant.list.widget.FloatingPopupView;
import com.garrorix.highgarden.ui.widget.LinearLayoutManagerFixed;
import com.garrorix.highgarden.util.AppUtils;

import java.util.List;

public class SearchFiltersFloatingView extends FloatingPopupView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private final Context context;
    private SearchFiltersAdapter adapter;
    private FloatingViewCallback listener;
    private View filterView;

    public SearchFiltersFloatingView(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.layout_search_filters_popview);
        setFloatingViewBackground(R.color.black30);
        // setUp dereferences recyclerView, so it runs last, after the content layout is in place.
        setUp();
    }

    private void setUp() {
        // 45 dp is converted to pixels before it reaches the layout manager.
        int padding = (int) AppUtils.dpToPx(context.getResources(), 45);
        LinearLayoutManagerFixed layoutManager = new LinearLayoutManagerFixed(context, LinearLayoutManager.VERTICAL, false, 6, padding);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SearchFiltersAdapter(context);
        // The adapter dismisses through this reference after a filter tap, so it is set before any
        // row can be clicked.
        adapter.setFloatingView(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new FloatingDividerDecoration(context));
    }

    public void setFilters(List<SearchFilter> filters) {
        adapter.addAll(filters);
    }

    public void setCanSelectFilterHighlight(boolean canSelectFilterHighlight) {
        adapter.setHighlightSelected(canSelectFilterHighlight);
    }

    public void setHasSelectFilter(SearchFilter selectFilter) {
        adapter.setSelectedFilter(selectFilter);
    }

    /**
     * The filter view is kept both here, for onShow and onDismiss, and in the adapter, for
     * onFilterSelected; setting it only through this method keeps the two in step.
     */
    public void setFilterView(View filterView) {
        this.filterView = filterView;
        adapter.setFilterView(filterView);
    }

    /**
     * The callback is shared with the adapter in the same way, so selections and show or dismiss
     * events reach one object.
     */
    public void setOnPopupWindowChangeListener(FloatingViewCallback listener) {
        this.listener = listener;
        adapter.setListener(listener);
    }

    @Override
    public void show(View anchorView) {
        // The callback fires after the base show has returned.
        super.show(anchorView);
        if (listener != null) {
            listener.onShow(filterView);
        }
    }

    @Override
    public void dismiss() {
        // onDismiss fires on every call, after the base dismiss has returned.
        super.dismiss();
        if (listener != null) {
            listener.onDismiss(filterView);
        }
    }

    @OnClick(R.id.container_filters)
    public void onClick() {
        dismiss();
    }

    public interface FloatingViewCallback {

        void onShow(View filterView);

        void onFilterSelected(View filterView, SearchFilter selectedFilter);

        void onDismiss(View filterView);
    }

    /**
     * Draws a thin line under every visible row of a vertical list, inset 15 dp from each side.
     */
    static class FloatingDividerDecoration extends RecyclerView.ItemDecoration {

        private final Paint paint = new Paint();
        private final Rect bounds = new Rect();
        private final Resources resources;
        private final int dividerPadding;
        private final int dividerHeight;

        FloatingDividerDecoration(Context context) {
            resources = context.getResources();
            paint.setAntiAlias(true);
            paint.setColor(resources.getColor(R.color.enjoy_color_6));
            dividerPadding = (int) AppUtils.dpToPx(resources, 15);
            // If 0.5 dp converts to less than one pixel, the int cast yields 0 and the divider has
            // no height.
            dividerHeight = (int) AppUtils.dpToPx(resources, 0.5f);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
                drawDividers(c, parent);
            }
        }

        private void drawDividers(Canvas c, RecyclerView parent) {
            // Example: a 1080 px wide list with no padding and a 30 px inset gives a divider from
            // x=30 to x=1050.
            final int left = parent.getPaddingLeft() + dividerPadding;
            final int right = parent.getWidth() - parent.getPaddingRight() - dividerPadding;
            final int childCount = parent.getChildCount();

            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The line starts just below each child's bottom margin, so every visible child,
                // the last one included, gets one.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + dividerHeight;
                bounds.set(left, top, right, bottom);
                c.drawRect(bounds, paint);
            }
        }

        private int getOrientation(RecyclerView recyclerView) {
            // Only LinearLayoutManager is accepted; any other manager makes onDraw throw.
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                return layoutManager.getOrientation();
            } else {
                throw new IllegalStateException(
                        "DividerItemDecoration can only be used with a LinearLayoutManager.");
            }
        }
    }

}
