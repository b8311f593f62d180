/*
 * Extends the entry-row binder to also bind the playback icon of a video row. It overrides
 * createUnbinder, so the inherited bind creates a video unbinder, which is why the result of
 * super.bind can be cast back to that type. The video unbinder clears the inherited fields first
 * and then the playback icon.
 */
package com.garrorix.highgarden.ui.magazine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.garrorix.highgarden.R;

public class MagazineVideoViewHolder$$ViewBinder<T extends MagazineVideoViewHolder> extends MagazineImageViewHolder$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    MagazineVideoUnbinder<T> unbinder = (MagazineVideoUnbinder<T>) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.play_back_view, "field 'playbackView'");
    target.playbackView = finder.castView(view, R.id.play_back_view, "field 'playbackView'");
    return unbinder;
  }

  @Override protected MagazineVideoUnbinder<T> createUnbinder(T target) {
    return new MagazineVideoUnbinder<T>(target);
  }

  protected static class MagazineVideoUnbinder<T extends MagazineVideoViewHolder> extends MagazineImageViewHolder$$ViewBinder.MagazineImageUnbinder<T> {
    protected MagazineVideoUnbinder(T target) {
      super(target);
    }

    @Override protected void clearFields(T target) {
      super.clearFields(target);
      target.playbackView = null;
    }
  }
}
