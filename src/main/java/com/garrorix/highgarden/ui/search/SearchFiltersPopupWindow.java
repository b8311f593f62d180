/*
 * Shows a drop-down list of search filters under a view supplied through Builder, sized to fill
 * the screen from that view's bottom edge down. build() injects dependencies, inflates and binds
 * the content, fixes the height and fills the RecyclerView through SearchFiltersAdapter, which
 * reads the filters, anchor and listener from the same Builder. show() opens the window and slides
 * the list down into place, and dismiss() slides it back up before the window really closes. The
 * PopupListener hears of showing, of a picked filter and of the final dismissal, each time with
 * the anchor view.
 */
package com.garrorix.highgarden.ui.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.collection.ListUtils;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.search.SearchFilter;
import com.garrorix.highgarden.ui.widget.LinearLayoutManagerFixed;
import com.garrorix.highgarden.util.DimenUtil;
import com.garrorix.highgarden.util.DisplayHelper;

import java.util.List;

import javax.inject.Inject;

public class SearchFiltersPopupWindow extends PopupWindow {

    @Inject
    DisplayHelper displayHelper;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Shared with SearchFiltersAdapter, which reads the context, filters, anchor and listener from
     * it.
     */
    private final Builder builder;
    /**
     * Measured list height from the last showAsDropDown; dismiss slides the content up by this
     * amount, so it is 0 if dismiss runs before any show.
     */
    private int contentHeight;
    /**
     * True only between the end of the closing slide and the real dismissal that it triggers.
     */
    private boolean pendingDismiss;

    private SearchFiltersPopupWindow(Builder builder) {
        super(builder.context);
        // Injection must come first because computeHeight below reads displayHelper.
        EnjoyApplication.from(builder.context).getComponent().inject(this);
        this.builder = builder;
        Context context = builder.context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(
                R.layout.layout_search_filters_popview, new LinearLayout(builder.context), false);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        // The height is fixed at construction from where the location view sits at that moment; it
        // is not recomputed when the popup is shown later.
        setHeight(computeHeight());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // ARGB 0x4D000000 is black at alpha 77 of 255, about 30 percent, which dims the screen
        // beneath the list.
        setBackgroundDrawable(new ColorDrawable(0x4D000000));
        // Style 0 turns off the window's own animation, so only the translation animators in
        // showAsDropDown and dismiss move the content.
        setAnimationStyle(0);
        setFocusable(true);
        // load widgets.
        setupContent();
    }

    private int computeHeight() {
        int[] location1 = new int[]{0, 0};
        builder.locationView.getLocationOnScreen(location1);

        int anchorBottomY = location1[1] + builder.locationView.getHeight();

        // Example: a location view at screen y 300 with height 2 ends at 302, so on a screen
        // reported as 1920 high the popup is 1618 px tall.
        return displayHelper.getScreenSize().y - anchorBottomY;
    }

    private void setupContent() {
        // A tap on any part of the content not covered by a list row closes the popup through the
        // animated dismiss.
        getContentView().setOnClickListener(view -> dismiss());
        LinearLayoutManagerFixed layoutManager =
                new LinearLayoutManagerFixed(
                        builder.context,
                        LinearLayoutManager.VERTICAL,
                        false,
                        6, (int) DimenUtil.dpToPx(builder.context.getResources(), 45f));
        recyclerView.setLayoutManager(layoutManager);
        SearchFiltersAdapter adapter = new SearchFiltersAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.a(new DividerDecoration(builder.context));
    }

    public void show() {
        showAsDropDown(builder.locationView);
    }

    @Override
    public void showAsDropDown(View parent) {
        super.showAsDropDown(parent);
        // Unspecified specs let the list measure to its full natural height rather than the
        // window's, and that height is how far above its resting place the content starts.
        recyclerView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        contentHeight = recyclerView.getMeasuredHeight();
        ObjectAnimator translationY =
                ObjectAnimator.ofFloat(getContentView(),
                        View.TRANSLATION_Y, -contentHeight, 0f);
        translationY.setDuration(100);
        translationY.setInterpolator(new AccelerateInterpolator());
        translationY.start();
        update();
        if (builder.listener != null) {
            // The listener gets builder.anchorView, not the parent passed in, so the caller can
            // tell which control opened the popup.
            builder.listener.onPopupShown(builder.anchorView);
        }
    }

