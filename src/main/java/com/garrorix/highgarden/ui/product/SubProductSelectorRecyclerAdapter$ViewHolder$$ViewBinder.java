/*
 * Binds the seven views of one selector row onto a SubProductSelectorRecyclerAdapter.ViewHolder
 * and returns an Unbinder that can null them again. bind looks up each required view by id in
 * source, casts it and stores it on target. The returned ViewHolderUnbinder keeps the target until
 * unbind, which clears the same seven fields once.
 */
package com.garrorix.highgarden.ui.product;

import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class SubProductSelectorRecyclerAdapter$ViewHolder$$ViewBinder<T extends SubProductSelectorRecyclerAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup so it holds the target; if a required view is absent,
    // findRequiredView throws and no unbinder is returned.
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    //noinspection ResourceType
    target.checkBox = (ImageButton)finder.castView(finder.findRequiredView(source, R.id.radiobutton_check, "field 'checkBox'"), R.id.radiobutton_check, "field 'checkBox'");
    //noinspection ResourceType
    target.productType = (TextView)finder.castView(finder.findRequiredView(source, R.id.textview_product_type, "field 'productType'"), R.id.textview_product_type, "field 'productType'");
    //noinspection ResourceType
    target.productPrice = (TextView)finder.castView(finder.findRequiredView(source, R.id.textview_product_price, "field 'productPrice'"), R.id.textview_product_price, "field 'productPrice'");
    //noinspection ResourceType
    target.productLeftCount = (TextView)finder.castView(finder.findRequiredView(source, R.id.textview_left_count, "field 'productLeftCount'"), R.id.textview_left_count, "field 'productLeftCount'");
    //noinspection ResourceType
    target.productSellTime = (TextView)finder.castView(finder.findRequiredView(source, R.id.textview_sell_time, "field 'productSellTime'"), R.id.textview_sell_time, "field 'productSellTime'");
    //noinspection ResourceType
    target.productFlashSell = (TextView)finder.castView(finder.findRequiredView(source, R.id.textview_flash_sell, "field 'productFlashSell'"), R.id.textview_flash_sell, "field 'productFlashSell'");
    //noinspection ResourceType
    target.passInnapplicable = (TextView)finder.castView(finder.findRequiredView(source, R.id.textview_pass_inapplicable_text, "field 'passInnapplicable'"), R.id.textview_pass_inapplicable_text, "field 'passInnapplicable'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own unbinder subclass that releases extra
   * fields.
   */
  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<>(target);
  }

  protected static class ViewHolderUnbinder<T extends SubProductSelectorRecyclerAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Clears exactly the fields bind set; a field added to bind needs a matching line here, or the
     * holder keeps its reference to that view.
     */
    protected void releaseViews(T target) {
      target.checkBox = null;
      target.productType = null;
      target.productPrice = null;
      target.productLeftCount = null;
      target.productSellTime = null;
      target.productFlashSell = null;
      target.passInnapplicable = null;
    }
  }
}
