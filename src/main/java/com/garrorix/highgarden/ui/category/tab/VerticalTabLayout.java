/*
 * Shows a vertical, scrollable column of text tabs with a colored bar beside the selected one, and
 * keeps it in step with a RecyclerView whose adapter implements CategoryPager.
 * setupWithRecyclerView creates one Tab per adapter title and registers a scroll listener and a
 * RecyclerSyncListener. When the list scrolls, the listener picks a tab from the visible items.
 * When a tab is selected, the sync listener scrolls the list. Each Tab keeps its index and text,
 * and a TabView draws it inside the single TabIndicator child, which also paints the bar. The
 * shared flags fromUserTouch and scrollSyncing stop each direction from triggering the other and
 * setting off a loop.
 */
package com.garrorix.highgarden.ui.category.tab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garrorix.highgarden.R;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 只适合 category
 */
public class VerticalTabLayout extends ScrollView {

    /**
     * Kept in the same order as the indicator's children, and each Tab's position equals its index
     * here.
     */
    private final ArrayList<Tab> tabs = new ArrayList<>();
    /**
     * Listeners are called in reverse order of registration.
     */
    private final ArrayList<OnTabSelectedListener> listeners = new ArrayList<>();
    /**
     * The only direct child of this ScrollView. It holds every TabView and draws the selection
     * bar.
     */
    private final TabIndicator indicator;
    private CategoryPager pagerAdapter;
    private Tab selectedTab;

    /**
     * Set when a tab selection drives the list. While it is true, onScrolled ignores list
     * movement, and it is only cleared when a drag starts or a view is reset.
     */
    private boolean fromUserTouch = false;
    private LinearLayoutManager layoutManager;
    /**
     * Position last chosen by the scroll listener. A scroll that yields the same position does
     * nothing.
     */
    private int lastSelectedPosition = -1;

    /**
     * Created on first use in smoothScrollToTab and reused afterwards. scrollToTab cancels it so a
     * pending frame cannot undo a direct scrollTo.
     */
    private ValueAnimator scrollAnimator;
    /**
     * True while a list-driven selection is applied. setCurrentTab then skips onTabSelected, so
     * RecyclerSyncListener does not scroll the list back.
     */
    private boolean scrollSyncing = false;
    /**
     * Vertical inset applied to both ends of the drawn bar.
     */
    private int tabMargin;

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        // scroll states: 0 idle, 1 dragging, 2 settling
        private int previousState = 0;
        private int currentState = 0;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // The start of a drag hands control back to the list, so its scrolling selects tabs
            // again.
            if (newState == 1) {
                fromUserTouch = false;
            } else {
                scrollSyncing = false;
            }
            // The previous state tells a fling after a drag (1 then 2) apart from a settle that
            // began from idle (0 then 2).
            previousState = currentState;
            currentState = newState;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (fromUserTouch) {
                scrollSyncing = false;
                return;
            }

            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            // When no item is fully visible, for example one taller than the list, this returns
            // -1, so the last partly visible item is used instead.
            int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
            if (lastVisibleItem == -1) {
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }

            RecyclerView.ViewHolder firstHolder = recyclerView.findViewHolderForAdapterPosition(firstVisibleItem);
            RecyclerView.ViewHolder lastHolder = recyclerView.findViewHolderForAdapterPosition(lastVisibleItem);
            // Holders can be missing for NO_POSITION or for items not laid out yet. Nothing is
            // synced in that case.
            if (firstHolder == null || lastHolder == null) {
                return;
            }
            View firstView = firstHolder.itemView;
            View lastView = lastHolder.itemView;

            // Despite its name, lastHeight holds the last view's top.
            int lastHeight = lastView != null ? lastView.getTop() : 0;

            int selected;
            // Tab 0 is kept while the list starts at item 0 and the first item's top is closer to
            // zero than the last item's top. For example, tops of -10 and 400 select 0. Otherwise
            // the last visible item wins, so items 3 to 7 in view select 7.
            if (firstVisibleItem == 0 && Math.abs(firstView.getTop()) < Math.abs(lastHeight)) {
                selected = 0;
            } else {
                selected = lastVisibleItem;
            }

