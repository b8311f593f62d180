/*
 * Assigns the web view, progress bar, loading bar and network-error layout of a
 * MagazineDetailFragment from a source by id. The returned unbinder holds the target until unbind,
 * which clears all four fields once and throws on any later call.
 */
package com.garrorix.highgarden.ui.magazine;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

/**
 * Binds and releases the annotated views of {@link MagazineDetailFragment}.
 */
public class MagazineDetailFragment$$ViewBinder<T extends MagazineDetailFragment>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups; findRequiredView fails when an id is missing
    // from the inflated layout.
    MagazineFragmentUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.loading_bar, "field 'loadingBar'");
    // loadingBar and errorView are declared as plain View, so they need no cast.
    target.loadingBar = view;
    view = finder.findRequiredView(source, R.id.network_error_layout, "field 'errorView'");
    target.errorView = view;
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply an unbinder that overrides releaseViews.
   */
  protected MagazineFragmentUnbinder<T> createUnbinder(T target) {
    return new MagazineFragmentUnbinder<>(target);
  }

  protected static class MagazineFragmentUnbinder<T extends MagazineDetailFragment>
      implements Unbinder {
    private T target;

    protected MagazineFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already run, so a second unbind fails.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.webView = null;
      target.progressBar = null;
      target.loadingBar = null;
      target.errorView = null;
    }
  }
}
