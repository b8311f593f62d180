package com.garrorix.highgarden.ui.restaurant.list.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.data.api.model.localcategory.CategoryTag;
import com.garrorix.highgarden.ui.restaurant.list.RestaurantListComponent;

import java.util.List;

/**
 * Row of attribute filters under the restaurant list filters. Tapping an attribute reports its
 * name to the listener; the row is hidden while there are no attributes.
 */
public class RestaurantSubFiltersView extends LinearLayout {

  IconBuilder imageLoader;

  private AttributeChangeListener listener;
  private AppBarLayout appBarLayout;

  public RestaurantSubFiltersView(Context context) {
    super(context);
  }

  public RestaurantSubFiltersView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void attachTo(RestaurantListComponent component) {
    component.injectSubFilters(this);
  }

  public void setOnAttributeChangeListener(AttributeChangeListener listener) {
    this.listener = listener;
  }

  public void setAppBarLayout(AppBarLayout appBarLayout) {
    this.appBarLayout = appBarLayout;
  }

  public void setAttributes(List<CategoryTag.CategoryTagAttribute> attributes) {
    removeAllViews();
    if (attributes == null || attributes.isEmpty()) {
      setVisibility(GONE);
      return;
    }
    for (CategoryTag.CategoryTagAttribute attribute : attributes) {
      TextView textView = new TextView(getContext());
      new ViewHolder(this, textView).bind(attribute);
      addView(textView);
    }
    setVisibility(VISIBLE);
  }

  public interface AttributeChangeListener {
    void onAttributeChanged(String attribute);
  }

  static class ViewHolder implements View.OnClickListener {
    private final RestaurantSubFiltersView parent;
    private final TextView textView;
    private String name;

    ViewHolder(RestaurantSubFiltersView parent, TextView textView) {
      this.parent = parent;
      this.textView = textView;
      textView.setOnClickListener(this);
    }

    void bind(CategoryTag.CategoryTagAttribute attribute) {
      name = attribute.name;
      textView.setText(attribute.name);
    }

    @Override
    public void onClick(View view) {
      // Reported after the click has been drawn, so the list reload does not hold up the tap.
      parent.post(RestaurantSubFiltersRunnable.create(new DelayedAction() {
        @Override
        public void perform() {
          if (parent.listener != null) {
            parent.listener.onAttributeChanged(name);
          }
        }
      }));
    }

    interface DelayedAction {
      void perform();
    }
  }
}
