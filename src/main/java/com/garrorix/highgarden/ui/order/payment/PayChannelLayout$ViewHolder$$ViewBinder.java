package com.garrorix.highgarden.ui.order.payment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

/**
 * Binds the three views of a pay channel row to a ViewHolder. Each view is required, so a missing
 * id fails at bind time and the field name appears in the message.
 */
public class PayChannelLayout$ViewHolder$$ViewBinder<T extends PayChannelLayout.ViewHolder>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    PayChannelLayout$ViewHolder$$ViewBinder.ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.channelIcon = finder.<ImageView>castView(finder.findRequiredView(source, R.id.image_channel_icon, "field 'channelIcon'"), R.id.image_channel_icon, "field 'channelIcon'");
    target.channelName = finder.<TextView>castView(finder.findRequiredView(source, R.id.text_channel_name, "field 'channelName'"), R.id.text_channel_name, "field 'channelName'");
    target.channelPromotions = finder.<LinearLayout>castView(finder.findRequiredView(source, R.id.container_channel_promotion, "field 'channelPromotions'"), R.id.container_channel_promotion, "field 'channelPromotions'");
    return unbinder;
  }

  /**
   * Because it is protected, a subclass can return an unbinder that clears more fields.
   */
  protected PayChannelLayout$ViewHolder$$ViewBinder.ViewHolderUnbinder<T> createUnbinder(T target) {
    return new PayChannelLayout$ViewHolder$$ViewBinder.ViewHolderUnbinder<>(target);
  }

  protected static class ViewHolderUnbinder<T extends PayChannelLayout.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time throws. The target is nulled only after its fields are
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls the view fields so the holder no longer refers to them.
     */
    protected void clearFields(T target) {
      target.channelIcon = null;
      target.channelName = null;
      target.channelPromotions = null;
    }
  }
}
