/*
 * Implements a filter panel that slides up over the list and offers a sort row plus a second-grade
 * tag list that slides in from the right. Bus events and listener callbacks record the chosen
 * first-grade id, second-grade id, group id, product type and sort id. Each final choice then
 * slides the panel back down off screen. The hosting activity reads the choices through getSortId,
 * getGroupdId and getSelectedString. Bus events arrive only while the view is attached to a
 * window, and the injected fields are set only when its context is ListResultActivity.
 */
package com.garrorix.highgarden.ui.search.list;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.CollectionUtils;
import com.garrorix.highgarden.lib.api.model.EnjoyTag;
import com.garrorix.highgarden.lib.api.model.ProductType;
import com.garrorix.highgarden.ui.widget.MarginItemDecoration;
import com.garrorix.highgarden.ui.widget.SpacingItemDecoration;
import com.garrorix.highgarden.util.DateUtils;
import com.garrorix.highgarden.util.DeviceInfo;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

public class FilterView extends FrameLayout implements FilterFirstGradeLayout.OnSortButtonClickListener, FilterSecondGradeAdapter.OnItemSelectedListener {


    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.filter_layout)
    FilterFirstGradeLayout filterLayout;
    Toolbar toolbar;
    @Inject
    Bus eventBus;
    @Inject
    DeviceInfo deviceInfo;

    /**
     * These hold the current selection and start at 0; the activity ignores a sort or group id
     * that is not positive.
     */
    private int firstId;
    private int groupId;
    private ProductType productType;
    private int secondId;
    private int sortId;

    private FilterSecondGradeAdapter secondGradeAdapter;
    private List<EnjoyTag> firstGradeTags;
    private List<EnjoyTag> secondGradeTags;

    public FilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the layout into this FrameLayout itself, so the bound children sit directly
        // under it.
        inflate(context, R.layout.layout_fitlter, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding runs first and injection second, because setupViews needs both the bound views
        // and deviceInfo.
        ButterKnife.bind(this);
        if (getContext() instanceof ListResultActivity) {
            ListResultActivity activity = (ListResultActivity) getContext();
            activity.buildComponent().inject(this);
        }
        setupViews();
    }

    private void setupViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        secondGradeAdapter = new FilterSecondGradeAdapter(deviceInfo.getScreenSize().x);
        recyclerView.setAdapter(secondGradeAdapter);
        secondGradeAdapter.setOnItemSelectedListener(this);
        // Adds a 1dp divider in garrorix_color_5 that starts 50dp from the left edge, plus a 20dp
        // margin decoration.
        int spaceHeight = (int) DateUtils.dpToPx(getResources(), 1);
        int spaceColor = getResources().getColor(R.color.garrorix_color_5);
        int leftMargin = (int) DateUtils.dpToPx(getResources(), 50);
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(spaceHeight, spaceColor, leftMargin);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.addItemDecoration(new MarginItemDecoration((int) DateUtils.dpToPx(getResources(), 20), 0));

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Parks the second-grade list one screen width to the right, off screen, until a
        // first-grade choice slides it in.
        recyclerView.setTranslationX(deviceInfo.getScreenSize().x);

        filterLayout.setOnSortButtonClickListener(this);
        // The whole panel starts one screen height below its place; showWithToolbar animates it
        // back to 0.
        setTranslationY(deviceInfo.getScreenSize().y);
    }

    @Override
    public void onItemSelected(int firstId, int secondId) {
        this.firstId = firstId;
        this.secondId = secondId;
        // indexOf compares with equals, so this probe carrying only an id finds a tag only if
        // EnjoyTag equality rests on id. If nothing matches, groupId and productType keep their
        // earlier values.
        EnjoyTag target = new EnjoyTag();
        target.id = this.secondId;
        int position = secondGradeTags.indexOf(target);
        if(position != -1) {
            EnjoyTag secondTag = secondGradeTags.get(position);
            this.groupId = secondTag.groupId;
            this.productType = secondTag.productType;
        }
        // Snaps the list back off screen without animation, so the next opening starts again from
        // the right edge.
        recyclerView.setTranslationX(deviceInfo.getScreenSize().x);
        recyclerView.setVisibility(VISIBLE);
        hideView();
    }

    @Override
    public void onSortClick(int sort) {
        this.sortId = sort;
        hideView();
    }

    @Subscribe
    public void onFirstItemClickListener(FirstGradeSelectedEvent firstGradeSelectedEvent) {
        List<EnjoyTag> secondGradeTags = firstGradeSelectedEvent.secondGradeTags;
        this.firstGradeTags = firstGradeSelectedEvent.firstGradeTags;
        this.secondGradeTags = secondGradeTags;
        this.productType = firstGradeSelectedEvent.productType;
        // With second-grade tags, the list slides in over 300ms and the choice waits for
        // onItemSelected. With none, the first-grade tag is the final choice, so its ids are
        // stored with secondId 0 and the panel closes.
        if (!CollectionUtils.isEmpty(secondGradeTags)) {
            secondGradeAdapter.setItems(firstGradeSelectedEvent.firstId, secondGradeTags);
            recyclerView.animate()
                    .translationX(0)
                    .setListener(new ShowSecondListener(this))
                    .setDuration(300)
                    .start();
        } else {
            hideView();
            this.firstId = firstGradeSelectedEvent.firstId;
            this.groupId = firstGradeSelectedEvent.groupId;
            this.secondId = 0;
        }
    }

    public void showWithToolbar(final Toolbar toolbar, int index) {
        this.toolbar = toolbar;
        // Index 0 selects SHOP and any other index selects EXPRESS. The sort row is refreshed with
        // the stored ids before the panel slides up over 200ms.
        productType = index == 0 ? ProductType.SHOP : ProductType.EXPRESS;
        filterLayout.updateSortState(firstId, secondId, sortId, productType);
        animate()
                .translationY(0)
                .setListener(new ShowListener(this, toolbar))
                .setDuration(200)
                .start();
    }

    final void hideView() {
        // Slides the panel down by the screen height over 200ms, with HideListener receiving the
        // animation callbacks.
        animate()
                .translationY(deviceInfo.getScreenSize().y)
                .setListener(new HideListener(this))
                .setDuration(200)
                .start();
    }

    @Subscribe
    public void closeSecondView(CloseSecondViewEvent event) {
        // Slides the second-grade list back out by the screen width over 200ms.
        recyclerView.animate()
                .translationX(deviceInfo.getScreenSize().x)
                .setListener(new CloseSecondListener(this))
                .setDuration(200)
                .start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is limited to the attached span, so bus events reach the panel only while
        // it is in a window.
        eventBus.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        eventBus.unregister(this);
    }

    public int getSortId() {
        return sortId;
    }

    public int getGroupdId() {
        return groupId;
    }

    public String getSelectedString() {
        EnjoyTag target = new EnjoyTag();
        String selectedString = null;
        target.id = firstId;
        if(!CollectionUtils.isEmpty(firstGradeTags)) {
            int i = firstGradeTags.indexOf(target);
            if(i != -1) {
                selectedString = firstGradeTags.get(i).name;
            }
        }

        // The second-grade lookup runs last, so its name wins when both ids match, and null is
        // returned when neither list holds a match. Example: firstId 3 found among the first tags
        // and secondId 0 not found returns the name of first tag 3.
        target.id = secondId;
        if(!CollectionUtils.isEmpty(secondGradeTags)) {
            int i = secondGradeTags.indexOf(target);
            if(i != -1) {
                selectedString = secondGradeTags.get(i).name;
            }
        }
        return selectedString;
    }
}
