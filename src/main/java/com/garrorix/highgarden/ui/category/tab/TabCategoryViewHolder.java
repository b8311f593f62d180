/*
 * Binds one category row, which has a title, a hot-sale image and text block, and a nested
 * three-column grid of subcategories. In its constructor it binds the views, then configures the
 * grid with spacing and builds the grid adapter with a cell width computed from the screen width.
 */
package com.garrorix.highgarden.ui.category.tab;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

class TabCategoryViewHolder extends RecyclerView.ViewHolder {

    private Context context;
    private LayoutInflater inflater;
    private final RequestManager imageLoader;
    private final EnjoyLinkRouter enjoyLink;


    @BindView(R.id.text_category_title)
    TextView categoryTitleView;
    @BindView(R.id.grid_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.image_view)
    ImageView hotSaleImageView;
    @BindView(R.id.title_view)
    TextView hotSaleTitleView;
    @BindView(R.id.image_icon)
    ImageView iconImageView;
    @BindView(R.id.layout_hot_sale_text)
    View hotSaleTextLayout;

    @BindView(R.id.layout_week_hot_sale)
    View weekHotSaleLayout;

    /**
     * Created in setupGridView with the cell width computed there.
     */
    SubCategoryAdapter gridAdapter;

    @BindDimen(R.dimen.category_tab_margin)
    int categoryTabMargin;

    TabCategoryViewHolder(View itemView, LayoutInflater inflater, RequestManager imageLoader, EnjoyLinkRouter enjoyLink) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = itemView.getContext();
        this.inflater = inflater;
        this.imageLoader = imageLoader;
        this.enjoyLink = enjoyLink;
        // This must run after ButterKnife.bind, because it reads recyclerView and
        // categoryTabMargin, both of which the binding fills.
        setupGridView();
    }

    private void setupGridView() {
        final int gridSpanCount = 3;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, gridSpanCount);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(gridSpanCount, categoryTabMargin, true));

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Space is reserved for span + 1 margins, one on each outer edge and one between each pair
        // of columns. For example, on a 1080-pixel screen with a 30-pixel margin: (1080 - 30 * 4)
        // / 3 = 320 pixels. Integer division drops any remainder.
        int gridItemWidth = (displayMetrics.widthPixels - categoryTabMargin * (gridSpanCount + 1)) / gridSpanCount;
        gridAdapter = new SubCategoryAdapter(context, inflater, imageLoader, enjoyLink, gridItemWidth);
    }
}
