/*
 * A bar of two drop menu buttons, category tags at index 0 and sorts at index 1, each opening its
 * list in a shared popup below the bar. The presenter loads filters and calls showTags, which
 * picks the selected entries, builds a SingleMenuWindow for each list and lays out the buttons
 * with buildMenus; the bar stays hidden until then. A button click flips its checked state, posts
 * TagEvent or SortEvent on the bus, and lets toggleMenu show or hide the popup. Choosing an entry
 * relabels the button, closes the popup and passes the entry to the click listener. selectedTag
 * and selectedSort must be set, for example through setDefaultSelected, before the first showTags.
 */
package com.garrorix.highgarden.ui.search.list.tags;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.PopupWindowCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.garrorix.android.core.message.MessageDisplayer;
import com.garrorix.android.utils.text.StringUtils;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.AppComponent;
import com.garrorix.highgarden.core.DensityUtils;
import com.garrorix.highgarden.lib.api.model.CategoryFilter;
import com.garrorix.highgarden.lib.api.model.home.CategoryFilterTags;
import com.garrorix.highgarden.lib.api.model.home.CategorySort;
import com.garrorix.highgarden.lib.api.model.home.CategoryTag;

import java.util.ArrayList;
import java.util.List;

public class DropMenuView extends LinearLayout implements PopupWindow.OnDismissListener, SingleMenuWindow.OnItemSelectedListener, FilterView<CategoryFilterTags> {

    /**
     * These four fields are assigned nowhere in this class; the inject call in onFinishInflate is
     * its only hook for them. presenter is used as soon as the view attaches.
     */
    DropMenuPresenter presenter;
    com.squareup.otto.Bus eventBus;
    MessageDisplayer toaster;
    AppComponent screenInfo;
    private PopupWindow popupWindow;
    /**
     * Index of the last clicked button, read back from its tag: 0 for tags, 1 for sorts.
     */
    private int selectedIndex;
    private DropMenuButton selectedButton;
    /**
     * The entries shown as selected. Their ids are matched against each newly loaded list in
     * findSelectedTag and findSelectedSort.
     */
    private CategoryFilter selectedTag;
    private CategoryFilter selectedSort; // 排序
    private OnMenuItemClickListener menuItemListener;
    private SingleMenuWindow currentMenu;
    private List<CategorySort> sorts = new ArrayList<>();
    private List<CategoryTag> tags = new ArrayList<>();
    /**
     * Popup contents, indexed like the buttons. Each is a RelativeLayout whose only child is a
     * SingleMenuWindow.
     */
    private ArrayList<ViewGroup> menuLayouts = new ArrayList<>();
    private ArrayList<DropMenuButton> menuButtons = new ArrayList<>();
    private Paint dividerPaint = new Paint();

