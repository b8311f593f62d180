/*
 * Connects LikedListActivity's annotated fields to views in an inflated layout. The constructor
 * finds each required view by id, assigns it to the activity with the expected type, and routes
 * clicks on the retry button to networkErrorClicked through a debouncing listener. unbind clears
 * those fields and the click listener, and calling it a second time throws.
 */
package com.garrorix.highgarden.ui.profile.like;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class LikedListActivity_ViewBinding implements Unbinder {
  private LikedListActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View networkErrorButton;

  public LikedListActivity_ViewBinding(final LikedListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBar'", EnjoyProgressbar.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.like_empty_layout, "field 'emptyLayout'");
    target.networkErrorLayout = Utils.findRequiredViewAsType(source, R.id.network_error_layout, "field 'networkErrorLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.network_error_button, "method 'networkErrorClicked'");
    networkErrorButton = view;
    // Clicks go through the debouncing base class before doClick forwards them to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.networkErrorClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LikedListActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.loadingBar = null;
    target.emptyLayout = null;
    target.networkErrorLayout = null;

    networkErrorButton.setOnClickListener(null);
    networkErrorButton = null;
  }
}
