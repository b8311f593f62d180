/*
 * Connects ShareDialogFragment to its inflated dialog view. bind assigns the entity and quantity
 * text views and wires six required buttons to the fragment's quantity, share and close methods.
 * The returned ShareDialogBindings object keeps each button, so that unbind can null the two
 * fields and remove every listener. bind must run before the fragment reads those fields.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class ShareDialogFragment$$ViewBinder<T extends ShareDialogFragment> implements ViewBinder<T> {
  @Override public butterknife.Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so each button found below can be stored on it for cleanup.
    ShareDialogBindings<T> bindings = createBinding(target);


    target.entityView = finder.castView(
        finder.findRequiredView(source, R.id.entity_view, "field 'entityView'"), R.id.entity_view, "field 'entityView'");
    target.quantityView = finder.castView(
        finder.findRequiredView(source, R.id.quantity_view, "field 'quantityView'"), R.id.quantity_view, "field 'quantityView'");


    bindings.addButton = finder.findRequiredView(source, R.id.add_view, "method 'addView'");
    // Each button gets a debounced listener that forwards to its fragment method; the same pattern
    // repeats for the five buttons below.
    bindings.addButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View view) {
        target.addView();
      }
    });

    bindings.minusButton = finder.findRequiredView(source, R.id.minus_view, "method 'minusView'");
    bindings.minusButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View view) {
        target.minusView();
      }
    });

    // The three share buttons follow in order: WeChat, SMS and the generic share, each calling its
    // own fragment method.
    bindings.wechatButton = finder.findRequiredView(source, R.id.wechat_share_view, "method 'shareWeChat'");
    bindings.wechatButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View view) {
        target.shareWeChat();
      }
    });

    bindings.msgButton = finder.findRequiredView(source, R.id.msg_share_view, "method 'shareMsg'");
    bindings.msgButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View view) {
        target.shareMsg();
      }
    });

    bindings.moreButton = finder.findRequiredView(source, R.id.more_share_view, "method 'shareMore'");
    bindings.moreButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View view) {
        target.shareMore();
      }
    });

    bindings.closeButton = finder.findRequiredView(source, R.id.close_btn, "method 'onCloseBtnClicked'");
    bindings.closeButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View view) {
        target.onCloseBtnClicked();
      }
    });
    return bindings;
  }

  /**
   * Overridable factory for the unbinder, so a subclass can return a different bindings type.
   */
  protected ShareDialogFragment$$ViewBinder.ShareDialogBindings<T> createBinding(T target) {
    return new ShareDialogFragment$$ViewBinder.ShareDialogBindings<>(target);
  }

  protected static class ShareDialogBindings<T extends ShareDialogFragment> implements Unbinder {
    private T target;

    View addButton;

    View minusButton;

    View wechatButton;

    View msgButton;

    View moreButton;

    View closeButton;

    protected ShareDialogBindings(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Fails on a second unbind because target is nulled after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      // Only these two fields are nulled; the buttons are referenced only by this object.
      target.entityView = null;
      target.quantityView = null;

      // Removing the listeners stops the buttons from holding on to the fragment after unbind.
      addButton.setOnClickListener(null);

      minusButton.setOnClickListener(null);

      wechatButton.setOnClickListener(null);

      msgButton.setOnClickListener(null);

      moreButton.setOnClickListener(null);

      closeButton.setOnClickListener(null);
    }
  }
}