    public DropMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);
        setDividerDrawable(getResources().getDrawable(R.drawable.port_divider));
        setShowDividers(2);
        setDividerPadding((int) DensityUtils.dpToPx(getResources(), 14));
        setBackgroundColor(getResources().getColor(R.color.white));
    }

    public DropMenuView(Context context) {
        this(context, null);
    }

    public DropMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setOnMenuItemClickedListener(OnMenuItemClickListener listener) {
        menuItemListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The bar stays hidden until showTags receives data, so it never shows empty.
        setVisibility(GONE);
        presenter.attachView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dismissing here keeps the popup from staying on screen after its anchor leaves the
        // window.
        presenter.detachView(false);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void loadFilters(long secondCategoryId, long tagId) {
        presenter.loadFilters(secondCategoryId, tagId);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        EnjoyApplication.get(getContext()).getComponent().inject(this);
    }

    @Override
    public void showTags(CategoryFilterTags categoryFilterTags) {
        // Null data leaves the bar hidden and the earlier state untouched.
        if (categoryFilterTags != null) {

            // 清空数据
            sorts.clear();
            tags.clear();

            tags.addAll(categoryFilterTags.getTags());
            // The lists are cleared and refilled in place rather than replaced, because setData
            // and setSort below receive these same list objects and buildMenus reads their sizes.
            sorts.addAll(categoryFilterTags.getSorts());

            List<ViewGroup> menus = new ArrayList<>(); // 对应了分类条子view

            // 创建category menu
            SingleMenuWindow categoryMenuWindow = new SingleMenuWindow(getContext());
            // Matches against the previous selectedTag, so an earlier choice or one from
            // setDefaultSelected carries over while its id is still present; selectedTag must
            // already be set.
            selectedTag = findSelectedTag(categoryFilterTags.getTags());
            categoryMenuWindow.setSelectedItem(selectedTag);
            categoryMenuWindow.setData(tags);
            categoryMenuWindow.setOnItemSelectedListener(this);

            // 创建排序menu
            SingleMenuWindow sortMenuWindow = new SingleMenuWindow(getContext());
            // This needs selectedSort already set and a non-empty sort list; see findSelectedSort.
            selectedSort = findSelectedSort(categoryFilterTags.getSorts()); // 默认选中的
            sortMenuWindow.setSelectedItem(selectedSort);
            sortMenuWindow.setSort(sorts);
            sortMenuWindow.setOnItemSelectedListener(this);

            // The order fixes the indices: buildMenus and the click handler treat index 0 as tags
            // and index 1 as sorts.
            menus.add(categoryMenuWindow);
            menus.add(sortMenuWindow);

            buildMenus(menus);
            setVisibility(VISIBLE);
        }

    }

    private void buildMenus(List<ViewGroup> menus) {
        menuLayouts.clear();
        removeAllViews();

        for (int i = 0; i < menus.size(); i++) {
            DropMenuButton dropMenuBtn = (DropMenuButton) LayoutInflater.from (getContext()).inflate(R.layout.button_drop_menu, this, false);
            addView(dropMenuBtn);
            // The index stored as the tag is how a click finds its menu and its event type.
            dropMenuBtn.setTag(i);
            // 设置默认选中的文字
            if (i == 0) {
                dropMenuBtn.setText(selectedTag.getText());

                if (tags.size() <= 1) { // 没数据或者只有"全部"分类的时候，禁用
                    dropMenuBtn.setEnabled(false);
                }
            } else {
                dropMenuBtn.setText(selectedSort.getText());

                if (sorts.size() <= 1) {
                    dropMenuBtn.setEnabled(false);
                }
            }

            RelativeLayout container = new RelativeLayout(getContext());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            container.addView(menus.get(i), layoutParams);

            menuLayouts.add(container);

            // Touches in the popup that the list does not consume reach this full-size container.
            // They close the menu and reset the button's arrow.
            container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        selectedButton.setChecked(false);
                    }
                }
            });

            menuButtons.add(dropMenuBtn);

            dropMenuBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    DropMenuButton clickedButton = (DropMenuButton) v;
                    if (selectedButton != null) {
                        if (clickedButton != selectedButton) { // 前后点击的按钮不同
                            // The previous button is unchecked only if it is open and its arrow is
                            // at rest. Example: with the tag menu open, tapping sort unchecks the
                            // tag button, checks the sort button, posts a SortEvent with checked
                            // 1, and toggleMenu moves the popup to the sort list.
                            if (selectedButton.isChecked() && !selectedButton.isAnimating()) {
                                selectedButton.setChecked(false);
                            }
                            clickedButton.setChecked(true);

                        } else { // 同一个按钮
                            // Tapping the open button again unchecks it, and toggleMenu then
                            // dismisses the popup.
                            clickedButton.setChecked(!clickedButton.isChecked());
                        }
                    } else { // 第一次点击
                        clickedButton.setChecked(true);
                    }
                    selectedButton = clickedButton;
                    selectedIndex = (Integer) clickedButton.getTag();

                    // Each event carries 1 when the button became checked and 0 when it closed.
                    if (selectedIndex == 0) {
                        TagEvent tagEvent = new TagEvent();
                        tagEvent.checked = clickedButton.isChecked() ? 1 : 0;
                        eventBus.post(tagEvent);
                    } else {
                        SortEvent sortEvent = new SortEvent();
                        sortEvent.checked = clickedButton.isChecked() ? 1 : 0;
                        eventBus.post(sortEvent);
                    }
                    ViewGroup menuLayout = menuLayouts.get(selectedIndex);
                    toggleMenu(menuLayout);
                }
            });
        }
    }

    private void toggleMenu(View contentView) {
        Point screenSize = screenInfo.getScreenSize();
        int screenHeight = screenSize.y;

        if (popupWindow == null) {
            // The popup is created on first use only, sized to the space under the bar. For
            // example, a 1920px screen, bar bottom 300, status bar 75 and toolbar 168 give
            // 1920-300-75-168 = 1377px. Later layout changes do not resize it.
            popupWindow = new PopupWindow(contentView,
                    LayoutParams.MATCH_PARENT, screenHeight - getBottom() - DensityUtils.getStatusBarHeight(getContext()) - DensityUtils.getToolbarHeight(getContext()));
            popupWindow.setFocusable(false);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x4D000000));
            popupWindow.setOutsideTouchable(false);
            // Animation style 0 turns off the popup window's own transition, leaving the list
            // animation set by animateOut.
            popupWindow.setAnimationStyle(0);

        }
        // The popup is dismissed before showMenu, so switching buttons shows it again with the new
        // content.
        if (selectedButton.isChecked()) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            showMenu(selectedIndex);

        } else {
            popupWindow.dismiss();
        }
    }

    private void showMenu(int tabIndex) {
        // Content is swapped only when it differs. tabIndex and selectedIndex are equal here
        // because toggleMenu passes selectedIndex.
        if (popupWindow.getContentView() != menuLayouts.get(tabIndex)) {
            popupWindow.setContentView (menuLayouts.get(tabIndex));
        }

        // getChildAt(0) is the SingleMenuWindow, the container's only child; its list animation is
        // set just before the popup is shown.
        currentMenu = (SingleMenuWindow) menuLayouts.get(selectedIndex).getChildAt(0);
        currentMenu.animateOut();
        PopupWindowCompat.showAsDropDown(popupWindow, this, 0, 0, Gravity.LEFT);
    }

    private void dismissMenu() {
        popupWindow.dismiss();
    }

    /**
     * Resets the button last clicked, so selectedButton must already be set by a click.
     */
    @Override
    public void onDismiss() {
        selectedButton.setChecked(false);
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);

        // 画底部分割线
        dividerPaint.setColor(getResources().getColor(R.color.color_divider));
        dividerPaint.setStyle(Paint.Style.FILL);
        c.drawRect(0, getHeight() - DensityUtils.dpToPx(getResources(), 0.5f), getWidth(), getHeight(), dividerPaint);
    }

    public void setDefaultSelected(CategoryFilter selected) {
        // Routes the filter by its runtime type and ignores any other CategoryFilter. Call this
        // before showTags, whose lookups dereference both fields.
        if (selected instanceof CategoryTag) {
            selectedTag = selected;
        } else if (selected instanceof CategorySort) {
            selectedSort = selected;
        }
    }

    @Override
    public void onItemSelected(CategoryFilter item) {
        String text = item.getText();
        // An entry with empty text keeps the popup open and the label unchanged, yet the listener
        // below still receives it.
        if (!StringUtils.isEmpty(text)) {
            selectedButton.setText(text);
            selectedButton.setChecked(false);
            dismissMenu();
        }
        if (menuItemListener != null) {
            menuItemListener.onMenuItemClick(item);
        }
    }

    /**
     * Matches by id, not by reference, so a freshly loaded list still finds the earlier choice;
     * otherwise the first entry is used, or the earlier choice when the list is empty.
     */
    public CategoryTag findSelectedTag(List<CategoryTag> tagList) {
        for (CategoryTag tag : tagList) {
            if (tag.getId() == selectedTag.getId()) {
                return tag;
            }
        }
        // The cast holds because selectedTag is only ever assigned a CategoryTag, through
        // setDefaultSelected or this method.
        return tagList.isEmpty() ? (CategoryTag) selectedTag : tagList.get(0);
    }

    /**
     * Uses the same id match as findSelectedTag but falls back to the first sort. An empty list
     * throws IndexOutOfBoundsException, and selectedSort must be non-null.
     */
    public CategorySort findSelectedSort(List<CategorySort> sortList) {
        for (CategorySort sort : sortList) {
            if (sort.getId() == selectedSort.getId()) {
                return sort;
            }
        }
        return sortList.get(0);
    }

    @Override
    public void showToast(String msg) {
        toaster.show(msg);
    }

    /**
     * Returns whether an open popup was closed, and unchecks the button first so its arrow turns
     * back.
     */
    public boolean dismissIfShowing() {
        if (popupWindow != null && popupWindow.isShowing()) {
            selectedButton.setChecked(false);
            popupWindow.dismiss();
            return true;
        }

        return false;
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(CategoryFilter selectedTag);
    }

    /**
     * Each button click posts one of these on the bus. As inner classes, their instances hold a
     * reference to the DropMenuView.
     */
    public class TagEvent {
        public int checked;
    }

    public class SortEvent {
        public int checked;
    }
}
