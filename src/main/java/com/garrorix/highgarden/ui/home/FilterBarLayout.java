/*
 * A home-page filter bar that shows a row of top filter labels plus an optional "more" button with
 * a rotating indicator, and opens with a height animation. While attached it is registered on the
 * event bus and attached to its presenter, which drives it through showFilterSet, hide and
 * showMessage. showFilterSet rebuilds the labels. Label clicks post LabelSelectedEvent, the "more"
 * button posts LabelMoreEvent, and a set with category labels is itself posted on the bus. The
 * bar's height comes only from currentHeight, which onMeasure forces, and expand animates it from
 * 0 up to one 48dp row.
 */
package com.garrorix.highgarden.ui.home;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrorix.android.core.collect.CollectionUtils;
import com.garrorix.android.core.ui.MessageDisplayer;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.DensityUtils;
import com.garrorix.highgarden.lib.api.model.home.HomeFilterLabel;
import com.garrorix.highgarden.lib.api.model.home.HomeFilterSet;

import javax.inject.Inject;

public class FilterBarLayout extends FrameLayout implements FilterBarView {

    @Inject
    com.squareup.otto.Bus bus;
    @Inject
    FilterBarPresenter presenter;
    @Inject
    MessageDisplayer labelSelector;

    @BindView(R.id.label_container)
    LinearLayout labelContainer;
    @BindView(R.id.label_more)
    TextView labelMoreView;
    @BindView(R.id.indicator)
    ImageView indicatorView;

    private LayoutInflater inflater;
    /**
     * maxHeight is one label row, set on each bind; currentHeight is the height onMeasure enforces
     * and starts at 0, so the bar is zero tall until its first expand.
     */
    private int maxHeight;
    private int currentHeight;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Bus registration is tied to window attachment, so selection events are received only
        // while the bar is on screen.
        bus.register(this);
        presenter.attachView(this);
        // Each attach clears any rotation left on the "more" label.
        labelMoreView.setRotation(0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering on detach pairs with the register in onAttachedToWindow; the bus receives
        // both calls once per attach cycle.
        bus.unregister(this);
        presenter.detachView(false);
    }

    @Override
    public void showFilterSet(HomeFilterSet homeFilterSet) {
        // Old labels are removed even for a null set, which then leaves the bar empty and does not
        // expand it.
        labelContainer.removeAllViews();
        if (homeFilterSet != null) {
            bindLabels(homeFilterSet);
            expand();
        }
    }

    private void bindLabels(HomeFilterSet homeFilterSet) {
        boolean hasCategoryLabel = hasCategoryLabels(homeFilterSet);
        if (hasCategoryLabel) {
            // The whole set goes to bus subscribers, but only when it has category labels.
            bus.post(homeFilterSet);
            labelMoreView.setText("热门分类");
            labelMoreView.setVisibility(VISIBLE);
            indicatorView.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the button and indicator taking up their space in the row, unlike
            // GONE.
            labelMoreView.setVisibility(INVISIBLE);
            indicatorView.setVisibility(INVISIBLE);
        }
        int itemHeight = (int) DensityUtils.dpToPx(getResources(), 48.0f);
        // The bar opens to exactly one label row, whatever number of labels is added.
        maxHeight = itemHeight;
        inflater = LayoutInflater.from(getContext());
        if (hasTopList(homeFilterSet)) {
            for (final HomeFilterLabel label : homeFilterSet.content.topList) {
                TextView labelView = (TextView) inflater.inflate(R.layout.item_home_filter, labelContainer, false);
                labelView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each listener captures its own label, and the posted event uses the
                        // default unselected flag.
                        bus.post(new LabelSelectedEvent(label));
                    }
                });
                labelView.setText(label.groupName);
                // Labels are as wide as their text and one row high, centered vertically in the
                // container.
                LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, itemHeight);
                labelParams.gravity = Gravity.CENTER_VERTICAL;
                labelContainer.addView(labelView, labelParams);
            }
        }
    }

    private boolean hasCategoryLabels(HomeFilterSet homeFilterSet) {
        return homeFilterSet != null && homeFilterSet.content != null && !CollectionUtils.isEmpty(homeFilterSet.content.categoryLabels);
    }

    private boolean hasTopList(HomeFilterSet homeFilterSet) {
        return homeFilterSet != null && homeFilterSet.content != null && !CollectionUtils.isEmpty(homeFilterSet.content.topList);
    }

    @Override
    public void hide() {
        // Only a visible bar is collapsed, so calling hide repeatedly has no further effect.
        if (getVisibility() == VISIBLE) {
            collapse();
        }
    }

    private void expand() {
        setVisibility(VISIBLE);
        // Collapse does not reset currentHeight, so only the first expand animates from 0 to
        // maxHeight, and later expands simply become visible at full height.
        if (currentHeight < maxHeight) {
            ValueAnimator animator = ValueAnimator.ofInt(0, maxHeight);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    currentHeight = (Integer) animation.getAnimatedValue();
                    // Each frame stores the new height and requests layout so onMeasure applies
                    // it.
                    requestLayout();
                }
            });
            animator.setDuration(300);
            animator.start();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is ignored and the bar is measured exactly currentHeight tall.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(currentHeight, MeasureSpec.EXACTLY));
    }

    private void collapse() {
        // Hiding is immediate and unanimated, and the measured height is left at its full value.
        setVisibility(GONE);
    }

    @OnClick(R.id.label_more)
    public void showMoreLabel() {
        bus.post(new LabelMoreEvent());
    }

    @com.squareup.otto.Subscribe
    public void onFiltersClosedEvent(FiltersLayout.Selection selection) {
        // Any rotation still running is cancelled so the new one starts from the current angle.
        indicatorView.animate().cancel();
        // A selected state turns the indicator to -180 degrees, and any other state turns it back
        // to 0, over 300 ms.
        indicatorView.animate().rotation(selection.selected ? -180.0f : 0).setDuration(300).start();
    }

    @Override
    public void showMessage(String message) {
        labelSelector.a(message);
    }

    public FilterBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Event for a tapped top label; the one-argument constructor sets selected to false.
     */
    public static class LabelSelectedEvent {
        final HomeFilterLabel label;
        final boolean selected;

        public LabelSelectedEvent(HomeFilterLabel label, boolean selected) {
            this.label = label;
            this.selected = selected;
        }

        public LabelSelectedEvent(HomeFilterLabel label) {
            this(label, false);
        }
    }

    /**
     * Marker event posted when the "more" label is tapped; it carries no data.
     */
    public static class LabelMoreEvent {
    }
}
