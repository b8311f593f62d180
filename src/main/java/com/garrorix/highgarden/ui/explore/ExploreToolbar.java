/*
 * Toolbar whose constructors all chain into initSearchView. That method builds a full-width search
 * bar from layout_explore_search, tints its icon and centres it with fixed height and side
 * margins. Clicks on the bar go to an optional OnSearchViewClickListener.
 */
package com.garrorix.highgarden.ui.explore;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.AppUtils;

public class ExploreToolbar extends Toolbar {

    /**
     * Read at click time, so it can be set or replaced after construction; while null, clicks are
     * ignored.
     */
    private OnSearchViewClickListener searchViewClickListener;

    public interface OnSearchViewClickListener {
        void onSearchViewClick(View searchView);
    }

    public ExploreToolbar(Context context) {
        this(context, null);
    }

    public ExploreToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExploreToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSearchView();
    }

    public void setOnSearchViewClickListener(ExploreToolbar.OnSearchViewClickListener listener) {
        searchViewClickListener = listener;
    }

    private void initSearchView() {
        //去掉内容边距
        setContentInsetsAbsolute(0, 0);
        // Inflated with attachToRoot false so no parent params are applied here; the view is added
        // below with explicit Toolbar.LayoutParams.
        LinearLayout searchLayout =
                (LinearLayout) LayoutInflater.from(getContext())
                        .inflate(R.layout.layout_explore_search, this, false);

        // mutate() gives this drawable its own state, so the tint does not recolor other uses of
        // the same icon resource.
        Drawable searchDrawable = getResources().getDrawable(R.drawable.express_search_icon).mutate();
        //设置图标颜色
        android.support.v4.graphics.drawable.DrawableCompat.setTint(searchDrawable, getResources().getColor(R.color.enjoy_color_2));
        ((ImageView) searchLayout.findViewById(R.id.image_view)).setImageDrawable(searchDrawable);

        Toolbar.LayoutParams lp = new Toolbar.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        //修改高度
        lp.height = (int) AppUtils.dpToPx(getResources(), 40);
        //左右间距
        lp.leftMargin = lp.rightMargin = (int) AppUtils.dpToPx(getResources(), 16);
        // Centre gravity together with the equal side margins keeps the bar centred across the
        // toolbar's width.
        lp.gravity = Gravity.CENTER;

        addView(searchLayout, lp);

        //点击事件
        searchLayout.setClickable(true);
        searchLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchViewClickListener != null) {
                    searchViewClickListener.onSearchViewClick(v);
                }
            }
        });

        // Set explicitly so the bar shows even if the inflated layout starts it hidden or gone.
        searchLayout.setVisibility(VISIBLE);
    }
}
