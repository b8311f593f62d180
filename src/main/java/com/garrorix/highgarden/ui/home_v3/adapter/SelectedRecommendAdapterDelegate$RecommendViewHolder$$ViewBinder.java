/*
 * Fills the section holder's title, count, index and description text views and its inner
 * RecyclerView from the source through the finder. The returned unbinder keeps the holder until it
 * is used, then nulls the same five fields once.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class SelectedRecommendAdapterDelegate$RecommendViewHolder$$ViewBinder<T extends SelectedRecommendAdapterDelegate.RecommendViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder a(Finder finder, T target, Object source) {
    // The unbinder holds its own reference to target, which lasts until the unbinder clears it.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.sectionTitle = finder.a((View) finder.a(source, R.id.text_home_recommend_title, "field 'sectionTitle'"), R.id.text_home_recommend_title, "field 'sectionTitle'");
    target.sectionCount = finder.a((View) finder.a(source, R.id.text_home_recommend_count, "field 'sectionCount'"), R.id.text_home_recommend_count, "field 'sectionCount'");
    target.sectionIndex = finder.a((View) finder.a(source, R.id.text_home_recommend_index, "field 'sectionIndex'"), R.id.text_home_recommend_index, "field 'sectionIndex'");
    target.sectionDesc = finder.a((View) finder.a(source, R.id.text_home_recommend_desc, "field 'sectionDesc'"), R.id.text_home_recommend_desc, "field 'sectionDesc'");
    target.recyclerView = finder.a((View) finder.a(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SelectedRecommendAdapterDelegate.RecommendViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void a() {
      // Once the bindings are cleared, target is null and a repeat call throws
      // IllegalStateException instead of working on a holder it no longer refers to.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      releaseViews(target);
      target = null;
    }

    /**
     * Overridable so a subclass can null further fields; it runs before target is dropped, while
     * the holder is still reachable.
     */
    protected void releaseViews(T target) {
      target.sectionTitle = null;
      target.sectionCount = null;
      target.sectionIndex = null;
      target.sectionDesc = null;
      target.recyclerView = null;
    }
  }
}
