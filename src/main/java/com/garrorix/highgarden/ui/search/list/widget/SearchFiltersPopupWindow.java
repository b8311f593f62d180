/*
 * Drop-down PopupWindow listing search filters under an anchor view, configured through
 * PopupWindowBuilder and created by its build(). The constructor inflates and binds the content,
 * sets full width, a translucent backdrop and focus, creates the adapter from the builder's
 * filters and flags, and records the screen height. show() sizes the window to the space below the
 * anchor, then showAsDropDown slides the list down and notifies the listener. dismiss() works in
 * two passes: the first plays a slide-up animation whose end handler sets dismissing and calls
 * dismiss() again, and that second pass closes the window and notifies the listener.
 */
package com.garrorix.highgarden.ui.search.list.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.search.SearchFilter;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.widget.LinearLayoutManagerFixed;
import com.garrorix.highgarden.util.AppUtils;

import java.util.List;

/**
 * 筛选的类
 */
public class SearchFiltersPopupWindow extends PopupWindow {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Builder fields are read at two moments: filters, selection and both flags are copied when
     * the window is built, while anchorView, filterView and listener are read on each show, click
     * or dismiss.
     */
    private final PopupWindowBuilder builder;

    /**
     * Measured in showAsDropDown; before the first show it is 0, so a dismiss at that point
     * animates over zero distance.
     */
    private int contentHeight;
    private int screenHeight;
    private boolean dismissing; // 在 popupwindow dismiss 时的动画，保证动画到位后再进行真正的dismiss 操作

    private SearchFiltersPopupWindow(PopupWindowBuilder builder) {
        super(builder.context);
        this.builder = builder;
        View contentView = ((LayoutInflater) builder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.layout_search_filters_popview, new LinearLayout(builder.context), false);
        // Binding must happen before setupRecyclerView, which uses recyclerView.
        ButterKnife.bind(this, contentView);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // An alpha of 0x4D on black is roughly 30 percent opacity, which dims the area the window
        // covers.
        setBackgroundDrawable(new ColorDrawable(0x4D000000));
        // Style 0 turns off the window's own animation, leaving the ObjectAnimator slides as the
        // only transition.
        setAnimationStyle(0);
        setFocusable(true);

        // The adapter reads popupWindow.builder, so this call must come after builder is assigned
        // above.
        setupRecyclerView();
        Display display = ((WindowManager) builder.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // Read once here; a later change of display size is not picked up.
        screenHeight = point.y;
    }

    /**
     * Measures from the anchor's bottom edge to the bottom of the screen. Example: a 1920 px
     * screen with the anchor's top at 300 px and a height of 120 px gives 1920 - 420 = 1500 px.
     * builder.anchorView must be set before show(), or this throws NullPointerException.
     */
    private int getAvailableHeight() {

        int[] locations = new int[]{0, 0};
        builder.anchorView.getLocationOnScreen(locations);
        int mTopHeight = locations[1];
        int mContentViewBottom = mTopHeight + builder.anchorView.getHeight();

        int mBottomHeight = screenHeight - mContentViewBottom;

        return mBottomHeight;
    }

    private void setupRecyclerView() {
        // A tap on the content root closes the popup through the animated dismiss.
        getContentView().setOnClickListener(v -> dismiss());

        int padding = (int) AppUtils.dpToPx(builder.context.getResources(), 45);
        LinearLayoutManagerFixed layoutManager = new LinearLayoutManagerFixed(builder.context, LinearLayoutManager.VERTICAL, false, 6, padding);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets this window so that a row tap can dismiss it.
        SearchFiltersAdapter adapter = new SearchFiltersAdapter(this, builder.selectedFilter, builder.highlightSelected, builder.showChecked);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new PopupDividerDecoration(builder.context));
    }

