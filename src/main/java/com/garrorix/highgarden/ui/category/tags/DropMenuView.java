/*
 * Shows a white bar with two drop-down buttons, one for category tags and one for sort orders,
 * above a sub-attribute panel. Filter data is requested through updateSelection and comes back
 * from the presenter in onItemSelected(CategoryFilterTags), which grows the bar open and then
 * builds both lists and their buttons. Tapping a button toggles its checked state, posts a checked
 * event and shows the matching list in one shared PopupWindow below the bar. Picking an entry
 * updates the button text and closes the popup; a new tag also rebinds the sub-attribute panel and
 * posts its size. Injection in onFinishInflate must run before onAttachedToWindow hands this view
 * to the presenter.
 */
package com.garrorix.highgarden.ui.category.tags;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.PopupWindowCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.CategoryFilter;
import com.garrorix.highgarden.data.api.model.localcategory.CategoryFilterTags;
import com.garrorix.highgarden.data.api.model.localcategory.CategorySort;
import com.garrorix.highgarden.data.api.model.localcategory.CategoryTag;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.DeviceInfo;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 下拉标签
 */
public class DropMenuView extends LinearLayout implements PopupWindow.OnDismissListener,
    SingleMenuWindow.OnItemSelectedListener, SubDropMenuView.AttributeChangeListener,
    ItemCallback<CategoryFilterTags> {

  /**
   * Attached in onAttachedToWindow; as ItemCallback it answers through
   * onItemSelected(CategoryFilterTags) and showMessage.
   */
  @Inject CategoryFilterTagsPresenter presenter;

  @Inject Bus eventBus;
  @Inject Toaster toaster;
  @Inject DeviceInfo deviceInfo;

  /**
   * Latest filter data; hasFilterData reads it to decide whether the bar is shown at all.
   */
  private CategoryFilterTags filterTags;
  /**
   * Copies of the latest lists, which back both menu lists and the id lookups in findTagById.
   */
  private List<CategorySort> sorts;
  private List<CategoryTag> tags;

  /**
   * Popup pages indexed like the button tags: 0 holds the tag list, 1 the sort list.
   */
  private ArrayList<ViewGroup> menuLayouts;
  private ArrayList<DropMenuButton> menuButtons;

  /**
   * Index of the most recently clicked button, read from its tag, which picks the page in
   * menuLayouts.
   */
  private int selectedIndex;

  /**
   * Created on the first button click and then reused; only its content view changes between
   * pages.
   */
  private PopupWindow popupWindow;
  private LinearLayout menuContainer;
  /**
   * Button clicked last; the dismiss paths dereference it, which is sound because the popup exists
   * only after a click.
   */
  private DropMenuButton checkedButton;
  private SingleMenuWindow currentMenuWindow;

  private SubDropMenuView subMenuView;
  private OnMenuItemClickListener menuItemClickListener;
  private OnSubAttributeChangeListener subAttributeListener;

  // 分割线画笔
  private Paint dividerPaint;
  private float dividerHeight;

  // 正在显示？
  private boolean menuShowing;

  /**
   * Final height of the button row in the opening animation, and part of the height posted in
   * SubMenuSizeEvent.
   */
  private final int tabHeight;

  /**
   * Preferred choices; findDefaultTag and findDefaultSort match new data against their ids.
   */
  private CategoryFilter selectedTag;
  private CategoryFilter selectedSort;

  /**
   * Entries picked last; a second pick of the very same object is ignored in
   * onItemSelected(CategoryFilter).
   */
  private CategoryFilter lastTag;
  private CategoryFilter lastSort;

  public DropMenuView(Context context) {
    this(context, null);
  }

  public DropMenuView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DropMenuView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    sorts = new ArrayList<>();
    tags = new ArrayList<>();
    menuLayouts = new ArrayList<>();
    menuButtons = new ArrayList<>();
    dividerPaint = new Paint();
    menuShowing = false;

    setOrientation(LinearLayout.VERTICAL);
    setBackgroundColor(getResources().getColor(R.color.white));
    dividerPaint.setColor(getResources().getColor(R.color.color_divider));
    dividerPaint.setStyle(Paint.Style.FILL);
    // Half a dp converted to pixels for the bottom divider drawn in onDraw.
    dividerHeight = AppUtils.dpToPx(getResources(), 0.5f);
    tabHeight = getResources().getDimensionPixelOffset(R.dimen.category_list_tab_height);
  }

  public void setOnMenuItemClickedListener(OnMenuItemClickListener menuItemClickedListener) {
    this.menuItemClickListener = menuItemClickedListener;
  }

  public void setOnSubMenuAttributeChangeListener(OnSubAttributeChangeListener listener) {
    subAttributeListener = listener;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Stays hidden until onItemSelected gets data with both sorts and tags.
    setVisibility(GONE);
    presenter.attachView(this);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    presenter.detachView(false);

    // Closes any open popup so it does not stay on screen after this view has left the window.
    if (popupWindow != null && popupWindow.isShowing()) {
      popupWindow.dismiss();
    }
  }

  public void updateSelection(long id, long parentId) {
    // The result comes back asynchronously through onItemSelected(CategoryFilterTags).
    presenter.loadCategoryFilters(id, parentId);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // onFinishInflate runs only for views inflated from layout XML, so this view depends on being
    // inflated that way to get its injected fields.
    EnjoyApplication.get(getContext()).getAppComponent().inject(this);
    initViews();
  }

  private void initViews() {
    // Horizontal row holding the buttons, with dividers between them inset by 14dp.
    menuContainer = new LinearLayout(getContext());
    menuContainer.setOrientation(LinearLayout.HORIZONTAL);
    menuContainer.setDividerDrawable(getResources().getDrawable(R.drawable.port_divider));
    menuContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    menuContainer.setDividerPadding((int) AppUtils.dpToPx(getResources(), 14));
    menuContainer.setLayoutParams(
        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
    addView(menuContainer);

    // Panel below the row; its attribute changes come back through onAttributesChanged.
    subMenuView = new SubDropMenuView(getContext());
    subMenuView.setOnAttributeChangeListener(this);

    addView(subMenuView);
  }

  @Override public void onItemSelected(final CategoryFilterTags data) {
    this.filterTags = data;
    // The title is posted even when the data turns out to be empty.
    eventBus.post(new TitleEvent(filterTags.getCategoryTitle()));

    if (!hasFilterData()) {
      setVisibility(View.GONE);
      return;
    }

    // Grows the row from 0 to tabHeight over 200 ms; lists and buttons are built only when the
    // animation ends.
    ValueAnimator va = ValueAnimator.ofInt(0, tabHeight);
    va.setDuration(200);
    va.setEvaluator(new IntEvaluator());
    va.setInterpolator(new DecelerateInterpolator());
    va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animator) {
        int h = (Integer) animator.getAnimatedValue();
        menuContainer.getLayoutParams().height = h;
      }
    });
    va.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationStart(Animator animation) {
        // Made visible at the start so the growth can be seen.
        setVisibility(View.VISIBLE);
      }

      @Override public void onAnimationEnd(Animator animation) {

        sorts.clear();
        tags.clear();

        tags.addAll(data.getTags());
        sorts.addAll(data.getSorts());

        List<ViewGroup> windows = new ArrayList<>();

        SingleMenuWindow tagList = new SingleMenuWindow(getContext());
        // Prefers the tag whose id matches the current selectedTag, otherwise the first one;
        // lastTag is set to that same object so picking it again does nothing.
        selectedTag = findDefaultTag(data.getTags());
        lastTag = selectedTag;
        tagList.setSelectedItem(selectedTag);
        tagList.setData(tags);
        tagList.setOnItemSelectedListener(DropMenuView.this);

        SingleMenuWindow sortList = new SingleMenuWindow(getContext());
        selectedSort = findDefaultSort(data.getSorts());
        lastSort = selectedSort;
        sortList.setSelectedItem(selectedSort);
        sortList.setSort(sorts);
        sortList.setOnItemSelectedListener(DropMenuView.this);

        // The order matters: index 0 must be the tag list and index 1 the sort list, as
        // buildMenuButtons and its click handler assume.
        windows.add(tagList);
        windows.add(sortList);

        buildMenuButtons(windows);

        CategoryTag tagWithAttr = findTagById(selectedTag.getId());

        subMenuView.bindTag(tagWithAttr);

        // A null or empty attribute list counts as 0.
        int size = CollectionUtils.isNullOrEmpty(tagWithAttr.attributes) ? 0
            : tagWithAttr.attributes.size();

        // The height includes the row, e.g. tabHeight 44 px plus a 120 px sub panel posts 164.
        eventBus.post(new SubMenuSizeEvent(size, tabHeight + subMenuView.getViewHeight()));
      }
    });
    va.setInterpolator(new DecelerateInterpolator());
    va.start();
  }

  /**
   * True only when data exists and its sort and tag lists are both non-empty.
   */
  public boolean hasFilterData() {
    return (filterTags != null
        && !CollectionUtils.isNullOrEmpty(filterTags.getSorts())
        && !CollectionUtils.isNullOrEmpty(filterTags.getTags()));
  }

  /**
   * For each window, inflates a button tagged with its index and wraps the window in a full-size
   * RelativeLayout that becomes that index's popup page.
   */
  private void buildMenuButtons(List<ViewGroup> menuWindows) {
    menuLayouts.clear();
    menuContainer.removeAllViews();

    for (int i = 0; i < menuWindows.size(); i++) {
      DropMenuButton button = (DropMenuButton) LayoutInflater.from(getContext()).inflate(
          R.layout.button_drop_menu, this, false);
      menuContainer.addView(button);
      button.setTag(i);

      if (i == 0) {
        button.setText(selectedTag.getText());
        // With one entry or none there is nothing to switch to, so the button is disabled and its
        // arrow hidden.
        if (tags.size() <= 1) {
          button.setEnabled(false);
          button.setArrowVisibility(false);
        }
      } else {
        button.setText(selectedSort.getText());
        if (sorts.size() <= 1) {
          button.setEnabled(false);
          button.setArrowVisibility(false);
        }
      }

      ViewGroup container = new RelativeLayout(this.getContext());

      RelativeLayout.LayoutParams params =
          new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT);
      container.addView(menuWindows.get(i), params);

      menuLayouts.add(container);

      // Taps on the page outside the list reach the container, which closes the popup and unchecks
      // the button.
      container.setOnClickListener(new OnClickListener() {
        @Override public void onClick(View v) {
          if (popupWindow != null) {
            popupWindow.dismiss();
            checkedButton.setChecked(false);
          }
        }
      });

      menuButtons.add(button);

      button.setOnClickListener(new OnClickListener() {
        @Override public void onClick(View v) {
          DropMenuButton button = (DropMenuButton) v;

          // A different button unchecks the old one (unless it is still animating) and checks
          // itself; the same button toggles; the very first click just checks.
          if (checkedButton != null) {
            // 点击了不同的按钮
            if (button != checkedButton) {
              if (checkedButton.isChecked() && !checkedButton.isAnimating()) {
                checkedButton.setChecked(false);
              }
              button.setChecked(true);
              // 重复点击按钮
            } else {
              // Toggle
              button.setChecked(!button.isChecked());
            }
            // 第一次点击（checkedButton == null）
          } else {
            button.setChecked(true);
          }
          checkedButton = button;
          selectedIndex = (int) button.getTag();
          // Index 0 posts TagCheckedEvent, any other index SortCheckedEvent, with checked set to 1
          // or 0.
          if (selectedIndex == 0) {
            TagCheckedEvent checkedEvent = new TagCheckedEvent();
            checkedEvent.checked = button.isChecked() ? 1 : 0;
            eventBus.post(checkedEvent);
          } else {
            SortCheckedEvent checkedEvent = new SortCheckedEvent();
            checkedEvent.checked = button.isChecked() ? 1 : 0;
            eventBus.post(checkedEvent);
          }
          View view = menuLayouts.get(selectedIndex);
          showPopup(view);
        }
      });
    }
  }

  /**
   * 显示popupWindow
   *
   * @param view 要显示的View
   */
  private void showPopup(View view) {

    // 宽度设置为屏幕的宽, 高度为屏幕高度减去菜单栏底部及系统栏的高度
    int screenHeight = deviceInfo.getScreenSize().y;

    // The height is fixed at creation: e.g. screen 1920 minus row bottom 132, action bar 168 and
    // status bar 72 gives 1548 px.
    if (popupWindow == null) {

      popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
          screenHeight - menuContainer.getBottom() -
              AppUtils.getActionBarHeight(getContext()) -
              AppUtils.getStatusBarHeight(getContext())

      );

      popupWindow.setFocusable(false);
      // Translucent black backdrop behind the list; no animation style, not focusable and no
      // outside touches.
      popupWindow.setBackgroundDrawable(new ColorDrawable(0x4d000000));
      popupWindow.setOutsideTouchable(false);
      popupWindow.setAnimationStyle(0);
    }

    // When a page is already open it is closed first, so switching buttons reshows the popup with
    // the new page.
    if (checkedButton.isChecked()) {
      if (popupWindow.isShowing()) {
        hideHighlight();
        popupWindow.dismiss();
      }
      showMenuPage(selectedIndex);
      showHighlight();
    } else {
      popupWindow.dismiss();
      hideHighlight();
    }
  }

  /**
   * 显示指定的页面
   *
   * @param index 指定的页面
   */
  private void showMenuPage(int index) {
    // The content view is swapped only when the requested page differs from the current one.
    if (popupWindow.getContentView() != menuLayouts.get(index)) {
      popupWindow.setContentView(menuLayouts.get(index));
    }

    // Each page container holds its SingleMenuWindow as child 0.
    currentMenuWindow = (SingleMenuWindow) menuLayouts.get(selectedIndex).getChildAt(0);

    currentMenuWindow.playExitAnimation();
    // Anchored directly under the button row, left-aligned with no offset.
    PopupWindowCompat.showAsDropDown(popupWindow, menuContainer, 0, 0, Gravity.LEFT);
  }

  /**
   * 隐藏菜单
   */
  private void hideMenu() {
    popupWindow.dismiss();
    menuShowing = false;
    invalidate();
  }

  /**
   * 显示底部分割线
   */
  private void showHighlight() {
    // Redraws only when the state actually changes.
    if (!menuShowing) {
      menuShowing = true;
      invalidate();
    }
  }

  /**
   * 隐藏底部分割线
   */
  private void hideHighlight() {
    if (menuShowing) {
      menuShowing = false;
      invalidate();
    }
  }

  /**
   * Unchecks the last clicked button when the popup closes.
   */
  @Override public void onDismiss() {
    checkedButton.setChecked(false);
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // 菜单显示时绘制底部分割线
    if (menuShowing) {
      // 底边的头也要满屏
      canvas.drawRect(0, getHeight() - dividerHeight, getWidth(), getHeight(), dividerPaint);
    }
  }

  /**
   * Stores a preferred tag or sort by runtime type and ignores anything else; findDefaultTag and
   * findDefaultSort read these ids, so they need them set before data arrives.
   */
  public void setDefaultSelected(CategoryFilter t) {
    if (t instanceof CategoryTag) {
      selectedTag = t;
    } else if (t instanceof CategorySort) {
      selectedSort = t;
    }
  }

  /**
   * An entry with empty text leaves the button text and the popup unchanged.
   */
  @Override public void onItemSelected(CategoryFilter item) {
    String text = item.getText();
    if (!StringUtils.isEmpty(text)) {
      checkedButton.setText(text);
      checkedButton.setChecked(false);
      hideMenu();
    }

    if (item instanceof CategoryTag) {
      // Identity comparison: picking the same object again stops here without notifying the
      // listener.
      if (lastTag == item) {
        lastTag = item;
        return;
      } else {
        lastTag = item;
      }
      // A new tag rebinds the sub panel and posts its attribute count and height, as on first
      // load.
      CategoryTag tagWithAttr = findTagById(item.getId());
      subMenuView.bindTag(tagWithAttr);

      int size = CollectionUtils.isNullOrEmpty(tagWithAttr.attributes) ? 0
          : tagWithAttr.attributes.size();

      eventBus.post(new SubMenuSizeEvent(size, tabHeight + subMenuView.getViewHeight()));
    } else if (item instanceof CategorySort) {
      if (lastSort == item) {
        lastSort = item;
        return;
      } else {
        lastSort = item;
      }
    }

    if (menuItemClickListener != null) {
      menuItemClickListener.onMenuItemClick(item);
    }
    hideHighlight();
  }

  /**
   * Linear search by id; if none matches, falls back to the default-tag choice.
   */
  private CategoryTag findTagById(long id) {
    for (CategoryTag tag : tags) {
      if (tag.getId() == id) {
        return tag;
      }
    }
    return findDefaultTag(tags);
  }

  /**
   * Returns the entry matching selectedTag's id, else the first; an empty list would throw, so
   * callers pass lists hasFilterData has confirmed non-empty.
   */
  public CategoryTag findDefaultTag(List<CategoryTag> tags) {
    for (CategoryTag tag : tags) {
      if (tag.getId() == selectedTag.getId()) {
        return tag;
      }
    }
    return tags.get(0);
  }

  public CategorySort findDefaultSort(List<CategorySort> sorts) {
    for (CategorySort tag : sorts) {
      if (tag.getId() == selectedSort.getId()) {
        return tag;
      }
    }
    return sorts.get(0);
  }

  @Override public void showMessage(String msg) {
    toaster.show(msg);
  }

  /**
   * Returns true only if it closed an open popup, letting the caller tell whether anything was
   * dismissed.
   */
  public boolean dismissMenu() {
    if (popupWindow != null && popupWindow.isShowing()) {
      checkedButton.setChecked(false);
      popupWindow.dismiss();
      return true;
    } else {
      return false;
    }
  }

  /**
   * Forwards the sub panel's attribute changes to the outside listener, if one is set.
   */
  @Override public void onAttributesChanged(List<CategoryTag.CategoryTagAttribute> attrs) {
    if (subAttributeListener != null) {
      subAttributeListener.onAttributesChanged(attrs);
    }
  }

  // ================= Events =================

  public static class TitleEvent {
    public final String title;

    public TitleEvent(String title) {
      this.title = title;
    }
  }

  /**
   * checked is 1 when the tag button ended up checked, otherwise 0.
   */
  public static class TagCheckedEvent {
    public int checked;
  }

  public static class SortCheckedEvent {
    public int checked;
  }

  /**
   * count is the number of attributes of the bound tag; height is the row plus the sub panel.
   */
  public static class SubMenuSizeEvent {
    public final int count;
    public final int height;

    public SubMenuSizeEvent(int count, int height) {
      this.count = count;
      this.height = height;
    }
  }

  // ================= Listeners =================

  public interface OnMenuItemClickListener {
    void onMenuItemClick(CategoryFilter menuItem);
  }

  public interface OnSubAttributeChangeListener {
    void onAttributesChanged(List<CategoryTag.CategoryTagAttribute> attrs);
  }
}
