/*
 * Binds UserCodeShareDialogFragment to its layout. The constructor stores the quantity TextView in
 * the fragment and attaches a debouncing click listener to each of six views, each forwarding to
 * one handler method on the fragment. Every clicked view is kept in a field so unbind can remove
 * its listener. unbind also nulls the fragment's view field, and a second unbind call throws.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class UserCodeShareDialogFragment_ViewBinding implements Unbinder {
    /**
     * Captured by every listener, and set to null by unbind to mark the bindings as cleared.
     */
    private UserCodeShareDialogFragment target;

    /**
     * These six view fields are held only so unbind can detach each listener.
     */
    private View addButton;
    private View minusButton;
    private View wechatShareView;
    private View msgShareView;
    private View moreShareView;
    private View closeButton;

    public UserCodeShareDialogFragment_ViewBinding(final UserCodeShareDialogFragment target, View source) {
        this.target = target;

        // Throws if quantity_view is missing from the layout or is not a TextView.
        target.quantityView = Utils.findRequiredViewAsType(source, R.id.quantity_view, "field 'quantityView'", TextView.class);
        View view;
        // Required lookups throw when an id is absent, so the layout must contain all six
        // clickable ids; the string names the handler in that error.
        view = Utils.findRequiredView(source, R.id.add_view, "method 'addView'");
        addButton = view;
        // Debouncing drops taps that arrive before the previous click has been handled, so a very
        // fast double tap on plus can raise the quantity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addView();
            }
        });
        view = Utils.findRequiredView(source, R.id.minus_view, "method 'minusView'");
        minusButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.minusView();
            }
        });
        view = Utils.findRequiredView(source, R.id.wechat_share_view, "method 'shareWeChat'");
        wechatShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareWeChat();
            }
        });
        view = Utils.findRequiredView(source, R.id.msg_share_view, "method 'shareMsg'");
        msgShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareMsg();
            }
        });
        view = Utils.findRequiredView(source, R.id.more_share_view, "method 'shareMore'");
        moreShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareMore();
            }
        });
        view = Utils.findRequiredView(source, R.id.close_btn, "method 'onCloseBtnClicked'");
        closeButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseBtnClicked();
            }
        });
    }

    @Override
    public void unbind() {
        UserCodeShareDialogFragment target = this.target;
        // Guards against a second unbind after target has been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The TextView is the only bound field; the rest of the cleanup detaches the listeners so
        // the views stop referencing the fragment.
        target.quantityView = null;

        addButton.setOnClickListener(null);
        addButton = null;
        minusButton.setOnClickListener(null);
        minusButton = null;
        wechatShareView.setOnClickListener(null);
        wechatShareView = null;
        msgShareView.setOnClickListener(null);
        msgShareView = null;
        moreShareView.setOnClickListener(null);
        moreShareView = null;
        closeButton.setOnClickListener(null);
        closeButton = null;
    }
}
