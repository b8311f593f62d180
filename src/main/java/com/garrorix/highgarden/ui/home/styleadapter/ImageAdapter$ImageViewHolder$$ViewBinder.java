/*
 * Fills the six view fields of an ImageAdapter.ImageViewHolder from its item layout and returns an
 * Unbinder that can later null them again. bind looks up each id in source through the Finder,
 * casts the result to the field's type and stores it on the target. The unbinder holds that same
 * target until unbind runs, and unbind may run at most once.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class ImageAdapter$ImageViewHolder$$ViewBinder<T extends ImageAdapter.ImageViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ImageViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from source, and the quoted field name only
    // labels that error, so each id and its label must stay in step with the holder's @BindView
    // fields.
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
    return new ImageViewHolderUnbinder<T>(target);
  }

  protected static class ImageViewHolderUnbinder<T extends ImageAdapter.ImageViewHolder> implements Unbinder {
    private T target;

    protected ImageViewHolderUnbinder(T target){
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already nulled and fails here rather than resetting nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      reset(target);
      this.target = null;
    }

    protected void reset(T finder) {
      finder.contentContainer = null;
      finder.title = null;
      finder.imageView = null;
      finder.summaryTitle = null;
      finder.summaryContent = null;
      finder.titleImage = null;
    }
  }
}