    public void show() {
        // 设置高度
        setHeight(getAvailableHeight());
        // The height must be set before showing; calling showAsDropDown directly skips this
        // sizing.
        showAsDropDown(builder.anchorView);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // The window is shown first, so the animation below applies to a content view that is
        // already on screen.
        super.showAsDropDown(anchor);

        // Measuring with UNSPECIFIED in both directions gives the list's unconstrained height,
        // which becomes the slide distance. For example, a list measuring 600 px starts 600 px
        // higher and moves to 0 over 100 ms.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        contentHeight = recyclerView.getMeasuredHeight();
        ObjectAnimator animator = ObjectAnimator.ofFloat(getContentView(), View.TRANSLATION_Y, -contentHeight, 0f);
        animator.setDuration(100);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
        // update() applies the popup's current settings to the window while it is shown.
        update();

        // The listener is told as soon as the slide starts, not when it ends.
        if (builder.listener != null) {
            builder.listener.show(builder.filterView);
        }
    }

    @Override
    public void dismiss() {
        // Second pass, entered from the animation's end handler; the flag is cleared first so that
        // the next dismiss after a later show animates again.
        if (dismissing) {
            dismissing = false;
            super.dismiss();
            if (builder.listener != null) {
                builder.listener.dismiss(builder.filterView);
            }
        } else {
            // First pass: slides the content up by contentHeight, and only when that animation
            // ends does the window really close.
            ObjectAnimator animator = ObjectAnimator.ofFloat(getContentView(), View.TRANSLATION_Y, 0f, -contentHeight);
            animator.setDuration(100);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    dismissing = true;
                    dismiss();
                }
            });
            animator.start();
        }
    }



    /**
     * All setters return the builder for chaining; build() checks nothing, so a missing anchor
     * view only fails later in show().
     */
    public static class PopupWindowBuilder {
        private final Context context;

        private SearchFilter selectedFilter;
        private PopupWindowListener listener;
        private View anchorView;
        private View filterView;
        /**
         * Copied into the adapter at build time; null or empty yields an empty list.
         */
        private List<? extends SearchFilter> filters;
        private boolean highlightSelected;
        /**
         * Only affects the highlighted row, that is, when highlightSelected is true and the row
         * equals selectedFilter.
         */
        private boolean showChecked;

        public PopupWindowBuilder(Context context) {
            this.context = context;
        }

        public PopupWindowBuilder setFilterView(View filterView) {
            this.filterView = filterView;
            return this;
        }

        public PopupWindowBuilder setAnchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public PopupWindowBuilder setFilters(List<? extends SearchFilter> filters) {
            this.filters = filters;
            return this;
        }

        public PopupWindowBuilder setSelectedFilter(SearchFilter selectedFilter) {
            this.selectedFilter = selectedFilter;
            return this;
        }

        public PopupWindowBuilder setHighlightSelected(boolean highlightSelected) {
            this.highlightSelected = highlightSelected;
            return this;
        }

        public PopupWindowBuilder setShowChecked(boolean showChecked) {
            this.showChecked = showChecked;
            return this;
        }

        public PopupWindowBuilder setListener(PopupWindowListener listener) {
            this.listener = listener;
            return this;
        }

        public SearchFiltersPopupWindow build() {
            return new SearchFiltersPopupWindow(this);
        }
    }

    /**
     * filterView in each callback is the builder's filterView passed through unchanged, and it may
     * be null.
     */
    public interface PopupWindowListener {
        void show(View filterView);

        void onFilterSelected(View filterView, SearchFilter selectedFilter);

        void dismiss(View filterView);
    }

    /**
     * Holds a snapshot of the builder's filters taken at construction; no method changes the list
     * afterwards.
     */
    public static class SearchFiltersAdapter extends RecyclerView.Adapter<SearchFiltersAdapter.SearchFiltersViewHolder>
            implements BaseViewHolder.OnItemClickListener {
        private final PopupWindowBuilder builder;
        private final LayoutInflater inflater;
        private final List<SearchFilter> items = CollectionUtils.newArrayList();
        private final boolean highlightSelected;
        private final SearchFilter selectedFilter;
        private final SearchFiltersPopupWindow popupWindow;
        private final boolean showChecked;

        public SearchFiltersAdapter(SearchFiltersPopupWindow popupWindow, SearchFilter selectedFilter,
                                    boolean highlightSelected, boolean showChecked) {
            this.popupWindow = popupWindow;
            this.builder = popupWindow.builder;
            inflater = LayoutInflater.from(builder.context);
            if (!CollectionUtils.isNullOrEmpty(builder.filters)) {
                items.addAll(builder.filters);
            }
            this.selectedFilter = selectedFilter;
            this.highlightSelected = highlightSelected;
            this.showChecked = showChecked;
        }

        @Override
        public SearchFiltersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_popview_search_filters, parent, false);
            return new SearchFiltersViewHolder(view, this);
        }

        @Override
        public void onBindViewHolder(SearchFiltersViewHolder holder, int position) {
            holder.bind(items.get(position), selectedFilter, highlightSelected, showChecked);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onItemClick(View view, int position) {

            // The listener is optional, but the window is dismissed after every tap.
            if (builder.listener != null) {
                builder.listener.onFilterSelected(builder.filterView, items.get(position));
            }

            popupWindow.dismiss();
        }

        static class SearchFiltersViewHolder extends BaseViewHolder {
            @BindView(R.id.text_left)
            TextView textLeft;
            @BindView(R.id.text_right)
            TextView textRight;
            @BindView(R.id.image_checked)
            ImageView imageChecked;

            SearchFiltersViewHolder(View itemView, OnItemClickListener listener) {
                super(itemView, listener);
            }

            @Override
            public void release() {
            }

            /**
             * Both branches reset the text colour and the check visibility because holders are
             * recycled. Example: with highlightSelected true and showChecked false, the selected
             * row gets red text and no check; on any other row the check is hidden and the text
             * uses the normal colour.
             */
            public void bind(SearchFilter searchFilter, SearchFilter selectedFilter, boolean highlightSelected, boolean showChecked) {
                textLeft.setText(searchFilter.getText());
                if (searchFilter.isArea()) {
                    textRight.setVisibility(View.VISIBLE);
                    textRight.setText(String.valueOf(searchFilter.getCount()));
                } else {
                    textRight.setVisibility(View.GONE);
                }

                if (highlightSelected && searchFilter.equals(selectedFilter)) {
                    textLeft.setTextColor(itemView.getResources().getColor(R.color.garrorix_color_red));
                    imageChecked.setVisibility(showChecked ? View.VISIBLE : View.GONE);
                } else {
                    imageChecked.setVisibility(View.GONE);
                    textLeft.setTextColor(itemView.getResources().getColor(R.color.enjoy_color_1));
                }
                ViewTracker.track(itemView, searchFilter.getTraceMeta());
            }
        }
    }

    /**
     * Same divider drawing as the floating view's: a 0.5 dp line, inset 15 dp on each side, under
     * every visible row of a vertical list.
     */
    static class PopupDividerDecoration extends RecyclerView.ItemDecoration {

        private final Paint paint = new Paint();
        private final Rect bounds = new Rect();
        private final Resources resources;
        private final int dividerPadding;
        private final int dividerHeight;

        PopupDividerDecoration(Context context) {
            resources = context.getResources();
            paint.setAntiAlias(true);
            paint.setColor(resources.getColor(R.color.enjoy_color_6));
            dividerPadding = (int) AppUtils.dpToPx(resources, 15);
            dividerHeight = (int) AppUtils.dpToPx(resources, 0.5f);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
                drawDividers(c, parent);
            }
        }

        private void drawDividers(Canvas c, RecyclerView parent) {
            final int left = parent.getPaddingLeft() + dividerPadding;
            final int right = parent.getWidth() - parent.getPaddingRight() - dividerPadding;
            final int childCount = parent.getChildCount();

            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + dividerHeight;
                bounds.set(left, top, right, bottom);
                c.drawRect(bounds, paint);
            }
        }

        private int getOrientation(RecyclerView recyclerView) {
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                return layoutManager.getOrientation();
            } else {
                // Thrown from onDraw when the list has a layout manager other than
                // LinearLayoutManager.
                throw new IllegalStateException(
                        "DividerItemDecoration can only be used with a LinearLayoutManager.");
            }
        }
    }

}
