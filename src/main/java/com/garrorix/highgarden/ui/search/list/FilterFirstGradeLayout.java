/*
 * A LinearLayout that presents a filter panel. The header is inflated at construction; when
 * inflation finishes, dependencies are injected and a filter load is requested for the current
 * city. setData picks a compact or a taller result layout from an estimated height, binds its
 * views, labels the sort buttons from cityTags and installs a FilterFirstGradeAdapter over the
 * first-level tags. updateSortState then pushes selections into the adapter and sets the sort
 * buttons' states. The presenter is attached and detached together with the window.
 */
package com.garrorix.highgarden.ui.search.list;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.CollectionUtils;
import com.garrorix.highgarden.data.CityManager;
import com.garrorix.highgarden.lib.api.model.CityTag;
import com.garrorix.highgarden.lib.api.model.EnjoyRootTag;
import com.garrorix.highgarden.lib.api.model.EnjoyTag;
import com.garrorix.highgarden.lib.api.model.FilterTag;
import com.garrorix.highgarden.lib.api.model.ProductType;
import com.garrorix.highgarden.ui.mvp.DataView;
import com.garrorix.highgarden.ui.widget.SpacingItemDecoration;
import com.garrorix.highgarden.util.DateUtils;
import com.garrorix.highgarden.util.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class FilterFirstGradeLayout extends LinearLayout implements DataView<FilterTag> {

    com.squareup.otto.Bus eventBus;
    DeviceInfo deviceInfo;
    CityManager cityManager;
    FilterPresenter presenter;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.layout_sort)
    ViewGroup layoutSort;
    private List<EnjoyTag> enjoyTags;
    private FilterTag filterTag;
    private FilterFirstGradeAdapter firstGradeAdapter;
    private LayoutInflater inflater;
    OnSortButtonClickListener sortClickListener;

    public interface OnSortButtonClickListener {
        void onSortClick(int sortId);
    }

    public FilterFirstGradeLayout(Context context) {
        this(context, null);
    }

    public FilterFirstGradeLayout(Context context, AttributeSet attrs) {
        // -1 is passed on as defStyleAttr to the three-argument constructor, which creates the
        // inflater and inflates the header.
        this(context, attrs, -1);
    }

    public FilterFirstGradeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(getContext());
        inflateHeader();
    }

    @TargetApi(21)
    public FilterFirstGradeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setOnSortButtonClickListener(OnSortButtonClickListener clickListener) {
        this.sortClickListener = clickListener;
    }

    private void inflateHeader() {
        inflater.inflate(R.layout.layout_filter_header, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Injection happens only under ListResultActivity. In any other context, cityManager and
        // presenter stay unset and the next lines throw, so this view must be hosted there.
        if (getContext() instanceof ListResultActivity) {
            ((ListResultActivity) getContext()).buildComponent().inject(this);
        }
        // onFinishInflate runs during inflation, before the view is attached, so this load is
        // requested before presenter.attachView runs.
        long cityId = cityManager.getCurrentCity().getCityId();
        presenter.loadFilterTag(cityId);
    }

    public void updateSortState(int selectedPId, int selectedId, int sortId, ProductType sortType) {
        // firstGradeAdapter is built only by setData, so the whole update is skipped until data
        // has arrived.
        if (firstGradeAdapter != null) {
            firstGradeAdapter.updateSelection(selectedPId, selectedId);
            // Re-setting the same adapter with swapAdapter(…, false) makes the visible rows lay
            // out again against the new selection.
            recyclerView.swapAdapter(firstGradeAdapter, false);

            List<CityTag> cityTags = filterTag.cityTags;
            CityTag tag;
            for (int i = 0; i < cityTags.size(); i++) {
                // Button i of layoutSort stands for cityTags entry i, so the container needs at
                // least as many TextView children as there are cityTags.
                TextView child = (TextView) layoutSort.getChildAt(i);
                tag = cityTags.get(i);
                if (tag.sortId == sortId) {
                    child.setPressed(true);
                } else {
                    child.setPressed(false);
                }

                // With a first-level selection, only the button with sortId 3 changes. It is
                // disabled with fixed colours when the chosen tag's productType is EXPRESS, and
                // restored otherwise; a parent id that is not in enjoyTags also restores it.
                if (selectedPId > 0) {
                    EnjoyTag dummy = new EnjoyTag();
                    dummy.id = selectedPId;
                    int idx = enjoyTags.indexOf(dummy);
                    if (tag.sortId == 3) {
                        if (idx != -1) {
                            EnjoyTag pTag = enjoyTags.get(idx);
                            // has secondary, product type of the secondary should be applied
                            if (selectedId > 0) {
                                EnjoyTag dd = new EnjoyTag();
                                dd.id = selectedId;
                                // For example, take selectedPId 4 and selectedId 9, where tag 4
                                // lists child 9 of type EXPRESS. The child's type disables button
                                // 3 even if tag 4 is not EXPRESS, and if 9 is missing, tag 4's own
                                // type is used.
                                int ii = pTag.enjoyTags.indexOf(dd);
                                if (ii != -1) {
                                    pTag = pTag.enjoyTags.get(ii);
                                }
                            }
                            if (pTag.productType == ProductType.EXPRESS) {
                                child.setEnabled(false);
                                child.setTextColor(Color.parseColor("#BCBDBF"));
                                child.setBackgroundColor(Color.parseColor("#E0E0E0"));
                            } else {
                                child.setEnabled(true);
                                child.setTextColor(getResources().getColorStateList(R.color.deal_detail_text_color));
                                child.setBackgroundResource(R.drawable.filter_result_selector);
                            }
                        } else {
                            child.setEnabled(true);
                            child.setTextColor(getResources().getColorStateList(R.color.deal_detail_text_color));
                            child.setBackgroundResource(R.drawable.filter_result_selector);
                        }
                    }
                } else {
                    // With no first-level selection, sortType decides whether the button is
                    // disabled or enabled.
                    if (sortType != null) {
                        // Only the sortId 3 button is touched here, and a null sortType leaves
                        // every button's state and colours as they were.
                        if ((sortType == ProductType.EXPRESS) && (tag.sortId == 3)) {
                            child.setEnabled(false);
                            child.setTextColor(Color.parseColor("#BCBDBF"));
                            child.setBackgroundColor(Color.parseColor("#E0E0E0"));
                        } else if (tag.sortId == 3) {
                            child.setEnabled(true);
                            child.setTextColor(getResources().getColorStateList(R.color.deal_detail_text_color));
                            child.setBackgroundResource(R.drawable.filter_result_selector);
                        }
                    }
                }
            }
            invalidate();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.attachView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.detachView(false);
        eventBus.unregister(this);
    }

    @Override
    public void setData(FilterTag data) {
        filterTag = data;
        // A null FilterTag or a null enjoyRootTag returns before any view is added.
        // firstGradeAdapter then stays null and updateSortState remains a no-op, although
        // filterTag has already taken the new value.
        if (filterTag == null) {
            return;
        }

        final EnjoyRootTag rootTag = filterTag.enjoyRootTag;
        if (rootTag == null) {
            return;
        }
        // A missing tag list becomes an empty one, so size is 0 and the adapter gets an empty
        // list.
        enjoyTags = rootTag.enjoyTags == null ? new ArrayList<EnjoyTag>() : rootTag.enjoyTags;

        View view;
        int size = CollectionUtils.isEmpty(enjoyTags) ? 0 : enjoyTags.size();

        int paddingTop = 55;
        int divider = 10;
        int sortHeight = 56;
        int tagHeight = 65;
        int paddingBottom = 28;
        // The estimate, in dp, has one row per tag plus one, and fixed parts for header, divider,
        // sort area and padding. With 5 tags that is 65 * 6 + 55 + 55 + 10 + 56 + 28 = 594 dp. If
        // the converted value fits the screen height, the compact layout is used; otherwise the
        // taller one is.
        int suggest = (int) DateUtils.dpToPx(getResources(), tagHeight * (size + 1) + paddingTop + 55 + divider + sortHeight + paddingBottom);
        if (suggest <= deviceInfo.getScreenSize().y) {
            view = inflater.inflate(R.layout.layout_filter_result, null);
        } else {
            view = inflater.inflate(R.layout.layout_filter_result_more, null);
        }
        addView(view);
        // Binding runs after addView so that the lookup also covers the views of the just-added
        // result layout.
        ButterKnife.bind(this);

        List<CityTag> cityTags = filterTag.cityTags;
        TextView child;
        CityTag tag;
        for (int i = 0; i < cityTags.size(); i++) {
            child = (TextView) layoutSort.getChildAt(i);
            tag = cityTags.get(i);
            child.setText(tag.sortName);
            // Each button keeps its CityTag as the view tag and gets its own SortClickListener
            // built from this layout.
            child.setTag(tag);
            child.setOnClickListener(new SortClickListener(this));
        }

        OrientedLayoutManager manager = new OrientedLayoutManager(getContext(), 1, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpacingItemDecoration((int) DateUtils.dpToPx(getResources(), 10.0f)));
        firstGradeAdapter = new FilterFirstGradeAdapter(eventBus, enjoyTags);
        recyclerView.setAdapter(firstGradeAdapter);
    }

    /**
     * Load errors are ignored: nothing is shown and no view changes.
     */
    @Override
    public void onError(Throwable e) {

    }
}
