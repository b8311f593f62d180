/*
 * Binds the eight views of an ExpressLayout by id and attaches click listeners to the express
 * name, express number and confirm-receipt views; unbind clears every bound field. Each listener
 * is built from this binder and the target. The description strings name ExpressLayout's
 * expressQuery and confirmReceiveGoods methods for those ids.
 */
package com.garrorix.highgarden.ui.purchase.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class ExpressLayout$$ViewBinder<T extends ExpressLayout> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.express_status_tv, "field 'expressStatusView'");
    target.expressStatusView = finder.castView(view, R.id.express_status_tv, "field 'expressStatusView'");

    // The name and number views each get their own listener object, though both descriptions name
    // the same expressQuery method.
    view = finder.findRequiredView(source, R.id.express_name, "field 'expressNameView' and method 'expressQuery'");
    target.expressNameView = finder.castView(view, R.id.express_name, "field 'expressNameView'");
    view.setOnClickListener(new ExpressNameClickListener(this, target));

    view = finder.findRequiredView(source, R.id.express_number, "field 'expressNumberView' and method 'expressQuery'");
    target.expressNumberView = finder.castView(view, R.id.express_number, "field 'expressNumberView'");
    view.setOnClickListener(new ExpressNumberClickListener(this, target));

    view = finder.findRequiredView(source, R.id.layout_receipt, "field 'receiptLayout'");
    // The receipt container is stored as a plain View, so no cast is needed.
    target.receiptLayout = view;

    view = finder.findRequiredView(source, R.id.receipt_info, "field 'recepitInfoView'");
    target.recepitInfoView = finder.castView(view, R.id.receipt_info, "field 'recepitInfoView'");

    view = finder.findRequiredView(source, R.id.confirm_receive_goods, "field 'confirmReceiveGoods' and method 'confirmReceiveGoods'");
    target.confirmReceiveGoods = finder.castView(view, R.id.confirm_receive_goods, "field 'confirmReceiveGoods'");
    view.setOnClickListener(new ConfirmReceiveClickListener(this, target));

    view = finder.findRequiredView(source, R.id.confirm_recevice_desc, "field 'confirmReceiveDesc'");
    target.confirmReceiveDesc = finder.castView(view, R.id.confirm_recevice_desc, "field 'confirmReceiveDesc'");

    view = finder.findRequiredView(source, R.id.remark, "field 'remarkView'");
    target.remarkView = finder.castView(view, R.id.remark, "field 'remarkView'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners set in bind remain on the views.
    target.expressStatusView = null;
    target.expressNameView = null;
    target.expressNumberView = null;
    target.receiptLayout = null;
    target.recepitInfoView = null;
    target.confirmReceiveGoods = null;
    target.confirmReceiveDesc = null;
    target.remarkView = null;
  }
}
