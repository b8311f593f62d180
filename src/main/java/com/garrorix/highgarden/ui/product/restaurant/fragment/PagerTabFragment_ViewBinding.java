/*
 * Binds PagerTabFragment's list, loading bar, error layout and retry button, and resolves its
 * divider color and sizes from resources. unbind clears the view fields and the retry listener. A
 * missing required view makes the Utils lookup fail while binding.
 */
package com.garrorix.highgarden.ui.product.restaurant.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class PagerTabFragment_ViewBinding implements Unbinder {
  private PagerTabFragment target;

  private View networkErrorButton;

  public PagerTabFragment_ViewBinding(final PagerTabFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBar'", EnjoyProgressbar.class);
    target.networkErrorView = Utils.findRequiredView(source, R.id.network_error_layout, "field 'networkErrorView'");
    view = Utils.findRequiredView(source, R.id.network_error_button, "method 'onNetworkError'");
    // The retry button is kept here only so that unbind can detach its listener; the fragment has
    // no field for it.
    networkErrorButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNetworkError();
      }
    });

    // Resources are read once, from the source view's context: the color through ContextCompat,
    // and both dimensions as whole pixels from getDimensionPixelSize. For example, a 0.5dp
    // dimension on a 3x screen gives 1.5, which rounds to 2 pixels.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.dividerColor = ContextCompat.getColor(context, R.color.color_divider_d8);
    target.dividerHeight = res.getDimensionPixelSize(R.dimen.divider_height);
    target.dividerMargin = res.getDimensionPixelSize(R.dimen.item_common_margin);
  }

  @Override
  public void unbind() {
    PagerTabFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target; the int resource fields are
    // left as they are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadingBar = null;
    target.networkErrorView = null;

    networkErrorButton.setOnClickListener(null);
    networkErrorButton = null;
  }
}
