/*
 * ButterKnife binding for RestaurantAttributesView. The constructor looks up the grid, the
 * backdrop container and the reset and confirm buttons in the source view, and routes clicks on
 * the last three to target.onClick. unbind reverses this exactly once, clearing the target's
 * fields and the click listeners; a second call throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.restaurant.list.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class RestaurantAttributesView_ViewBinding implements Unbinder {

  private RestaurantAttributesView target;

  private View containerAttributeListListener;

  private View resetButton;

  private View confirmButton;

  public RestaurantAttributesView_ViewBinding(RestaurantAttributesView target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing, or for the grid if the view is not a
    // RecyclerView, naming the field or method in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    View containerAttributeList = Utils.findRequiredView(source, R.id.container_attribute_list, "field 'containerAttributeList' and method 'onClick'");
    target.containerAttributeList = containerAttributeList;
    containerAttributeListListener = containerAttributeList;
    // DebouncingOnClickListener ignores clicks that come in right after another debounced click,
    // so a rapid double tap reaches onClick once.
    containerAttributeList.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    resetButton = Utils.findRequiredView(source, R.id.button_reset, "method 'onClick'");
    resetButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    confirmButton = Utils.findRequiredView(source, R.id.button_confirm, "method 'onClick'");
    confirmButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RestaurantAttributesView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.containerAttributeList = null;

    // The clickable views are stored only so that their listeners can be removed here.
    containerAttributeListListener.setOnClickListener(null);
    containerAttributeListListener = null;
    resetButton.setOnClickListener(null);
    resetButton = null;
    confirmButton.setOnClickListener(null);
    confirmButton = null;
  }
}
