/*
 * Binds CreateFeedActivity's view fields by resource ID and wires the network error button to
 * target.onClick(), returning a holder that undoes all of it. The holder keeps the target until
 * release and also keeps the button, because the button has no field on the target. Releasing
 * nulls every bound field, clears the click listener and leaves the holder unusable.
 */
package com.garrorix.highgarden.ui.feed.create;

import android.view.View;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class CreateFeedActivity$$ViewBinder<T extends CreateFeedActivity> implements butterknife.internal.ViewBinder<T> {
  /**
   * Each view is looked up in source, then passed through finder.a again with the same ID and
   * description before it is assigned; rootView is the one field assigned straight from the first
   * lookup.
   */
  @Override
  public Unbinder a(butterknife.internal.Finder finder, T target, Object source) {
    ViewBinderHolder<T> holder = createHolder(target);

    View view = finder.a(source, R.id.image_product, "field 'imageProduct'");
    target.imageProduct = finder.a(view, R.id.image_product, "field 'imageProduct'");
    view = finder.a(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.a(view, R.id.text_title, "field 'textTitle'");
    view = finder.a(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.a(view, R.id.text_price, "field 'textPrice'");
    view = finder.a(source, R.id.recycler_view, "field 'feedTagsView'");
    target.feedTagsView = finder.a(view, R.id.recycler_view, "field 'feedTagsView'");
    view = finder.a(source, R.id.edit_feed, "field 'editFeed'");
    target.editFeed = finder.a(view, R.id.edit_feed, "field 'editFeed'");
    view = finder.a(source, R.id.feed_images_view, "field 'feedImagesView'");
    target.feedImagesView = finder.a(view, R.id.feed_images_view, "field 'feedImagesView'");
    view = finder.a(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.a(view, R.id.toolbar, "field 'toolbar'");
    view = finder.a(source, R.id.network_error_layout, "field 'errorView'");
    target.errorView = finder.a(view, R.id.network_error_layout, "field 'errorView'");
    view = finder.a(source, R.id.loading_bar, "field 'progressBar'");
    target.progressBar = finder.a(view, R.id.loading_bar, "field 'progressBar'");
    view = finder.a(source, R.id.root, "field 'rootView'");
    target.rootView = view;
    view = finder.a(source, R.id.score_layout, "field 'scoreLayout'");
    target.scoreLayout = finder.a(view, R.id.score_layout, "field 'scoreLayout'");
    // The error button is kept only in the holder, so releaseViews can still remove its listener.
    view = finder.a(source, R.id.network_error_button, "method 'onClick'");
    holder.errorButton = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void a(View v) {
        // In CreateFeedActivity this reruns retryLoad, so the error button acts as a retry.
        target.onClick();
      }
    });

    return holder;
  }

  /**
   * Protected so a subclass can supply its own holder type.
   */
  protected ViewBinderHolder<T> createHolder(T target) {
    return new ViewBinderHolder<T>(target);
  }

  protected static class ViewBinderHolder<T extends CreateFeedActivity> implements Unbinder {
    /**
     * A null target marks this holder as already released.
     */
    private T target;

    View errorButton;

    protected ViewBinderHolder(T target) {
      this.target = target;
    }

    @Override
    public final void a() {
      // A second release throws IllegalStateException instead of running twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // The views are released while the target is still set; it is cleared only afterwards.
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.imageProduct = null;
      target.textTitle = null;
      target.textPrice = null;
      target.feedTagsView = null;
      target.editFeed = null;
      target.feedImagesView = null;
      target.toolbar = null;
      target.errorView = null;
      target.progressBar = null;
      target.rootView = null;
      target.scoreLayout = null;
      // Removing the listener stops the button from calling back into the activity after release.
      errorButton.setOnClickListener(null);
    }
  }
}
