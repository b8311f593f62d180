/*
 * Connects an AchievementActivity to its layout. The constructor looks up the list, loading bar,
 * error layout and toolbar by id and wires the retry button to onNetworkErrorClick; unbind undoes
 * each of these steps. The activity creates it through ButterKnife.bind(this) after
 * setContentView, so the views already exist when the lookups run.
 */
package com.garrorix.highgarden.ui.share.achievement;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class AchievementActivity_ViewBinding implements Unbinder {
  private AchievementActivity target;

  /**
   * Kept only so that unbind can remove the click listener, since the activity has no field for
   * this button.
   */
  private View networkErrorButton;

  public AchievementActivity_ViewBinding(final AchievementActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups fail when an id is missing from the layout or the view has another
    // type, so a layout change shows up here at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'progressbar'", EnjoyProgressbar.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.network_error_layout, "field 'errorLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.network_error_button, "method 'onNetworkErrorClick'");
    networkErrorButton = view;
    // The debouncing listener drops a second click that lands in the same frame, so quick taps do
    // not start two loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNetworkErrorClick();
      }
    });
  }

  @Override
  public void unbind() {
    AchievementActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressbar = null;
    target.errorLayout = null;
    target.toolbar = null;

    networkErrorButton.setOnClickListener(null);
    networkErrorButton = null;
  }
}
