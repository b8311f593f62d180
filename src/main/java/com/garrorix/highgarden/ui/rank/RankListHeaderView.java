/*
 * A header view that shows a banner image, its description and a horizontal strip of ranks.
 * bindBasic loads the banner and then sets up the strip's layout manager, spacing decoration and
 * adapter. Cell sizing in RankListHeaderAdapter uses the same padding and spacing. The view
 * becomes visible only after binding. SpacingItemDecoration applies the side padding at the ends
 * of the strip and the item gap between cells.
 */
package com.garrorix.highgarden.ui.rank;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.ui.widget.base.BaseFrameLayout;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.rank.RankList;
import com.garrorix.highgarden.ui.widget.DividerDecoration;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.DeviceInfo;

import javax.inject.Inject;

public class RankListHeaderView extends BaseFrameLayout {

    @Inject
    EnjoyLinkRouter router;

    @BindView(R.id.header_rank_image_view)
    ImageView headerRankImageView;

    @BindView(R.id.header_rank_description)
    TextView headerRankDescription;

    @BindView(R.id.header_rank_recycler_view)
    RecyclerView headerRankRecyclerView;

    @Inject
    DeviceInfo deviceInfo;

    private final com.bumptech.glide.DrawableTypeRequest<String> imageManager;
    private final int sidePadding;
    private final int itemSpacing;
    private final SpacingItemDecoration itemDecoration;

    public RankListHeaderView(Context context) {
        this(context, null);
    }

    public RankListHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankListHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_list_rank_header, this);
        ButterKnife.bind(this, this);
        // The same request manager loads the banner and is handed to the adapter for the cell
        // images.
        imageManager = com.bumptech.glide.Glide.with(context).fromString();
        // 20dp of side padding and 10dp between cells. These are shared with the decoration and
        // the adapter's width formula.
        sidePadding = (int) AppUtils.dpToPx(context.getResources(), 20f);
        itemSpacing = (int) AppUtils.dpToPx(context.getResources(), 10f);
        itemDecoration = new SpacingItemDecoration(sidePadding, itemSpacing);
    }

    /**
     * The activity calls this once, from applyBasicInfo, which headerLoaded guards. Each call
     * installs a new adapter and adds the decoration again.
     */
    public void bindBasic(RankList.RankListBasic rankListBasic) {
        RankList.Banner banner = rankListBasic.banner();
        imageManager
                .load(banner.url())
                .centerCrop()
                .placeholder(PlaceholderDrawable.create(getContext()))
                .into(headerRankImageView);

        headerRankDescription.setText(banner.desc());

        headerRankRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The strip scrolls only horizontally inside the vertical screen, so nested scrolling is
        // turned off.
        headerRankRecyclerView.setNestedScrollingEnabled(false);
        headerRankRecyclerView.addItemDecoration(itemDecoration);
        headerRankRecyclerView.setHasFixedSize(true);

        RankListHeaderAdapter adapter = new RankListHeaderAdapter(getContext(), router, deviceInfo, imageManager, sidePadding, itemSpacing);
        headerRankRecyclerView.setAdapter(adapter);
        adapter.setRanks(rankListBasic.ranks());

        setVisibility(View.VISIBLE);
    }

    private static class SpacingItemDecoration extends DividerDecoration {

        private final int itemSpacing;
        private final int sidePadding;

        SpacingItemDecoration(int sidePadding, int itemSpacing) {
            super(itemSpacing);
            this.itemSpacing = itemSpacing;
            this.sidePadding = sidePadding;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == 0) {
                outRect.left = sidePadding;
            } else if (position == parent.getAdapter().getItemCount() - 1) {
                // 最后一项右侧留白
                outRect.right = sidePadding;
                // 左侧为item间距
                outRect.left = itemSpacing;
            } else {
                outRect.left = itemSpacing;
            }
        }
    }

}
