/*
 * A panel holding one selectable list of category filters, either tags or sorts, backed by a
 * MenuAdapter. Every constructor ends in the three-argument one, which inflates the layout into
 * this view, binds listView and attaches the adapter, so each setter can reach the adapter at
 * once. The chosen entry goes back to DropMenuView through the OnItemSelectedListener that this
 * class hands to the adapter.
 */
package com.garrorix.highgarden.ui.search.list.tags;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.CategoryFilter;
import com.garrorix.highgarden.lib.api.model.home.CategorySort;
import com.garrorix.highgarden.lib.api.model.home.CategoryTag;

import java.util.List;

/**
 * 单类list
 */

public class SingleMenuWindow extends RelativeLayout {

    @BindView(R.id.list_view)
    FixedListView listView;

    private OnItemSelectedListener itemSelectedListener;
    private MenuAdapter adapter;

    public SingleMenuWindow(Context context) {
        this(context, null);
    }

    public SingleMenuWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleMenuWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        inflate(context, R.layout.single_menu_window, this);
        // Binding must come after inflate and before initAdapter, which calls setAdapter on
        // listView.
        ButterKnife.bind(this);
        initAdapter();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        itemSelectedListener = listener;
        adapter.setOnItemSelectedListener(itemSelectedListener);
    }

    private void initAdapter() {
        adapter = new MenuAdapter(getContext());

        listView.setAdapter(adapter);

    }

    public void animateOut(){
        Animation scaleOut = AnimationUtils.loadAnimation(getContext(), R.anim.popupwindow_scale_out);
        // setAnimation only schedules the animation; it runs when the list is next drawn, which
        // DropMenuView triggers by showing the popup.
        listView.setAnimation(scaleOut);
    }

    public void setSelectedItem(CategoryFilter selectedItem) {
        adapter.setSelectedItem(selectedItem);
    }

    public void setData(List<CategoryTag> tags) {
        // Tags and sorts both go into the adapter through setItems; DropMenuView uses a separate
        // window for each.
        adapter.setItems(tags);
    }

    public void setSort(List<CategorySort> sortList) {
        adapter.setItems(sortList);
    }


    public static interface OnItemSelectedListener {
        public void onItemSelected(CategoryFilter categoryFilter);
    }
}