    @Override
    public void dismiss() {
        // Dismissal takes two passes: the first call only starts the slide-up, and its end sets
        // pendingDismiss and calls this method again, which then closes the window and notifies
        // the listener.
        if (pendingDismiss) {
            pendingDismiss = false;
            super.dismiss();
            if (builder.listener != null) {
                builder.listener.onPopupDismissed(builder.anchorView);
            }
        } else {
            ObjectAnimator translationY =
                    ObjectAnimator.ofFloat(getContentView(),
                            View.TRANSLATION_Y, 0f, -contentHeight);
            translationY.setDuration(100);
            translationY.setInterpolator(new AccelerateInterpolator());
            translationY.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Set before the re-entrant call so that call takes the closing branch rather
                    // than starting another animation.
                    pendingDismiss = true;
                    // notice here call dismiss()! not super;
                    SearchFiltersPopupWindow.this.dismiss();
                }
            });
            translationY.start();
        }
    }

    /**
     * Each setter returns the builder for chaining; locationView must be set before build(), since
     * the constructor measures the window height from it.
     */
    public static class Builder {
        private final Context context;
        private View locationView;
        private View anchorView;
        private PopupListener listener;
        private List<SearchFilter> filters;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setAnchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder setLocationView(View locationView) {
            this.locationView = locationView;
            return this;
        }

        public Builder setFilters(List<SearchFilter> filters) {
            this.filters = filters;
            return this;
        }

        public Builder setListener(PopupListener listener) {
            this.listener = listener;
            return this;
        }

        public SearchFiltersPopupWindow build() {
            return new SearchFiltersPopupWindow(this);
        }
    }

    /**
     * Draws a 0.5 dp line in enjoy_color_6 under each visible row, inset 15 dp from both padded
     * sides of the list.
     */
    static class DividerDecoration extends RecyclerView.ItemDecoration {

        private final Paint paint;
        private final int horizontalInset;
        private final Rect bounds = new Rect();
        private final int dividerHeight;
        private final Resources resources;

        public DividerDecoration(Context context) {
            this.paint = new Paint();
            this.resources = context.getResources();
            paint.setAntiAlias(true);
            paint.setColor(resources.getColor(R.color.enjoy_color_6));
            horizontalInset = (int) DimenUtil.dpToPx(resources, 15);
            // The dp values are truncated to whole pixels; at a density of 3, 0.5 dp gives 1.5 and
            // becomes 1 px.
            dividerHeight = (int) DimenUtil.dpToPx(resources, 0.5f);
        }

        @Override
        public void a(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // Only the vertical case draws; getOrientation throws for a layout manager that is not
            // a LinearLayoutManager.
            if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
                drawVertical(c, parent);
            }
        }

        private void drawVertical(Canvas c, RecyclerView parent) {
            final int left = parent.getPaddingLeft() + horizontalInset;
            final int right = parent.getWidth() - parent.getPaddingRight() - horizontalInset;
            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Each divider starts just below the child's bottom margin; for example, bottom
                // 135 with margin 0 gives a rect from 135 to 136 for a 1 px divider.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + dividerHeight;
                bounds.set(left, top, right, bottom);
                c.drawRect(bounds, paint);
            }
        }

        private int getOrientation(RecyclerView parent) {
            if (parent.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
                return layoutManager.h();
            }
            throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
        }
    }

    public static class SearchFiltersAdapter
            extends RecyclerView.Adapter<SearchFiltersAdapter.SearchFiltersViewHolder> {

        private final SearchFiltersPopupWindow popupWindow;
        private final Builder builder;
        private final LayoutInflater inflater;
        /**
         * A private copy of the builder's filters, left empty, and so giving zero rows, when
         * ListUtils.isEmpty reports the builder's list as empty.
         */
        private final List<SearchFilter> filters = ListUtils.newArrayList();

        public SearchFiltersAdapter(SearchFiltersPopupWindow popupWindow) {
            this.popupWindow = popupWindow;
            this.builder = popupWindow.builder;
            inflater = LayoutInflater.from(builder.context);
            if (!ListUtils.isEmpty(builder.filters)) {
                filters.addAll(builder.filters);
            }
        }

        @Override
        public SearchFiltersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_popview_search_filters, parent, false);
            return new SearchFiltersViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SearchFiltersViewHolder holder, int position) {
            final SearchFilter filter = filters.get(position);
            holder.textLeft.setText(filter.getText());
            // Only area filters show a count on the right; other filters hide that view with GONE,
            // which also resets a recycled holder that had shown a count.
            if (filter.isArea()) {
                holder.textRight.setVisibility(View.VISIBLE);
                holder.textRight.setText(String.valueOf(filter.getCount()));
            } else {
                holder.textRight.setVisibility(View.GONE);
            }
            // A new listener is set on every bind, so a recycled row always reports the filter at
            // its current position.
            holder.itemView.setOnClickListener(
                    view -> {
                        if (builder.listener != null) {
                            builder.listener.onFilterSelected(builder.anchorView, filter);
                        }
                        // The listener hears of the choice before the animated dismiss starts, and
                        // onPopupDismissed follows only after the slide ends.
                        popupWindow.dismiss();
                    });
        }

        @Override
        public int getItemCount() {
            return filters.size();
        }

        static class SearchFiltersViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.text_left)
            TextView textLeft;
            @BindView(R.id.text_right)
            TextView textRight;

            public SearchFiltersViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    public interface PopupListener {
        void onPopupShown(View view);

        void onFilterSelected(View view, SearchFilter filter);

        void onPopupDismissed(View view);
    }

}
