/*
 * Fills the six view fields of an ImageAdapter.ImageViewHolder from a source view and returns an
 * unbinder that later nulls those same six fields. Each field is found by its resource id through
 * the Finder and cast to the field's type. bind must run before any field is read. createUnbinder
 * is the hook that lets a subclass supply its own unbinder.
 */
package com.garrorix.highgarden.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.ProgressImageView;

// Generated code from Butter Knife. Do not modify!
public class ImageAdapter$ImageViewHolder$$ViewBinder<T extends ImageAdapter.ImageViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ImageViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from source,
    // so all six ids must exist in the inflated row.
    view = finder.findRequiredView(source, R.id.content_container, "field 'contentContainer'");
    target.contentContainer = finder.castView(view, R.id.content_container, "field 'contentContainer'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.image_view, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image_view, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.summary_title, "field 'summaryTitle'");
    target.summaryTitle = finder.castView(view, R.id.summary_title, "field 'summaryTitle'");
    view = finder.findRequiredView(source, R.id.summary_content, "field 'summaryContent'");
    target.summaryContent = finder.castView(view, R.id.summary_content, "field 'summaryContent'");
    view = finder.findRequiredView(source, R.id.title_image, "field 'titleImage'");
    target.titleImage = finder.castView(view, R.id.title_image, "field 'titleImage'");
    return unbinder;
  }

  protected ImageViewHolderUnbinder<T> createUnbinder(T target) {
    return new ImageViewHolderUnbinder<>(target);
  }

  protected static class ImageViewHolderUnbinder<T extends ImageAdapter.ImageViewHolder> implements Unbinder {
    private T target;

    protected ImageViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is set to null after the first clear, so a second unbind throws and each unbinder
      // can be used only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls exactly the fields that bind assigned, so the holder no longer references its views.
     */
    protected void clearFields(T target) {
      target.contentContainer = null;
      target.title = null;
      target.imageView = null;
      target.summaryTitle = null;
      target.summaryContent = null;
      target.titleImage = null;
    }
  }
}
