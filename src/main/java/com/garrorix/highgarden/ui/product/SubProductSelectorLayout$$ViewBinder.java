/*
 * Wires a SubProductSelectorLayout to its views and click handlers. bind finds each required view
 * by id, casts the typed ones and stores them on the target. For the confirm, add-to-cart,
 * enjoy-now, close and show-cart views it also installs a ButterKnife DebouncingOnClickListener
 * that calls the matching target method. The unbinder keeps those five clickable views so unbind
 * can remove their listeners as well as null every field on the target; a second unbind throws.
 */
package com.garrorix.highgarden.ui.product;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.cart.AnimateCartButton;

public class SubProductSelectorLayout$$ViewBinder<T extends SubProductSelectorLayout> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.<TextView>castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.list_container, "field 'subProductContainer'");
    target.subProductContainer = finder.<RecyclerView>castView(view, R.id.list_container, "field 'subProductContainer'");
    // These three views are stored as plain View, so no cast is needed.
    target.containerView = finder.findRequiredView(source, R.id.container, "field 'containerView'");
    target.toolbarLayout = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.buyProductLayout = finder.findRequiredView(source, R.id.quick_buy_container, "field 'buyProductLayout'");
    view = finder.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'onConfirm'");
    target.confirmButton = finder.<Button>castView(view, R.id.confirm_button, "field 'confirmButton'");
    // The unbinder keeps the raw view so clearFields can still remove its listener after the
    // target field is nulled.
    unbinder.confirmView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling onConfirm on the
    // target.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirm();
      }
    });
    view = finder.findRequiredView(source, R.id.add_to_cart_button, "field 'add2CartButton' and method 'add2Cart'");
    target.add2CartButton = finder.<Button>castView(view, R.id.add_to_cart_button, "field 'add2CartButton'");
    unbinder.addToCartView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.add2Cart();
      }
    });
    view = finder.findRequiredView(source, R.id.enjoy_now_button, "field 'enjoyNowButton' and method 'onEnjoy'");
    target.enjoyNowButton = finder.<Button>castView(view, R.id.enjoy_now_button, "field 'enjoyNowButton'");
    unbinder.enjoyView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEnjoy();
      }
    });
    view = finder.findRequiredView(source, R.id.animate_button, "field 'cartButton'");
    target.cartButton = finder.<AnimateCartButton>castView(view, R.id.animate_button, "field 'cartButton'");
    // close_view and show_cart_view have no field on the target; only their click handlers are
    // wired, and the unbinder is the only holder of these views.
    view = finder.findRequiredView(source, R.id.close_view, "method 'onClose'");
    unbinder.closeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
    view = finder.findRequiredView(source, R.id.show_cart_view, "method 'showCart'");
    unbinder.showCartView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showCart();
      }
    });
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends SubProductSelectorLayout> implements Unbinder {
    private T target;

    /**
     * References kept only so their click listeners can be removed on unbind.
     */
    View confirmView;

    View addToCartView;

    View enjoyView;

    View closeView;

    View showCartView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Removing the listeners keeps clicks from reaching the target's methods once its fields are
     * cleared.
     */
    protected void clearFields(T target) {
      target.titleView = null;
      target.subProductContainer = null;
      target.containerView = null;
      target.toolbarLayout = null;
      target.buyProductLayout = null;
      confirmView.setOnClickListener(null);
      target.confirmButton = null;
      addToCartView.setOnClickListener(null);
      target.add2CartButton = null;
      enjoyView.setOnClickListener(null);
      target.enjoyNowButton = null;
      target.cartButton = null;
      closeView.setOnClickListener(null);
      showCartView.setOnClickListener(null);
    }
  }
}
