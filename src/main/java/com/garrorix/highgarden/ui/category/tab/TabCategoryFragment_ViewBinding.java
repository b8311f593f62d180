/*
 * Binds the fragment's seven view fields and its divider colour, divider height and tab margin
 * from the source view, wires the retry button to onNetworkError, and on unbind clears the view
 * fields and the button's listener.
 */
package com.garrorix.highgarden.ui.category.tab;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.explore.ExploreToolbar;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class TabCategoryFragment_ViewBinding implements Unbinder {
  private TabCategoryFragment target;

  /**
   * Kept so that unbind can remove the click listener it installs.
   */
  private View networkErrorButton;

  public TabCategoryFragment_ViewBinding(final TabCategoryFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ExploreToolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", VerticalTabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.networkErrorLayout = Utils.findRequiredView(source, R.id.network_error_layout, "field 'networkErrorLayout'");
    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBar'", EnjoyProgressbar.class);
    target.contentView = Utils.findRequiredView(source, R.id.layout_content, "field 'contentView'");
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    View view = Utils.findRequiredView(source, R.id.network_error_button, "method 'onNetworkError'");
    networkErrorButton = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so rapid taps call onNetworkError once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNetworkError();
      }
    });
    // Colour and dimensions are resolved from the source view's context, with dimensions converted
    // to whole pixels.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.dividerColor = ContextCompat.getColor(context, R.color.color_divider_d8);
    target.dividerHeight = res.getDimensionPixelSize(R.dimen.divider_height);
    target.categoryTabMargin = res.getDimensionPixelSize(R.dimen.category_tab_margin);
  }

  @Override
  public void unbind() {
    TabCategoryFragment target = this.target;
    // Unbind can succeed only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.recyclerView = null;
    target.networkErrorLayout = null;
    target.loadingBar = null;
    target.contentView = null;
    target.emptyView = null;

    // The listener is removed so the button no longer holds a reference back to the fragment.
    networkErrorButton.setOnClickListener(null);
    networkErrorButton = null;
  }
}
