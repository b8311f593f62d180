/*
 * Binds the five image and text views of a magazine entry row and returns an unbinder that clears
 * them. bind finds each required view in source by ID and casts it to its field type.
 * createUnbinder is the overridable hook that chooses the unbinder, which lets a subclass binder
 * add views and return its own unbinder type. unbind clears the fields once and throws if called
 * again.
 */
package com.garrorix.highgarden.ui.magazine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class MagazineImageViewHolder$$ViewBinder<T extends MagazineImageViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    MagazineImageUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.header_image_view, "field 'headerImageView'");
    target.headerImageView = finder.castView(view, R.id.header_image_view, "field 'headerImageView'");
    view = finder.findRequiredView(source, R.id.tag_view, "field 'tagView'");
    target.tagView = finder.castView(view, R.id.tag_view, "field 'tagView'");
    view = finder.findRequiredView(source, R.id.desc_view, "field 'descView'");
    target.descView = finder.castView(view, R.id.desc_view, "field 'descView'");
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.update_time_view, "field 'updateTimeView'");
    target.updateTimeView = finder.castView(view, R.id.update_time_view, "field 'updateTimeView'");
    return unbinder;
  }

  /**
   * Subclasses override this, so when bind runs from a subclass binder it creates the subclass's
   * unbinder type.
   */
  protected MagazineImageUnbinder<T> createUnbinder(T target) {
    return new MagazineImageUnbinder<T>(target);
  }

  protected static class MagazineImageUnbinder<T extends MagazineImageViewHolder> implements Unbinder {
    private T target;

    protected MagazineImageUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Protected so that subclass unbinders can chain to it and also clear their extra fields.
     */
    protected void clearFields(T target) {
      target.headerImageView = null;
      target.tagView = null;
      target.descView = null;
      target.titleView = null;
      target.updateTimeView = null;
    }
  }
}
