/*
 * Wires a CategoryProductListActivity to its layout. bind fills the activity's view fields from
 * the source by resource id, and hooks the network error button so that a click calls onRetry
 * through a debouncing listener. The returned holder keeps the activity and the clickable view.
 * Its unbind nulls the same fields and removes that listener, so it must run after bind and only
 * once.
 */
package com.garrorix.highgarden.ui.category;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class CategoryProductListActivity$$ViewBinder<T extends CategoryProductListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The holder is created first so it can carry the clickable view assigned below; a subclass
    // may supply its own holder by overriding createHolder.
    ViewBinderHolder<T> holder = createHolder(target);
    target.toolbar = finder.a(finder.a(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.enjoyProgressbar = finder.a(finder.a(source, R.id.loading_bar, "field 'enjoyProgressbar'"), R.id.loading_bar, "field 'enjoyProgressbar'");
    target.errorView = finder.a(source, R.id.network_error_layout, "field 'errorView'");
    target.recyclerView = finder.a(finder.a(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.swipeRefreshLayout = finder.a(finder.a(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.tagTabView = finder.a(finder.a(source, R.id.drop_menu_view, "field 'tagTabView'"), R.id.drop_menu_view, "field 'tagTabView'");
    target.shadowView = finder.a(source, R.id.toolbar_shadow_view, "field 'shadowView'");
    target.emptyView = finder.a(source, R.id.empty_view, "field 'emptyView'");
    target.dropMenuShadowView = finder.a(source, R.id.drop_menu_shadow_view, "field 'dropMenuShadowView'");
    // The retry button is stored only on the holder, not on the activity, because clearFields
    // needs it to detach the listener.
    holder.clickableView = finder.a(source, R.id.network_error_button, "method 'onRetry'");
    holder.clickableView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {

        target.onRetry();

      }
    });
    return holder;
  }

  protected ViewBinderHolder<T> createHolder(T target) { return new ViewBinderHolder<>(target); }

  protected static class ViewBinderHolder<T extends CategoryProductListActivity> implements Unbinder {
    private T target;

    View clickableView;

    protected ViewBinderHolder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, since target is set to null once the first call has cleared the
      // fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.toolbar = null;
      target.enjoyProgressbar = null;
      target.errorView = null;
      target.recyclerView = null;
      target.swipeRefreshLayout = null;
      target.tagTabView = null;
      target.shadowView = null;
      target.emptyView = null;
      target.dropMenuShadowView = null;

      // Removing the listener drops the anonymous listener's reference to the activity.
      clickableView.setOnClickListener(null);
    }
  }
}
