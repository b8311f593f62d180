/*
 * Connects PayResultActivity's fields and click handlers to views in its layout. bind looks up
 * each view by id, casts it to the field's type and assigns it to the target. Three views also get
 * debounced listeners that call inspectDetail, share and onNetwork. unbind nulls the fields bound
 * here but leaves those listeners on the views.
 */
package com.garrorix.highgarden.ui.purchase.payResult;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class PayResultActivity$$ViewBinder<T extends PayResultActivity>
    implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object obj)
    {
        // findRequiredView fails with the quoted description when the id is absent, and castView
        // checks the view against the field type. A layout missing any of these ids therefore
        // cannot be bound.
        target.toolbar = (Toolbar)finder.castView((View)finder.findRequiredView(obj, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.image = (ImageView)finder.castView((View)finder.findRequiredView(obj, R.id.image, "field 'image'"), R.id.image, "field 'image'");
        target.productInfo = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.product_info, "field 'productInfo'"), R.id.product_info, "field 'productInfo'");
        // A single lookup serves both the field and the click handler, so the description names
        // both uses.
        View view = (View)finder.findRequiredView(obj, R.id.inspect_detail_text, "field 'inspectDetailText' and method 'inspectDetail'");
        target.inspectDetailText = (TextView)finder.castView(view, R.id.inspect_detail_text, "field 'inspectDetailText'");
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap triggers one call.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {

            @Override
            public void doClick(View v)
            {
                target.inspectDetail();
            }
        });
        View view1 = (View)finder.findRequiredView(obj, R.id.share_text, "field 'shareButton' and method 'share'");
        target.shareButton = (TextView)finder.castView(view1, R.id.share_text, "field 'shareButton'");
        view1.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {

            @Override
            public void doClick(View v)
            {
                target.share();
            }
        });
        target.shareTip = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.share_tip, "field 'shareTip'"), R.id.share_tip, "field 'shareTip'");
        target.preserveNow = (View)finder.findRequiredView(obj, R.id.preserve_now, "field 'preserveNow'");
        target.contentPanel = (View)finder.findRequiredView(obj, R.id.content_panel, "field 'contentPanel'");
        target.loadingBar = (EnjoyProgressbar)finder.castView((View)finder.findRequiredView(obj, R.id.loading_bar, "field 'loadingBar'"), R.id.loading_bar, "field 'loadingBar'");
        target.networkErrorLayout = (View)finder.findRequiredView(obj, R.id.network_error_layout, "field 'networkErrorLayout'");
        ((View)finder.findRequiredView(obj, R.id.network_error_button, "method 'onNetwork'")).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {

            @Override
            public void doClick(View v)
            {
                target.onNetwork();
            }
        });
    }

    @Override
    public void unbind(T payresultactivity)
    {
        // Only the references set in bind are cleared here.
        payresultactivity.toolbar = null;
        payresultactivity.image = null;
        payresultactivity.productInfo = null;
        payresultactivity.inspectDetailText = null;
        payresultactivity.shareButton = null;
        payresultactivity.shareTip = null;
        payresultactivity.preserveNow = null;
        payresultactivity.contentPanel = null;
        payresultactivity.loadingBar = null;
        payresultactivity.networkErrorLayout = null;
    }
}
