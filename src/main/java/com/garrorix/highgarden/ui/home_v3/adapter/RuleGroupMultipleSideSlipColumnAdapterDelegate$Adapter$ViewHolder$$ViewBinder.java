/*
 * Fills the five view fields of an inner card holder from a layout and clears them again later.
 * bind creates the unbinder first, then assigns each field by passing its resource id and a field
 * label to the finder, and returns the unbinder to the caller. The caller keeps that unbinder and
 * may call unbind only once; after that the holder's fields are all null.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class RuleGroupMultipleSideSlipColumnAdapterDelegate$Adapter$ViewHolder$$ViewBinder<T extends RuleGroupMultipleSideSlipColumnAdapterDelegate.Adapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    AdapterViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.imageView = finder.castView((View) finder.a(source, R.id.image, "field 'imageView'"), R.id.image, "field 'imageView'");
    target.maskView = finder.castView((View) finder.a(source, R.id.view_mask, "field 'maskView'"), R.id.view_mask, "field 'maskView'");
    // contentContainer is declared as a plain View, so the result is cast directly instead of
    // going through castView.
    target.contentContainer = (View) finder.a(source, R.id.container_content, "field 'contentContainer'");
    target.title = finder.castView((View) finder.a(source, R.id.text_title, "field 'title'"), R.id.text_title, "field 'title'");
    target.description = finder.castView((View) finder.a(source, R.id.text_description, "field 'description'"), R.id.text_description, "field 'description'");
    return unbinder;
  }

  protected AdapterViewHolderUnbinder<T> createUnbinder(T target) {
    return new AdapterViewHolderUnbinder<T>(target);
  }

  protected static class AdapterViewHolderUnbinder<T extends RuleGroupMultipleSideSlipColumnAdapterDelegate.Adapter.ViewHolder> implements Unbinder {
    private T target;

    protected AdapterViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Once target has been nulled, a second unbind throws here, so the same holder cannot be
      // cleared twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.imageView = null;
      target.maskView = null;
      target.contentContainer = null;
      target.title = null;
      target.description = null;
    }
  }
}
