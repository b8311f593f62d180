/*
 * Pop-up that shows category attributes in a two-column grid and reports the user's choice through
 * OnWindowChangeListener. setSelectedAttributes seeds both the remembered selection and the
 * adapter. The confirm button sends the adapter's built attribute to onConfirm and then dismisses.
 * Every dismiss, including the one after confirm and a tap on the backdrop container, calls
 * onCancel with the option last passed to setSelectedAttributes. Showing the pop-up calls
 * onDismiss.
 */
package com.garrorix.highgarden.ui.restaurant.list.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.localcategory.CategoryTag;
import com.garrorix.highgarden.ui.category.tags.GridLayoutManagerFixed;
import com.garrorix.highgarden.ui.category.tags.SubDropMenuItemAdapter;

public class RestaurantAttributesView extends FloatingPopupView {

  @BindView(R.id.list)
  RecyclerView recyclerView;

  @BindView(R.id.container_attribute_list)
  View containerAttributeList;

  private final IconBuilder iconBuilder;
  private OnWindowChangeListener listener;

  private CategoryTag.CategoryTagAttribute selectedAttribute;
  private SubDropMenuItemAdapter adapter;

  public RestaurantAttributesView(Context context) {
    super(context);
    setContentView(R.layout.layout_category_attribute_popview);
    setFloatingViewBackground(R.color.black30);
    iconBuilder = IconBuilder.create(context);

    // setUp dereferences recyclerView, so it must run after the content view has been set.
    setUp();
  }

  private void setUp() {
    GridLayoutManagerFixed gridLayoutManager = new GridLayoutManagerFixed(getContext(), 2, LinearLayoutManager.VERTICAL, false);
    gridLayoutManager.setAutoMeasureEnabled(false);
    recyclerView.setLayoutManager(gridLayoutManager);
    adapter = new SubDropMenuItemAdapter(getContext(), iconBuilder);
    recyclerView.setAdapter(adapter);
  }

  public void setSelectedAttributes(CategoryTag.CategoryTagAttribute option,
      CategoryTag.CategoryTagAttribute subOption) {
    // Only the first option is remembered for onCancel; the sub-option goes to the adapter alone.
    this.selectedAttribute = option;
    adapter.setAttributes(option, subOption);
  }

  @Override
  public void show(View view) {
    super.show(view);
    if (listener != null) {
      listener.onDismiss();
    }
  }

  @Override
  public void dismiss() {
    super.dismiss();
    if (listener != null) {
      listener.onCancel(selectedAttribute);
    }
  }

  public void setOnWindowChangeListener(OnWindowChangeListener listener) {
    this.listener = listener;
  }

  @OnClick({R.id.container_attribute_list, R.id.button_reset, R.id.button_confirm})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.container_attribute_list:
        dismiss();
        break;
      case R.id.button_reset:
        // Reset clears only the adapter's secondary choices and leaves the pop-up open.
        adapter.clearSecondary();
        break;
      case R.id.button_confirm:
        if (listener != null) {
          // With no listener, onConfirm is skipped, but the pop-up still closes.
          listener.onConfirm(adapter.buildSelectedAttribute());
        }
        dismiss();
        break;
      default:
        break;
    }
  }

  public interface OnWindowChangeListener {

    void onDismiss();

    void onCancel(CategoryTag.CategoryTagAttribute selectedAttribute);

    void onConfirm(CategoryTag.CategoryTagAttribute selectAttribute);
  }
}
