/*
 * Wires a MagazineFragment's views, click handler and resource values from its inflated layout,
 * and undoes the view wiring on unbind. The constructor looks up six required views by id,
 * attaches a debounced click handler to the network-error button, and reads the divider color,
 * margin and height into fields.
 */
package com.garrorix.highgarden.ui.content.magazine;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class MagazineFragment_ViewBinding implements Unbinder {
  private MagazineFragment target;

  private View networkErrorButton;

  public MagazineFragment_ViewBinding(final MagazineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBar'", EnjoyProgressbar.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.networkErrorView = Utils.findRequiredView(source, R.id.network_error_layout, "field 'networkErrorView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    networkErrorButton = Utils.findRequiredView(source, R.id.network_error_button, "method 'onNetworkError'");
    // DebouncingOnClickListener drops clicks that arrive right after another one, so rapid taps
    // call onNetworkError once.
    networkErrorButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onNetworkError();
      }
    });

    // Resource values are resolved once at bind time; they are plain ints and unbind does not
    // reset them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.dividerColor = ContextCompat.getColor(context, R.color.color_divider_d8);
    target.margin = res.getDimensionPixelSize(R.dimen.item_common_margin);
    target.dividerHeight = res.getDimensionPixelSize(R.dimen.divider_height);
  }

  @Override
  public void unbind() {
    MagazineFragment target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipeRefreshLayout = null;
    target.loadingBar = null;
    target.emptyView = null;
    target.networkErrorView = null;
    target.recyclerView = null;

    // Removing the listener releases the anonymous class's captured reference to the fragment.
    networkErrorButton.setOnClickListener(null);
    networkErrorButton = null;

  }
}
