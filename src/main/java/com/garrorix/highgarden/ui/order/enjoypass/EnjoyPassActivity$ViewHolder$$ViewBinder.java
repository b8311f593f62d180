/*
 * Fills the six view fields of an EnjoyPassActivity.ViewHolder from a source and returns an
 * unbinder that nulls them again. No click handlers are wired, so the unbinder keeps only the
 * target, and it can unbind once.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class EnjoyPassActivity$ViewHolder$$ViewBinder<T extends EnjoyPassActivity.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.a((View) finder.a(source, R.id.title, "field 'titleView'"), R.id.title, "field 'titleView'");
    target.titleView = (TextView) view;
    view = finder.a((View) finder.a(source, R.id.codes_container, "field 'codesContainer'"), R.id.codes_container, "field 'codesContainer'");
    target.codesContainer = (LinearLayout) view;
    view = finder.a((View) finder.a(source, R.id.address_view, "field 'addressView'"), R.id.address_view, "field 'addressView'");
    target.addressView = (TextView) view;
    view = finder.a((View) finder.a(source, R.id.tels_view, "field 'telsView'"), R.id.tels_view, "field 'telsView'");
    target.telsView = (TextView) view;
    view = finder.a((View) finder.a(source, R.id.menu_container, "field 'menuContainer'"), R.id.menu_container, "field 'menuContainer'");
    target.menuContainer = (LinearLayout) view;
    // menuContainerTitle is the only field taken with a single finder.a call and kept as a plain
    // View rather than a cast widget.
    target.menuContainerTitle = (View) finder.a(source, R.id.menu_container_title, "field 'menuContainerTitle'");
    return unbinder;
  }

  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<T>(target);
  }

  protected static class ViewHolderUnbinder<T extends EnjoyPassActivity.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Because target is cleared after the first unbind, a repeat call throws rather than nulling
      // fields on a holder it no longer owns.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.titleView = null;
      target.codesContainer = null;
      target.addressView = null;
      target.telsView = null;
      target.menuContainer = null;
      target.menuContainerTitle = null;
    }
  }
}