            if (lastSelectedPosition == selected) {
                return;
            }

            scrollSyncing = true;
            // A settle that started from idle changes neither the highlighted text nor the bar.
            // Every other state, including a fling after a drag, updates both.
            boolean updateSelectedText = currentState != 2 || previousState == 1;
            boolean updateIndicatorPosition = true;
            if (currentState == 2 && previousState == 0) {
                updateIndicatorPosition = false;
            }
            // Jumps the tab column with no animation.
            scrollToTab(selected, 0, updateSelectedText, updateIndicatorPosition);

            // scrollSyncing is still true here, so only onTabUnselected reaches the listeners.
            // Positions past the last tab are ignored.
            if (getSelectedTabPosition() != selected && selected < getTabCount()) {
                setCurrentTab(getTabAt(selected), updateIndicatorPosition);
                scrollSyncing = false;
                lastSelectedPosition = selected;
            }
        }
    };

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The bar's color is fixed in code, and its width comes from a dimension resource. No tabs
     * exist yet, so refreshTabs has nothing to adjust.
     */
    public VerticalTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setVerticalScrollBarEnabled(false);

        indicator = new TabIndicator(context);
        indicator.setIndicatorColor(Color.parseColor("#ff0000"));
        indicator.setIndicatorWidth(getResources().getDimensionPixelOffset(R.dimen.indicator_width));
        indicator.setOffset(getResources().getDimensionPixelOffset(R.dimen.indicator_height));

        addView(indicator, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        tabMargin = getResources().getDimensionPixelOffset(R.dimen.activity_vertical_margin);
        refreshTabs(true);
    }

    /**
     * The tab is bound to this layout and gets its view right away, which addTab requires.
     */
    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        tab.view = createTabView(tab);
        return tab;
    }

    private TabView createTabView(Tab tab) {
        TabView tabView = new TabView(getContext());
        tabView.setBackgroundResource(R.drawable.category_tab_selector);
        tabView.bindTab(tab);
        tabView.setFocusable(true);
        return tabView;
    }

    public void addTab(Tab tab, boolean setSelected) {
        addTab(tab, tabs.size(), setSelected);
    }

    /**
     * The tab is inserted into the list first, then its view is placed at the same index, and only
     * then is it optionally selected. An index outside 0..size throws from ArrayList.add.
     */
    public void addTab(Tab tab, int position, boolean setSelected) {
        if (tab.parent != this) {
            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        }

        insertTab(tab, position);

        addTabView(tab);

        if (setSelected) {
            tab.select();
        }
    }

    /**
     * Later tabs are renumbered. Inserting C at 1 into A(0) B(1) gives A(0) C(1) B(2).
     */
    private void insertTab(Tab tab, int position) {
        tab.setPosition(position);
        tabs.add(position, tab);

        final int count = tabs.size();
        for (int i = position + 1; i < count; i++) {
            tabs.get(i).setPosition(i);
        }
    }

    void selectTab(Tab tab) {
        setCurrentTab(tab, true);
    }

    /**
     * Reselecting the current tab dispatches onTabReselected and recenters it. Otherwise, if
     * requested, the column jumps when there was no valid previous selection and animates when
     * there was. Then the old tab is unselected, the field is replaced, and onTabSelected is sent
     * unless a list-driven sync is in progress.
     */
    void setCurrentTab(final Tab tab, boolean updateIndicatorPosition) {
        final Tab currentTab = selectedTab;

        if (currentTab == tab) {
            if (currentTab != null) {
                dispatchTabReselected(tab);
                smoothScrollToTab(tab.getPosition());
            }
        } else {
            final int newPosition = tab != null ? tab.getPosition() : Tab.INVALID_POSITION;
            if (updateIndicatorPosition) {
                // Select the tab, if needed
                if ((currentTab == null || currentTab.getPosition() == Tab.INVALID_POSITION)
                        && newPosition != Tab.INVALID_POSITION) {
                    scrollToTab(newPosition, 0, true);
                } else {
                    smoothScrollToTab(newPosition);
                }
                if (newPosition != Tab.INVALID_POSITION) {
                    setSelectedTabView(newPosition);
                }
            }

            if (currentTab != null) {
                dispatchTabUnselected(currentTab);
            }
            selectedTab = tab;
            if (tab != null && !scrollSyncing) {
                dispatchTabSelected(tab);
            }
        }
    }


    private void dispatchTabSelected(Tab tab) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).onTabSelected(tab);
        }
    }

    private void dispatchTabReselected(Tab tab) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).onTabReselected(tab);
        }
    }

    private void dispatchTabUnselected(Tab tab) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).onTabUnselected(tab);
        }
    }

    public void scrollToTab(int tabPosition, float positionOffset, boolean updateSelectedText) {
        scrollToTab(tabPosition, positionOffset, updateSelectedText, true);
    }

    /**
     * The rounded position drives the text highlight, for example 2 plus 0.6 gives 3. The raw
     * position and offset drive the bar and the scroll. Positions outside the existing tab views
     * return early, so nothing happens before the views are added.
     */
    void scrollToTab(int position, float positionOffset, boolean updateSelectedText,
                     boolean updateIndicatorPosition) {
        final int roundedPosition = Math.round(position + positionOffset);
        if (roundedPosition < 0 || roundedPosition >= indicator.getChildCount()) {
            return;
        }

        // Update the indicator
        if (updateIndicatorPosition) {
            indicator.setSelectedPosition(position, positionOffset);
        }

        // Now update the scroll position, canceling any running animation
        if (scrollAnimator != null && scrollAnimator.isRunning()) {
            scrollAnimator.cancel();
        }
        int y = calculateScrollY(position, positionOffset);
        scrollTo(0, y);

        // Update the 'selected state' view as we scroll, if requested
        if (updateSelectedText) {
            setSelectedTabView(roundedPosition);
        }
    }

    /**
     * Exactly one child ends up selected. A negative position, such as INVALID_POSITION, deselects
     * all of them.
     */
    private void setSelectedTabView(int position) {
        final int tabCount = indicator.getChildCount();
        if (position < tabCount) {
            for (int i = 0; i < tabCount; i++) {
                final View child = indicator.getChildAt(i);
                child.setSelected(i == position);
            }
        }
    }

    public void addTabView(Tab tab) {
        TabView tabView = tab.view;
        // The view goes in at the tab's index, so the children stay in the same order as tabs.
        indicator.addView(tabView, tab.getPosition(), newIndicatorParams());
    }

    private LinearLayout.LayoutParams newIndicatorParams() {
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        applyTabHeight(params);
        return params;
    }

    /**
     * Weight 0 with wrap_content makes tabs stack at their natural height instead of sharing the
     * column's height.
     */
    private void applyTabHeight(LinearLayout.LayoutParams params) {
        params.height = LayoutParams.WRAP_CONTENT;
        params.weight = 0;
    }

    @Override
    @SuppressLint("SwitchIntDef")
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Under AT_MOST, the width becomes exactly min(100dp plus padding, available). At density
        // 2 with no padding and 300px available, that is 200px. EXACTLY and UNSPECIFIED specs are
        // left unchanged.
        final int desiredTabWidth = getPaddingLeft() + dpToPx(100) + getPaddingRight();

        // If we have a MeasureSpec which allows us to decide our width, try and use the default
        // measurement
        switch (MeasureSpec.getMode(widthMeasureSpec)) {
            case MeasureSpec.AT_MOST:
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                        Math.min(desiredTabWidth, MeasureSpec.getSize(widthMeasureSpec)),
                        MeasureSpec.EXACTLY);
                break;
            default:
                break;
        }

        // Now super measure itself using the (possibly) modified width spec
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // If the child is narrower than us, size it differently to compensate
        if (getChildCount() == 1) {
            View child = getChildAt(0);
            boolean remeasure = child.getMeasuredWidth() < getMeasuredWidth();
            if (remeasure) {
                // We need to remeasure the child to match our width
                child.measure(
                        getChildMeasureSpec(widthMeasureSpec,
                                getPaddingLeft() + getPaddingRight(),
                                child.getLayoutParams().width),
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }
    }

    /**
     * Centers every tab view horizontally at its natural width. TabIndicator.onMeasure passes
     * false so that no layout is requested during measurement.
     */
    void refreshTabs(boolean remeasureAll) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            View child = indicator.getChildAt(i);
            LinearLayout.LayoutParams itemLayoutParams = (LinearLayout.LayoutParams) child.getLayoutParams();
            centerTabParams(itemLayoutParams);
            if (remeasureAll) {
                child.requestLayout();
            }
        }
    }

    private void centerTabParams(LinearLayout.LayoutParams params) {
        params.width = LayoutParams.WRAP_CONTENT;
        params.weight = 0;
        params.gravity = Gravity.CENTER;
    }

    int dpToPx(int dps) {
        // For example, density 3 and 24dp give 72px.
        return Math.round(getResources().getDisplayMetrics().density * dps);
    }

    private void smoothScrollToTab(int position) {
        // needsLayout reports a tab with zero width, so this path also covers tabs that were added
        // but not measured yet.
        if (getWindowToken() == null || !ViewCompat.isLaidOut(this) || indicator.needsLayout()) {
            // If we don't have a window token, or we haven't been laid out yet just draw the new
            // position now
            scrollToTab(position, 0, true);
            return;
        }

        final int startScrollY = getScrollY();
        final int targetScrollY = calculateScrollY(position, 0);

        // The animator is reused, and setIntValues replaces its range. Each frame calls scrollTo
        // with the current value over 300ms.
        if (startScrollY != targetScrollY) {
            if (scrollAnimator == null) {
                scrollAnimator = new ValueAnimator();
                scrollAnimator.setInterpolator(new android.support.v4.view.animation.FastOutSlowInInterpolator());
                scrollAnimator.setDuration(300);
                scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        scrollTo(0, (Integer) animator.getAnimatedValue());
                    }
                });
            }
            scrollAnimator.setIntValues(startScrollY, targetScrollY);
            scrollAnimator.start();
        }

        // Now animate the indicator
        indicator.animateToTab(position, 300);
    }

    /**
     * Returns the scrollY that centers the tab, moved toward the next tab by the fraction. Tab top
     * 500, height 100 and view height 400 give 350. With fraction 0.5 and a next tab of height
     * 100, 50 is added, giving 400. The position has to be an existing child, because
     * selectedChild is dereferenced. ScrollView.scrollTo clamps results that fall outside the
     * content.
     */
    private int calculateScrollY(int position, float positionOffset) {
        View selectedChild = indicator.getChildAt(position);
        View nextChild = position + 1 < indicator.getChildCount()
                ? indicator.getChildAt(position + 1)
                : null;

        int selectedHeight = selectedChild != null ? selectedChild.getHeight() : 0;
        int nextHeight = nextChild != null ? nextChild.getHeight() : 0;

        // base scroll amount: places center of the tab at center of this view
        int scrollBase =
                selectedChild.getTop() + selectedChild.getHeight() / 2 - this.getHeight() / 2;
        // offset amount: fraction of the distance between centers of the views
        int scrollOffset = (int) ((selectedHeight + nextHeight) * positionOffset * .5f);

        return scrollBase + scrollOffset;
    }

    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.getPosition() : Tab.INVALID_POSITION;
    }

    /**
     * The list needs its CategoryPager adapter and a LinearLayoutManager before this call.
     * Otherwise it throws, either from the check below or from the cast. Any listeners added
     * earlier are dropped, and the tabs are rebuilt with the first one selected.
     */
    public void setupWithRecyclerView(RecyclerView list) {

        if (!(list.getAdapter() instanceof CategoryPager)) {
            throw new IllegalArgumentException("adapter not extend CategoryPager");
        }

        pagerAdapter = (CategoryPager) list.getAdapter();
        layoutManager = (LinearLayoutManager) list.getLayoutManager();
        list.addOnScrollListener(scrollListener);
        listeners.clear();
        addOnTabSelectedListener(new RecyclerSyncListener());
        populateFromAdapter();
    }

    /**
     * Selecting tab 0 dispatches onTabSelected, so RecyclerSyncListener also scrolls the list to
     * item 0.
     */
    private void populateFromAdapter() {
        removeAllTabs();

        if (pagerAdapter != null) {
            final int adapterCount = pagerAdapter.getCount();
            for (int i = 0; i < adapterCount; i++) {
                addTab(newTab().setText(pagerAdapter.getTitle(i)), false);
            }

            if (adapterCount > 0) {
                selectTab(getTabAt(0));
            }
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    /**
     * Returns null rather than throwing when the index is out of range.
     */
    public Tab getTabAt(int index) {
        return (index < 0 || index >= getTabCount()) ? null : tabs.get(index);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        // A listener equal to one already registered is not added again.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Remove all tabs and deselect the current tab.
     */
    public void removeAllTabs() {
        // Remove all the views
        for (int i = indicator.getChildCount() - 1; i >= 0; i--) {
            // Views are removed from the end first so the remaining indices stay valid. Each
            // removal also clears both sync flags through TabView.reset.
            removeTabViewAt(i);
        }

        // Each tab is detached and reset, so its position becomes INVALID_POSITION and a later
        // select() throws.
        for (Iterator<Tab> i = tabs.iterator(); i.hasNext(); ) {
            Tab tab = i.next();
            i.remove();
            tab.reset();
        }

        selectedTab = null;
    }

    private void removeTabViewAt(int position) {
        TabView view = (TabView) indicator.getChildAt(position);
        indicator.removeViewAt(position);
        if (view != null) {
            view.reset();
        }
        requestLayout();
    }

    /**
     * Listener to anything TabLayout-related happens:  A tab was selected, unselected, or
     * reselected.
     */
    public interface OnTabSelectedListener {

        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);

    }

    /**
     * Holds a tab's text and index. Its position stays INVALID_POSITION until insertTab sets it,
     * and it returns to that value after reset.
     */
    public static final class Tab {

        public static final int INVALID_POSITION = -1;

        VerticalTabLayout parent;
        TabView view;

        private CharSequence text;
        private int position = INVALID_POSITION;

        Tab() {
        }

        /**
         * Return the current position of this tab in the layout.
         *
         * @return Current position, or {@link #INVALID_POSITION} if this tab is not currently in
         * a layout.
         */
        public int getPosition() {
            return position;
        }

        void setPosition(int position) {
            this.position = position;
        }

        /**
         * Set the text displayed on this tab. Text may be truncated if there is not room to display
         * the
         * entire string.
         *
         * @param text The text to display
         * @return The current instance for call chaining
         */
        public Tab setText(CharSequence text) {
            this.text = text;
            updateView();
            return this;
        }

        /**
         * Goes through selectTab, so the bar always moves. Only the scroll listener selects tabs
         * without moving it.
         */
        public void select() {
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            parent.selectTab(this);
        }

        public boolean isTabSelected() {
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            // Compares positions, not identity.
            return parent.getSelectedTabPosition() == position;
        }

        void updateView() {
            if (view != null) {
                view.updateView();
            }
        }

        void reset() {
            parent = null;
            view = null;
            text = null;
            position = INVALID_POSITION;
        }
    }


    /**
     * This is an inner, non-static class, so it reads and writes the layout's sync flags directly.
     */
    class TabView extends LinearLayout {

        private Tab tab;
        private TextView textView;

        TabView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setOrientation(VERTICAL);
            setClickable(true);
        }

        @Override
        public boolean performClick() {
            // A click on a bound tab is marked as user-driven, then the tab is selected and the
            // click is always reported as handled. A click on an unbound view falls back to the
            // default result.
            final boolean handled = super.performClick();

            if (tab != null) {
                fromUserTouch = true;
                scrollSyncing = false;
                tab.select();
                return true;
            } else {
                return handled;
            }
        }


        @Override
        public void setSelected(final boolean selected) {
            super.setSelected(selected);

            if (textView != null) {
                textView.setSelected(selected);
            }

            // Selected tabs use 18sp bold text, the others 14sp regular.
            if (selected) {
                textView.setTextSize(18.0f);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                textView.setTextSize(14.0f);
                textView.setTypeface(Typeface.DEFAULT);
            }
        }

        final void updateView() {

            final Tab tab = this.tab;

            // The text view is inflated once, on the first update, and then reused.
            if (textView == null) {

                final TextView newTextView = (TextView) LayoutInflater.from(getContext())
                        .inflate(R.layout.layout_tab_text, this, false);
                addView(newTextView);
                textView = newTextView;
            }

            if (tab != null) {
                textView.setText(tab.text);
            }

            // The selection state is recomputed from the parent, so a rebound view shows the right
            // state.
            setSelected(tab != null && tab.isTabSelected());
        }

        void bindTab(Tab tab) {
            // Rebinding the same tab does nothing. Binding null leaves the old text in place but
            // unselects the view.
            if (this.tab != tab) {
                this.tab = tab;
                updateView();
            }
        }

        void reset() {
            bindTab(null);
            setSelected(false);
            fromUserTouch = false;
            scrollSyncing = false;
        }
    }

    /**
     * A vertical LinearLayout holding the TabViews that also paints the bar. top and bottom are in
     * its own coordinates, and -1 means no bar.
     */
    private class TabIndicator extends LinearLayout {

        private final Paint paint;
        private int top = -1;
        private int bottom = -1;

        private ValueAnimator animator;
        private int selectedPosition = -1;

        private float selectedFraction;

        private float indicatorWidth;
        private int offset;

        TabIndicator(Context context) {
            super(context);
            // LinearLayout skips drawing by default when it has no background, and the bar would
            // then never be painted.
            setWillNotDraw(false);
            setOrientation(LinearLayout.VERTICAL);
            paint = new Paint();
        }

        void setIndicatorColor(int indicatorColor) {
            if (paint.getColor() != indicatorColor) {
                paint.setColor(indicatorColor);
                ViewCompat.postInvalidateOnAnimation(this);
            }
        }

        void setIndicatorWidth(int indicatorWidth) {
            if (this.indicatorWidth != indicatorWidth) {
                this.indicatorWidth = indicatorWidth;
                ViewCompat.postInvalidateOnAnimation(this);
            }
        }

        void setOffset(int offset) {
            if (this.offset != offset) {
                this.offset = offset;
                ViewCompat.postInvalidateOnAnimation(this);
            }
        }

        /**
         * Set the selected position of the indicator.
         *
         * @param position       Current tab position
         * @param positionOffset Percentage offset between position and the next tab, [0, 1)
         */
        void setSelectedPosition(int position, float positionOffset) {
            // Cancelling fires onAnimationEnd, which sets selectedPosition, but it is overwritten
            // right after.
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
            selectedPosition = position;
            selectedFraction = positionOffset;
            updateIndicatorBounds();
        }

        /**
         * The bar is hidden (-1) while the tab has no height, for example before layout. A
         * fraction of 0.25 between tops 0 and 100 puts the top at 25.
         */
        private void updateIndicatorBounds() {
            View selectedTitle = getChildAt(selectedPosition);

            int tempTop;
            int tempBottom;
            if (selectedTitle != null && selectedTitle.getHeight() > 0) {
                tempTop = selectedTitle.getTop();
                tempBottom = selectedTitle.getBottom();

                if (selectedFraction > 0f && selectedPosition < getChildCount() - 1) {
                    // Draw the selection partway between the tabs
                    View nextTitle = getChildAt(selectedPosition + 1);
                    tempTop = (int) (selectedFraction * nextTitle.getTop() +
                            (1.0f - selectedFraction) * tempTop);
                    tempBottom = (int) (selectedFraction * nextTitle.getBottom() +
                            (1.0f - selectedFraction) * tempBottom);
                }
            } else {
                tempTop = tempBottom = -1;
            }

            setBounds(tempTop, tempBottom);
        }

        /**
         * Update the bounds of the sliding indicator to the new values, taken from getTop() and
         * getBottom() of the child tab views. Nothing is drawn while top is -1.
         *
         * @param top    Top or -1
         * @param bottom Bottom or -1
         */
        void setBounds(int top, int bottom) {
            // The view is only invalidated when a bound actually changes.
            if (this.top != top || this.bottom != bottom) {
                this.top = top;
                this.bottom = bottom;
                ViewCompat.postInvalidateOnAnimation(this);
            }
        }

        void animateToTab(final int newPosition, final int duration) {
            final View targetView = getChildAt(newPosition);
            if (targetView != null) {
                final int targetTop = targetView.getTop();
                final int targetBottom = targetView.getBottom();
                int startTop = 0;
                int startBottom = 0;
                // Adjacent moves start from the current bar bounds. Longer jumps start as a flat
                // bar 24dp beyond the target on the side it is coming from. For example, moving
                // from tab 5 to tab 1 with a target bottom of 300 at density 2 starts at 348.
                if (Math.abs(newPosition - selectedPosition) <= 1) {
                    // If the views are adjacent, we'll animate from edge-to-edge
                    startTop = top;
                    startBottom = bottom;
                } else {
                    // Else, we'll just grow from the nearest edge
                    final int offset = dpToPx(24);
                    if (newPosition < selectedPosition) {
                        // We're going end-to-start
                        startBottom = startTop = targetBottom + offset;
                    } else {
                        // We're going start-to-end
                        startBottom = startTop = targetTop - offset;
                    }
                }

                if (startTop != targetTop || startBottom != targetBottom) {
                    final ValueAnimator animator = new ValueAnimator();
                    this.animator = animator;
                    animator.setDuration(duration);
                    animator.setInterpolator(new android.support.v4.view.animation.FastOutSlowInInterpolator());
                    animator.setFloatValues(0, 1);
                    final int finalStartTop = startTop;
                    final int finalStartBottom = startBottom;
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animator) {
                            final float fraction = animator.getAnimatedFraction();
                            setBounds(interpolate(finalStartTop, targetTop, fraction),
                                    interpolate(finalStartBottom, targetBottom, fraction));
                        }
                    });
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // selectedPosition only changes when the animation ends, so until then
                            // it still refers to the previous tab.
                            selectedPosition = newPosition;
                            selectedFraction = 0f;
                        }
                    });
                    animator.start();
                }
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
                // ScrollView will first measure us with UNSPECIFIED, and then with
                // EXACTLY.  Ignore the first call since anything we do will be overwritten anyway
                refreshTabs(false);
            }
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);

            // cancel triggers onAnimationEnd, which sets selectedPosition to the target. The
            // restart then heads for the same tab with new child bounds over the remaining time:
            // 300ms cancelled at fraction 0.4 leaves 180ms.
            if (animator != null && animator.isRunning()) {
                animator.cancel();
                final long duration = animator.getDuration();
                animateToTab(selectedPosition, Math.round(duration * (1f - animator.getAnimatedFraction())));
                return;
            }
            updateIndicatorBounds();
        }

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);

            // Colored bar beside the current selection
            if (top >= 0 && bottom > top) {
                // The bar runs from x=0 to indicatorWidth and is drawn after the children, so it
                // sits on top of them.
                canvas.drawRect(0, top + tabMargin, indicatorWidth, bottom - tabMargin, paint);
            }
        }


        private int interpolate(int startValue, int endValue, float fraction) {
            // For example, 100 to 200 at fraction 0.3 gives 130.
            return Math.round((endValue - startValue) * fraction) + startValue;
        }

        /**
         * Returns true when any tab has no width yet, which smoothScrollToTab treats as not laid
         * out.
         */
        boolean needsLayout() {
            boolean result = false;
            final int count = getChildCount();
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                if (child.getWidth() <= 0) {
                    result = true;
                    break;
                }
            }
            return result;
        }
    }

    /**
     * Scrolls the list so the item at the tab's position sits at its top. fromUserTouch makes the
     * scroll listener ignore the resulting movement until the user drags the list.
     */
    public class RecyclerSyncListener implements OnTabSelectedListener {

        @Override
        public void onTabSelected(Tab tab) {
            fromUserTouch = true;
            layoutManager.scrollToPositionWithOffset(tab.getPosition(), 0);
        }

        @Override
        public void onTabUnselected(Tab tab) {

        }

        @Override
        public void onTabReselected(Tab tab) {

        }
    }
}
