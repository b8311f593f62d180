/*
 * Binds NewAboutHolder's title TextView and nested RecyclerView by id, failing if either is
 * missing or of the wrong type. unbind clears both fields and the target, so only the first unbind
 * succeeds and a later one throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class AboutAdapter$NewAboutHolder_ViewBinding implements Unbinder {
  private AboutAdapter.NewAboutHolder target;

  public AboutAdapter$NewAboutHolder_ViewBinding(AboutAdapter.NewAboutHolder target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.text_about_title, "field 'titleView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AboutAdapter.NewAboutHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
  }
}
