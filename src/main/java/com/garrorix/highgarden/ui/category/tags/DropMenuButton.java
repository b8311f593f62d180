/*
 * Clickable row with a title and an arrow, used as a filter drop-down toggle that also carries its
 * own list of search filters. After inflation it binds its child views, installs a pressed-state
 * background and creates a listener that tracks whether the arrow animation is running. setChecked
 * records the state and spins the arrow half a turn, up when checked and down when not, and
 * isAnimating lets callers tell whether that spin is still in progress. The views and the listener
 * exist only after onFinishInflate, so setChecked, setText and setArrowVisibility need it to have
 * run first.
 */
package com.garrorix.highgarden.ui.category.tags;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.search.SearchFilter;

import java.util.List;

/**
 * 用于筛选的下拉按钮
 */
public class DropMenuButton extends LinearLayout {

    @BindView(R.id.title)
    TextView categoryText;
    @BindView(R.id.right_arrow)
    ImageView rightArrow;

    private boolean checked;
    /**
     * Set true at animation start and false at animation end by arrowAnimatorListener.
     */
    private boolean animating;
    private AnimatorListenerAdapter arrowAnimatorListener;
    /**
     * Owned list: setFilters copies into it and getFilters hands out this same list, so callers
     * see later replacements.
     */
    private List<SearchFilter> filters = CollectionUtils.newArrayList();

    public DropMenuButton(Context context) {
        super(context);
    }

    public DropMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DropMenuButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        setClickable(true);
        setupBackground();
        arrowAnimatorListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
            }
        };
    }

    private void setupBackground() {
        StateListDrawable selector = new StateListDrawable();
        // The pressed state shows the click color; the empty state set matches every state and
        // must come last, because the first matching entry wins.
        selector.addState(new int[]{android.R.attr.state_pressed},
                getResources().getDrawable(R.color.common_clicked_color));
        selector.addState(new int[]{},
                getResources().getDrawable(android.R.color.transparent));
        setBackgroundDrawable(selector);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        if (checked) { // 切换向上箭头
            // Rotation is reset before each spin so the end angle is fixed even if a previous spin
            // was unfinished: checked goes from 0 to -180 and unchecked from -180 to 0, each over
            // 300 ms.
            rightArrow.setRotation(0);
            rightArrow.animate().rotationBy(-180).setDuration(300).setListener(
                    arrowAnimatorListener).start();
        } else {  // 切换向下箭头
            rightArrow.setRotation(-180);
            rightArrow.animate().rotationBy(180).setDuration(300).setListener(
                    arrowAnimatorListener).start();
        }
    }

    public void setText(String text) {
        categoryText.setText(text);
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setArrowVisibility(boolean isShow) {
        rightArrow.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * A null list throws from addAll after the old filters were already cleared.
     */
    public void setFilters(List<? extends SearchFilter> filters) {
        this.filters.clear();
        this.filters.addAll(filters);
    }

    public List<? extends SearchFilter> getFilters() {
        return filters;
    }


}
