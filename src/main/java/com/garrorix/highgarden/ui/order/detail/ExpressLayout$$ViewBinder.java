/*
 * Connects an ExpressLayout to the views of its inflated layout and later undoes that connection.
 * bind looks up ten views by id through the ButterKnife Finder, casts each to the type of the
 * matching target field and stores it, and attaches click listeners to four of them. unbind clears
 * the same ten fields. bind must run before ExpressLayout reads any of its view fields, and after
 * unbind those fields are null again.
 */
package com.garrorix.highgarden.ui.order.detail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class ExpressLayout$$ViewBinder<T extends ExpressLayout> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The found view serves both the field and its click listener, so it is kept in the shared
        // local view, which is reassigned before each later clickable view; the description text
        // is only what the Finder reports if the id is missing or has the wrong type.
        View view = (View) finder.findRequiredView(source, R.id.layout_express, "field 'layoutExpress' and method 'expressQuery'");
        target.layoutExpress = (RelativeLayout) finder.castView(view, R.id.layout_express, "field 'layoutExpress'");
        view.setOnClickListener(new ExpressQueryClickListener(this, target));
        target.expressStatusView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.express_status_tv, "field 'expressStatusView'"), R.id.express_status_tv, "field 'expressStatusView'");
        target.expressExtendStatusView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.express_extend_status_tv, "field 'expressExtendStatusView'"), R.id.express_extend_status_tv, "field 'expressExtendStatusView'");
        view = (View) finder.findRequiredView(source, R.id.express_name, "field 'expressNameView' and method 'expressQuery'");
        target.expressNameView = (TextView) finder.castView(view, R.id.express_name, "field 'expressNameView'");
        view.setOnClickListener(new ExpressNameClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.express_number, "field 'expressNumberView' and method 'expressQuery'");
        target.expressNumberView = (TextView) finder.castView(view, R.id.express_number, "field 'expressNumberView'");
        view.setOnClickListener(new ExpressNumberClickListener(this, target));
        // receiptLayout is typed as a plain View, so no cast is needed here, unlike the TextView
        // and RelativeLayout fields around it.
        target.receiptLayout = (View) finder.findRequiredView(source, R.id.layout_receipt, "field 'receiptLayout'");
        target.recepitInfoView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.receipt_info, "field 'recepitInfoView'"), R.id.receipt_info, "field 'recepitInfoView'");
        view = (View) finder.findRequiredView(source, R.id.confirm_receive_goods, "field 'confirmReceiveGoods' and method 'confirmReceiveGoods'");
        target.confirmReceiveGoods = (TextView) finder.castView(view, R.id.confirm_receive_goods, "field 'confirmReceiveGoods'");
        view.setOnClickListener(new ConfirmReceiveClickListener(this, target));
        target.confirmReceiveDesc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.confirm_recevice_desc, "field 'confirmReceiveDesc'"), R.id.confirm_recevice_desc, "field 'confirmReceiveDesc'");
        target.remarkView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.remark, "field 'remarkView'"), R.id.remark, "field 'remarkView'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are dropped; the click listeners set in bind stay attached to
        // the views.
        target.layoutExpress = null;
        target.expressStatusView = null;
        target.expressExtendStatusView = null;
        target.expressNameView = null;
        target.expressNumberView = null;
        target.receiptLayout = null;
        target.recepitInfoView = null;
        target.confirmReceiveGoods = null;
        target.confirmReceiveDesc = null;
        target.remarkView = null;
    }
}
