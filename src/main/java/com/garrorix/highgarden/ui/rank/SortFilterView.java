/*
 * Shows a rank list's update description next to a drop-down control. When that control is tapped,
 * the sort options from the last bound RankListBasic go to the registered listener. Views are
 * inflated and bound in the three-argument constructor, which the other two chain to. bind fills
 * the title, stores the sorts and makes the whole view visible, while showTopDivider and
 * hideTopDivider toggle the top divider separately.
 */
package com.garrorix.highgarden.ui.rank;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.ui.widget.base.BaseFrameLayout;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.rank.RankList;
import com.garrorix.highgarden.ui.restaurant.lifestyle.DropDownFilterView;

import java.util.List;

public class SortFilterView extends BaseFrameLayout {

    @BindView(R.id.sort_filter_rank_title)
    TextView sortFilterTitleView;

    @BindView(R.id.sort_filter_rank_image)
    DropDownFilterView dropDownFilterView;

    @BindView(R.id.sort_filter_divider)
    View topDivider;

    /**
     * Null until bind runs, so a tap before then passes null to the listener.
     */
    private List<RankList.Sort> sorts;

    private OnSortSelectedListener sortListener;

    public void setSortFilterViewListener(OnSortSelectedListener sortListener) {
        this.sortListener = sortListener;
    }

    public SortFilterView(Context context) {
        this(context, null);
    }

    public SortFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SortFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this view as root, inflate attaches the layout and returns this view itself, which
        // ButterKnife then binds against.
        ButterKnife.bind(this, inflate(context, R.layout.view_rank_filter, this));
    }

    public void bind(RankList.RankListBasic rankListBasic) {
        sortFilterTitleView.setText(rankListBasic.updateDescription());

        this.sorts = rankListBasic.sorts();

        setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.sort_filter_rank_image)
    public void onClick(View v) {
        // Taps with no listener registered are ignored.
        if (sortListener != null) {
            sortListener.onSortSelected(sorts);
        }
    }

    interface OnSortSelectedListener {
        void onSortSelected(List<RankList.Sort> sorts);
    }

    public void showTopDivider() {
        topDivider.setVisibility(View.VISIBLE);
    }

    public void hideTopDivider() {
        topDivider.setVisibility(View.GONE);
    }
}
